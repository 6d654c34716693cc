/*
 * Drives the list and detail screens under Robolectric against the bundled data. It checks row
 * names and images, and that a tap carries the row position through to the right record. It also
 * checks that both activities survive recreation, that the About dialog opens and closes, and the
 * banner text. Helpers launch the list and run the main looper so rows are laid out before
 * children are counted. Other helpers read text, or the drawable resource id, from a view.
 */
package com.jalvorix.diy_screws_bolts_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ItemListActivityTest{
    /**
     * Expected rows in display order; an index in this array is the position passed to the detail
     * screen.
     */
    private static final String[] NAMES = {"Carriage Bolt", "Hex Bolt", "Lag Screw", "Phillips Screw", "Robertson Screw", "Wood Screw"};
    /**
     * Drawable resource per row, parallel to NAMES; 0 stands for no image, which is what imageRes
     * returns when the ImageView has no drawable.
     */
    private static final int[] IMAGES = {R.drawable.carriage_bolt_list, R.drawable.hex_bolt_list, 0,
        R.drawable.phillips_screw_list, R.drawable.robertson_screw_list, R.drawable.wood_screw_list};

    /**
     * setup runs the activity through create, start, resume and visible; idling the main looper
     * then lets pending layout run, so ListView children exist.
     */
    private static ListView launchList(ActivityController<ItemListActivity> controller){
        controller.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return (ListView) controller.get().findViewById(R.id.item_list);
    }
    private static String text(View root, int id){
        return ((TextView) root.findViewById(id)).getText().toString();
    }
    private static int imageRes(View root, int id){
        ImageView image = (ImageView) root.findViewById(id);
        // getCreatedFromResId gives the resource the drawable was loaded from, so images are
        // compared by id and not by pixels.
        return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listShowsEveryTypeSortedAndCapitalizedWithItsImage(){
        ListView list = launchList(Robolectric.buildActivity(ItemListActivity.class));
        // getChildCount counts only laid-out rows, so this also requires all six rows to fit on
        // the emulated screen.
        assertEquals(NAMES.length, list.getChildCount());
        for (int i = 0; i < NAMES.length; i++){
            assertEquals(NAMES[i], text(list.getChildAt(i), R.id.text_view));
            assertEquals(NAMES[i], IMAGES[i], imageRes(list.getChildAt(i), R.id.image_view));
        }
    }
    @Test
    public void listSurvivesRecreation(){
        ActivityController<ItemListActivity> controller = Robolectric.buildActivity(ItemListActivity.class);
        launchList(controller);
        // recreate destroys the activity and rebuilds it from saved state; the new ListView has no
        // rows until the looper is idled again.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(NAMES.length, ((ListView) controller.get().findViewById(R.id.item_list)).getChildCount());
    }

    private static View openDetail(int position){
        ActivityController<ItemListActivity> controller = Robolectric.buildActivity(ItemListActivity.class);
        ListView list = launchList(controller);
        // The position is passed both as position and as id; the activity's listener reads only
        // the position.
        list.performItemClick(list.getChildAt(position), position, position);
        // Robolectric records the started intent without launching anything, so the detail
        // activity is built by hand from it.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(ItemDetailActivity.class.getName(), intent.getComponent().getClassName());
        ItemDetailActivity detail = Robolectric.buildActivity(ItemDetailActivity.class, intent).setup().get();
        return detail.findViewById(R.id.item_detail_container);
    }

    @Test
    public void tappedRowOpensItsRecord(){
        // Position 1 is Hex Bolt in NAMES, so the detail must show the hex bolt detail image and
        // text.
        View detail = openDetail(1);
        assertEquals(R.drawable.hex_bolt_detail, imageRes(detail, R.id.driver_image));
        assertEquals("Hex Bolt", text(detail, R.id.detail_title));
        // Other names appear after an "Also known as:" prefix and end with a newline.
        assertEquals("Also known as: hexagon head bolt, hex cap screw.\n", text(detail, R.id.other_names));
        assertTrue(text(detail, R.id.item_detail).startsWith("A bolt with a six-sided head"));
        // Sources are appended to the details text after a blank line.
        assertTrue(text(detail, R.id.item_detail).endsWith("\n\nSources: ISO 4014; ISO 4017"));
    }
    @Test
    public void recordWithoutOtherNamesAndSourcesShowsNeither(){
        // Position 5 is Wood Screw, whose record has no other names or sources, so other_names is
        // empty and no Sources line is added.
        View detail = openDetail(5);
        assertEquals("Wood Screw", text(detail, R.id.detail_title));
        assertEquals("", text(detail, R.id.other_names));
        assertFalse(text(detail, R.id.item_detail).contains("Sources"));
    }
    @Test
    public void detailKeepsOneFragmentWhenRecreated(){
        // Position 2 is Lag Screw; the intent needs no component because buildActivity supplies
        // the class.
        Intent intent = new Intent().putExtra(ItemDetailFragment.ARG_ITEM_ID, 2);
        launchList(Robolectric.buildActivity(ItemListActivity.class));
        ActivityController<ItemDetailActivity> controller = Robolectric.buildActivity(ItemDetailActivity.class, intent).setup();
        controller.recreate();
        // Exactly one fragment after recreate shows that onCreate skipped adding a second one when
        // saved state was present.
        assertEquals(1, controller.get().getSupportFragmentManager().getFragments().size());
        assertEquals("Lag Screw", text(controller.get().findViewById(R.id.item_detail_container), R.id.detail_title));
    }

    @Test
    public void aboutFromMenuShowsDialogAndOkClosesIt(){
        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        // A true result means the activity handled the item itself instead of passing it to the
        // superclass.
        assertTrue(activity.onOptionsItemSelected(menu.findItem(R.id.action_about)));
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.about_message), text(dialog.getWindow().getDecorView(), android.R.id.message));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // A null lookup by the "about" tag shows the fragment was removed, not only its window
        // hidden.
        assertNull(activity.getFragmentManager().findFragmentByTag("about"));
    }

    @Test
    public void bannerBelowListAsksForLiveAd(){
        ItemListActivity activity = Robolectric.buildActivity(ItemListActivity.class).setup().get();
        View banner = activity.findViewById(R.id.ad_view);
        // Visible with "Live ad" holds only while Constants turns ads on with a mode other than
        // TESTING.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Live ad", ((TextView) banner).getText().toString());
    }
}
