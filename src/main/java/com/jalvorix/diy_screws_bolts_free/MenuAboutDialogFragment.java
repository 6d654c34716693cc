package com.jalvorix.diy_screws_bolts_free;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

/**
 * Shows the About dialog. The hosting activity must implement MenuAboutDialogListener, or onAttach
 * throws.
 */
public class MenuAboutDialogFragment extends DialogFragment{
    public MenuAboutDialogFragment(){
    }

    // Use this instance of the interface to deliver action events
    MenuAboutDialogListener mListener;
    String mMessage = "";
    /*  The activity that creates an instance of this dialog fragment must
        implement this interface in order to receive event callbacks.
        Each method passes the DialogFragment in case the host needs to query it.     */
    public interface MenuAboutDialogListener{
        /**
         * Called with this fragment when OK is pressed.
         */
        void onDialogPositiveClick(DialogFragment dialog);
    }
    public void setMessage(String message){
        mMessage = message;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState){
        super.onCreateDialog(savedInstanceState);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("About");
        builder.setMessage(R.string.about_message)
            .setIcon(R.mipmap.kanatasoftlogo)
            .setPositiveButton("OK", new DialogInterface.OnClickListener(){
            // mListener is set in onAttach, which always runs before the dialog can be shown.
            @Override
            public void onClick(DialogInterface dialog,int id){
                // Send the positive button event back to the host activity
                mListener.onDialogPositiveClick(MenuAboutDialogFragment.this);
            }
        });
        Dialog alertDialog = builder.create();
        // A window feature must be requested before the dialog's content is installed, so this has
        // to come before show().
        alertDialog.requestWindowFeature(Window.FEATURE_LEFT_ICON);
        // The dialog is shown here so its message view exists; findViewById below depends on that.
        alertDialog.show();

        // Change the text size
        TextView text = (TextView)alertDialog.findViewById(android.R.id.message);
        // The plain float overload of setTextSize takes scaled pixels (sp).
        text.setTextSize(16);

        return alertDialog;
    }
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        // Verify that the host activity implements the callback interface
        try{
            // Instantiate the MenuAboutDialogListener so we can send events to the host
            mListener = (MenuAboutDialogListener)activity;
        } catch(ClassCastException e){
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString() + " must implement MenuAboutDialogListener");
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateDialog, so getDialog() is non-null here. It supplies the icon
        // for the feature requested there.
        getDialog().setFeatureDrawableResource(Window.FEATURE_LEFT_ICON, R.drawable.ic_launcher);
    }
}
