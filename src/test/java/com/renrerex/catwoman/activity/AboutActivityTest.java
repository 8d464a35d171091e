/*
 * Checks that the about screen shows "版本号:" followed by version 1.0.0, after resetting the login
 * state that other tests leave behind.
 */
package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.renrerex.catwoman.R;
import com.renrerex.catwoman.Session;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheManifestVersion() {
        Session.reset();
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("版本号:1.0.0", ((TextView) activity.findViewById(R.id.version_tv)).getText().toString());
    }
}
