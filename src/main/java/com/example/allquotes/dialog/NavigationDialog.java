/*
 * Shows a modal picker limited to min through max and hands the chosen value to the caller's
 * listener only when the positive button is pressed. The negative button has no handler and just
 * closes the dialog, so the listener is never told. Each call builds its own picker, and the click
 * handler captures it.
 */
package com.example.allquotes.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.NumberPicker;

import com.example.allquotes.R;

/**
 * Asks for a number from min to max; R has no layout for it, so the picker is built in code.
 */
public class NavigationDialog {

    public interface OnNavigationDialogListener {
        void onSelect(int value);
    }

    public static void show(Context context, int min, int max, final OnNavigationDialogListener listener) {
        final NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        new AlertDialog.Builder(context)
                .setTitle(R.string.navigation_dialog_title)
                .setView(picker)
                .setPositiveButton(R.string.navigation_dialog_ok, new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The value is read when OK is pressed, so the listener gets wherever the
                        // user last left the picker, not its starting value.
                        listener.onSelect(picker.getValue());
                    }
                })
                .setNegativeButton(R.string.navigation_dialog_cancel, null)
                .show();
    }
}
