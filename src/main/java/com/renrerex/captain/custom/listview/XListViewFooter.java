/*
 * Wraps the inflated footer layout so that XListView can set its look by state and stretch it
 * through the content view's bottom margin. hide and show collapse or restore the content height,
 * while the row itself stays in the list.
 */
package com.renrerex.captain.custom.listview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renrerex.captain.R;

/**
 * The "load more" footer row of XListView; its bottom margin follows a pull up.
 */
public class XListViewFooter extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_READY = 1;
    public static final int STATE_LOADING = 2;

    private final View content;
    private final View progressBar;
    private final TextView hint;

    public XListViewFooter(Context context) {
        super(context);
        // Inflated with this view as parent but not attached, so the content gets
        // LinearLayout.LayoutParams, which the casts below rely on.
        addView(LayoutInflater.from(context).inflate(R.layout.xlistview_footer, this, false));
        content = findViewById(R.id.xlistview_footer_content);
        progressBar = findViewById(R.id.xlistview_footer_progressbar);
        hint = (TextView) findViewById(R.id.xlistview_footer_hint_textview);
    }

    /**
     * There is no early return, so each call resets visibility and text; any value other than
     * READY or LOADING shows the normal hint.
     */
    public void setState(int state) {
        progressBar.setVisibility(state == STATE_LOADING ? View.VISIBLE : View.INVISIBLE);
        hint.setVisibility(state == STATE_LOADING ? View.INVISIBLE : View.VISIBLE);
        hint.setText(state == STATE_READY ? R.string.xlistview_footer_hint_ready : R.string.xlistview_footer_hint_normal);
    }

    public void setBottomMargin(int margin) {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        // Negative margins are clamped to 0; for example, -12 becomes 0.
        lp.bottomMargin = Math.max(margin, 0);
        content.setLayoutParams(lp);
    }

    public int getBottomMargin() {
        return ((LayoutParams) content.getLayoutParams()).bottomMargin;
    }

    public void hide() {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        // Height 0 collapses the content but leaves bottomMargin as it was.
        lp.height = 0;
        content.setLayoutParams(lp);
    }

    public void show() {
        LayoutParams lp = (LayoutParams) content.getLayoutParams();
        // WRAP_CONTENT lets the content take the height its layout needs again.
        lp.height = LayoutParams.WRAP_CONTENT;
        content.setLayoutParams(lp);
    }
}
