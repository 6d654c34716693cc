/*
 * Opens the detail screen. On first creation it copies the integer position from the starting
 * intent into the arguments of a new ItemDetailFragment, then adds that fragment to
 * item_detail_container.
 */
package com.jalvorix.diy_screws_bolts_free;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Hosts ItemDetailFragment for the list position that it was started with.
 */
public class ItemDetailActivity extends FragmentActivity{
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_detail);

        // On re-creation the fragment manager restores the fragment itself
        if (savedInstanceState == null){
            Bundle arguments = new Bundle();
            // A missing extra falls back to position 0, so the first record is shown rather than
            // failing.
            arguments.putInt(ItemDetailFragment.ARG_ITEM_ID, getIntent().getIntExtra(ItemDetailFragment.ARG_ITEM_ID, 0));
            ItemDetailFragment fragment = new ItemDetailFragment();
            fragment.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().add(R.id.item_detail_container, fragment).commit();
        }
    }
}
