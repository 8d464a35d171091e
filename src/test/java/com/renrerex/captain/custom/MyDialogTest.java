/*
 * Uses Robolectric to check that the mobile-call dialog shows the given title and number, that
 * cancelling starts nothing, and that confirming starts a call intent for that number.
 */
package com.renrerex.captain.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.renrerex.captain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MyDialogTest {

    /**
     * Shows the dialog, takes the most recently shown one, and checks its title and message text
     * before returning it.
     */
    private Dialog show(Activity activity) {
        MyDialog.callMobile(activity, "张姐花艺", "02160000101");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("张姐花艺", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        assertEquals("02160000101", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        return dialog;
    }

    @Test
    public void confirmDialsTheNumberAndCancelDoesNot() {
        // setup drives the activity through to resumed, so dialogs can be shown on it.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog dialog = show(activity);
        dialog.findViewById(R.id.negativeButton).performClick();
        assertFalse(dialog.isShowing());
        // After cancel, no started intent is queued.
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A fresh dialog is shown on the same activity for the confirm path.
        dialog = show(activity);
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        // The confirm button's intent must be ACTION_CALL with a tel: URI built from the number.
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:02160000101", call.getDataString());
    }
}
