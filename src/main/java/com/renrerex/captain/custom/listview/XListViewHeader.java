/*
 * Wraps the inflated header layout in a container whose layout height is the visible height that
 * XListView changes during a pull. setState switches the arrow, progress bar and hint among
 * normal, ready and refreshing. It animates the arrow on changes into and out of ready.
 */
package com.renrerex.captain.custom.listview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrerex.captain.R;

/**
 * The pull-to-refresh header row of XListView; its visible height follows the pull.
 */
public class XListViewHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_REFRESHING = 2;

    private final View container;
    private final ImageView arrow;
    private final View progressBar;
    private final TextView hint;
    private final TextView time;
    private final Animation rotateUp;
    private final Animation rotateDown;
    private int state = STATE_NORMAL;

    public XListViewHeader(Context context) {
        super(context);
        container = LayoutInflater.from(context).inflate(R.layout.xlistview_header, this, false);
        // Height 0 starts the header closed; the list opens it through setVisibleHeight.
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        // Keeps the container aligned to the header's bottom edge.
        setGravity(Gravity.BOTTOM);
        arrow = (ImageView) findViewById(R.id.xlistview_header_arrow);
        progressBar = findViewById(R.id.xlistview_header_progressbar);
        hint = (TextView) findViewById(R.id.xlistview_header_hint_textview);
        time = (TextView) findViewById(R.id.xlistview_header_time);
        rotateUp = AnimationUtils.loadAnimation(context, R.anim.rotate_up);
        rotateDown = AnimationUtils.loadAnimation(context, R.anim.rotate_down);
    }

    public void setState(int newState) {
        // XListView calls setState on every move, and returning on a repeated state keeps the
        // arrow animation from restarting.
        if (newState == state) {
            return;
        }
        // Clearing first stops any running rotation before the next one starts or the arrow is
        // hidden.
        arrow.clearAnimation();
        arrow.setVisibility(newState == STATE_REFRESHING ? View.INVISIBLE : View.VISIBLE);
        progressBar.setVisibility(newState == STATE_REFRESHING ? View.VISIBLE : View.INVISIBLE);
        if (newState == STATE_READY) {
            arrow.startAnimation(rotateUp);
            hint.setText(R.string.xlistview_header_hint_ready);
        } else if (newState == STATE_REFRESHING) {
            hint.setText(R.string.xlistview_header_hint_loading);
        } else {
            // The arrow rotates back only when leaving ready; going from refreshing to normal
            // changes only the text.
            if (state == STATE_READY) {
                arrow.startAnimation(rotateDown);
            }
            hint.setText(R.string.xlistview_header_hint_normal);
        }
        state = newState;
    }

    public void setTime(String text) {
        time.setText(text);
    }

    public void setVisibleHeight(int height) {
        LayoutParams lp = (LayoutParams) container.getLayoutParams();
        // Clamped at 0, so an upward pull past closed leaves the header at 0 rather than negative.
        lp.height = Math.max(height, 0);
        container.setLayoutParams(lp);
    }

    public int getVisibleHeight() {
        // Reads the layout value last set, not a measured height, so it is current right after
        // setVisibleHeight.
        return container.getLayoutParams().height;
    }
}
