/*
 * Supplies the rows of the item list from records loaded once, when the adapter is built. The
 * constructor opens a RecordsDataSource, copies all of its records into a static list and sorts
 * them by name, ignoring case. getView fills a new or recycled row through a view holder. The
 * static getRecord lets ItemDetailFragment fetch a record by the same row position, so positions
 * only match while that sorted list is current; each new adapter replaces it.
 */
package com.jalvorix.diy_screws_bolts_free;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ItemListAdapter extends BaseAdapter{
    private final String TAG = "MyListAdapter";
    /**
     * Static and shared by every instance and by getRecord; it is reassigned on each constructor
     * call.
     */
    private static List<Record> m_List;
    private Context m_Context;
    RecordsDataSource m_DataSource;

    public ItemListAdapter(Context context){
        m_Context = context;
        m_DataSource = new RecordsDataSource(m_Context);
        m_DataSource.open();

        m_List = m_DataSource.getAllRecords();

        // Sort m_List into alphabetical order
        sortList();

        Log.d(TAG, "ItemListAdapter(), size = " + m_List.size());
    }
    @Override
    public int getCount(){
        return m_List.size();
    }
    @Override
    public Object getItem(int position){
        return m_List.get(position);
    }
    @Override
    public long getItemId(int position){
        // The id is the position in the sorted list, not the record's database id.
        return position;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent){
        View v = convertView;
        CompleteListViewHolder viewHolder;

        if (convertView == null){
            LayoutInflater inflater = (LayoutInflater) m_Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.item_list_item_view, parent, false);
            viewHolder = new CompleteListViewHolder(v);
            // The holder is stored in the tag so that findViewById runs only once for each
            // inflated row, and a recycled row reuses it.
            v.setTag(viewHolder);
        } else{
            viewHolder = (CompleteListViewHolder) v.getTag();
        }

        Record record = m_List.get(position);

        // Load m_Image onto the list view
        viewHolder.m_Image.setImageDrawable(null);
        // The image is cleared just before this check, so a recycled row whose record has no list
        // image does not keep the previous record's picture.
        if (record.getImageList() != null){
            Log.d(TAG, "getView(): image_list = " + record.getImageList());

            // The record stores a drawable resource name, which is resolved here to an id at run
            // time; getIdentifier returns 0 when no drawable has that name.
            int rID = m_Context.getResources().getIdentifier(record.getImageList(), "drawable", m_Context.getPackageName());
            viewHolder.m_Image.setImageResource(rID);
        }
        // Load record name onto the list view
        if (record.getName() != null){
            viewHolder.m_Name.setText(Tools.CapitalizeFirstLetterInWord(record.getName()));
        }

        return v;
    }
    //
    // Static method
    //
    public static Record getRecord(int position){
        return m_List.get(position);
    }
    //
    // Private
    //
    private void sortList(){
        // Sort m_List into ascending alphabetical order
        Collections.sort(m_List, new Comparator(){
            @Override
            public int compare(Object lhs, Object rhs){
                Record r1 = (Record) lhs;
                Record r2 = (Record) rhs;
                // Lowercasing makes the order ignore case: a plain compareTo puts "Bolt" before
                // "anchor" because 'B' (66) is below 'a' (97), while "bolt" versus "anchor" puts
                // anchor first.
                String s1 = r1.getName().toLowerCase();
                String s2 = r2.getName().toLowerCase();
                return s1.compareTo(s2);
            }
        });
    }
    //
    // Private class
    //
    class CompleteListViewHolder{
        public TextView m_Name;
        public ImageView m_Image;

        public CompleteListViewHolder(View base){
            // Both views come from the item_list_item_view layout inflated in getView.
            m_Name = (TextView) base.findViewById(R.id.text_view);
            m_Image = (ImageView) base.findViewById(R.id.image_view);
        }
    }
}
