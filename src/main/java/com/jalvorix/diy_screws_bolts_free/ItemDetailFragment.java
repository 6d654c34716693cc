package com.jalvorix.diy_screws_bolts_free;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A fragment representing a single Item detail screen.
 */
public class ItemDetailFragment extends Fragment{
    /**
     * The fragment argument representing the item ID that this fragment represents.
     */
    public static final String ARG_ITEM_ID = "item_id";
    private final String TAG = "ItemDetailFragment: ";
    private int m_Position;

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ItemDetailFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        // getArguments() must be non-null. Without the key, m_Position stays 0 and the first
        // record of the sorted list is shown.
        if (getArguments().containsKey(ARG_ITEM_ID)){
            // This is an index into ItemListAdapter's alphabetically sorted list, not a database
            // id.
            m_Position = getArguments().getInt(ARG_ITEM_ID);
            Log.d(TAG, "m_Position = " + m_Position);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View rootView = inflater.inflate(R.layout.fragment_item_detail, container, false);
        // Show the selected database record
        Record record = ItemListAdapter.getRecord(m_Position);
        // Show the record image
        if (record.getImageDetails() != null){
            // The drawable is looked up by its resource name at runtime. getIdentifier returns 0
            // when no drawable has that name.
            int rID = this.getContext().getResources().getIdentifier(record.getImageDetails(), "drawable", this.getContext().getPackageName());
            ImageView iv = (ImageView) rootView.findViewById(R.id.driver_image);
            iv.setImageResource(rID);
        }
        // Show the any record name of the text field
        if (record.getName() != null){
            String str = Tools.CapitalizeFirstLetterInWord(record.getName());
            ((TextView) rootView.findViewById(R.id.detail_title)).setText(str);
        }
        // Show the other names of the text field
        if (record.getOtherNames() != null){
            String str = "Also known as: ";
            str += record.getOtherNames() + ".\n";
            ((TextView) rootView.findViewById(R.id.other_names)).setText(str);
        }
        // Show any record details in the text field, followed by the sources.
        if (record.getDetails() != null){
            String str = record.getDetails();

            String sources = "";
            // Sources are shown only as a tail to the details; with null details, neither appears.
            if (record.getSources() != null){
                sources = "\n\nSources: " + record.getSources();
            }
            str += sources;

            ((TextView) rootView.findViewById(R.id.item_detail)).setText(str);
        }

        return rootView;
    }
}
