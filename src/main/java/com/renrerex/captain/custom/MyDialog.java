/*
 * Builds a small confirm dialog from the custom layout that shows a name and a number, and on
 * confirm starts a phone call to that number.
 */
package com.renrerex.captain.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.renrerex.captain.R;

/**
 * Dialogs of the library.
 */
public class MyDialog {

    /** Asks to call the given name's number; confirm places the call. */
    public static void callMobile(final Context context, String name, final String mobile) {
        final Dialog dialog = new Dialog(context, R.style.Theme_CustomDialog);
        dialog.setContentView(R.layout.custom_dialog);
        ((TextView) dialog.findViewById(R.id.title)).setText(name);
        ((TextView) dialog.findViewById(R.id.message)).setText(mobile);
        // Confirm first closes the dialog and then starts ACTION_CALL with a tel: URI. For
        // example, mobile "12345" gives "tel:12345". ACTION_CALL dials at once rather than opening
        // the dialer, and it needs the CALL_PHONE permission to start.
        dialog.findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile)));
            }
        });
        // Cancel only closes the dialog; no call is made.
        dialog.findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
