/*
 * Shows the list of types through ItemListAdapter and starts ItemDetailActivity with the tapped
 * row's position. It loads the banner or hides it, depending on Constants. The options menu opens
 * MenuAboutDialogFragment, and that dialog's positive button calls back into onDialogPositiveClick
 * here, which dismisses it.
 */
package com.jalvorix.diy_screws_bolts_free;

import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The launcher: every screw and bolt type sorted by name, with the ad banner below.
 */
public class ItemListActivity extends FragmentActivity implements MenuAboutDialogFragment.MenuAboutDialogListener{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_list);

        ListView listView = (ListView) findViewById(R.id.item_list);
        listView.setAdapter(new ItemListAdapter(this));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id){
                Intent intent = new Intent(ItemListActivity.this, ItemDetailActivity.class);
                // Only the row position is passed, so the detail screen must resolve that number
                // to the same record this row showed.
                intent.putExtra(ItemDetailFragment.ARG_ITEM_ID, position);
                startActivity(intent);
            }
        });

        AdView adView = (AdView) findViewById(R.id.ad_view);
        if (Constants.SHOW_ADS){
            AdRequest.Builder builder = new AdRequest.Builder();
            // Only TESTING mode marks the request with the emulator test device; any other mode
            // sends a plain request.
            if (Constants.AD_MODE == Constants.AdMode.TESTING){
                builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
            }
            adView.loadAd(builder.build());
        } else{
            // GONE rather than INVISIBLE, so the banner takes no space below the list when ads are
            // off.
            adView.setVisibility(View.GONE);
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_item_list, menu);
        // Returning true is what makes the inflated menu appear.
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if (item.getItemId() == R.id.action_about){
            // Shown through the framework fragment manager, not the support one, under the tag
            // "about".
            new MenuAboutDialogFragment().show(getFragmentManager(), "about");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onDialogPositiveClick(DialogFragment dialog){
        dialog.dismiss();
    }
}
