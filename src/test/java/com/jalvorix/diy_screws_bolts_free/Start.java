/*
 * Runs as a single Robolectric test that prints each screen as text and asserts nothing. It builds
 * the list activity and prints it. It can then tap a row and build the detail activity from the
 * captured intent, and it can open About through the menu and press OK. print walks the view tree
 * depth first, printing visible text and the resource names of images, so the output follows
 * layout order.
 */
package com.jalvorix.diy_screws_bolts_free;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric, the host here, and prints what each screen shows.
 * -Dtap=ROW taps that row of the list (1 is the first); -Dabout chooses About from the menu, then OK.
 */
@RunWith(RobolectricTestRunner.class)
public class Start{
    @Test
    public void start(){
        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        show("List screen", activity.getWindow().getDecorView());

        String tap = System.getProperty("tap");
        if (tap != null){
            // Rows count from 1 and positions from 0, so tap=2 gives position 1. A value that is
            // not a number fails the run with NumberFormatException.
            int position = Integer.parseInt(tap) - 1;
            ListView list = (ListView) activity.findViewById(R.id.item_list);
            list.performItemClick(list.getChildAt(position), position, position);
            ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
            show("Detail screen of row " + tap, detail.getWindow().getDecorView());
        }
        if (System.getProperty("about") != null){
            // clickMenuItem goes through the activity's onOptionsItemSelected, the same path a
            // real menu tap takes.
            shadowOf(activity).clickMenuItem(R.id.action_about);
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            show("About dialog", dialog.getWindow().getDecorView());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("OK pressed; the dialog is " + (dialog.isShowing() ? "still open" : "closed"));
        }
    }

    private static void show(String title, View root){
        // Idling first lets pending layout and dialog work finish, so the tree is complete when it
        // is printed.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("\n=== " + title + " ===");
        print(root);
    }
    private static void print(View view){
        // A hidden or gone view is skipped along with all its children, so a banner turned off by
        // Constants prints nothing.
        if (view.getVisibility() != View.VISIBLE){
            return;
        }
        // An empty TextView falls through to the later branches; a TextView is not a ViewGroup, so
        // it then prints nothing.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0){
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ImageView && ((ImageView) view).getDrawable() != null){
            int id = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            // Images use print, not println, so they share a line with the next text; a resource
            // id of 0 prints nothing.
            System.out.print(id > 0 ? "[image " + view.getResources().getResourceEntryName(id) + "] " : "");
        } else if (view instanceof ViewGroup){
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++){
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
