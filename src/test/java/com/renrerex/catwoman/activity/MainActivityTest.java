package com.renrerex.catwoman.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.renrerex.catwoman.R;
import com.umeng.analytics.MobclickAgent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        MobclickAgent.setCatchUncaughtExceptions(false);
    }

    @Test
    public void opensWithTitleAndHotTabSelected() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        assertEquals("小店宝", ((TextView) activity.findViewById(R.id.nav_middletitle)).getText().toString());
        assertEquals("福利", ((TextView) activity.findViewById(R.id.weal_tv)).getText().toString());
        assertEquals("宝店", ((TextView) activity.findViewById(R.id.store_tv)).getText().toString());
        assertEquals("热门", ((TextView) activity.findViewById(R.id.hot_tv)).getText().toString());
        int red = activity.getResources().getColor(R.color.red);
        int border = activity.getResources().getColor(R.color.border);
        assertEquals(red, ((TextView) activity.findViewById(R.id.hot_tv)).getCurrentTextColor());
        assertEquals(border, ((TextView) activity.findViewById(R.id.weal_tv)).getCurrentTextColor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hot_line).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.store_line).getVisibility());
    }
}
