/*
 * Draws its image as a normal ImageView until setOval(true). From then on, each draw is clipped to
 * an oval that fits inside the padding.
 */
package com.renrerex.captain.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that, once setOval(true), draws its image clipped to an oval.
 */
public class SelectableRoundedImageView extends ImageView {
    private final Path path = new Path();
    private boolean oval;

    public SelectableRoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        // invalidate makes the change show on the next draw instead of waiting for some other
        // cause to redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!oval) {
            super.onDraw(canvas);
            return;
        }
        path.reset();
        // The oval fits the content box inside the padding. For example, a 100×60 view with 10 px
        // padding on every side gets an 80×40 oval.
        path.addOval(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom(), Path.Direction.CW);
        // save and restoreToCount remove the clip after super draws, so later drawing on this
        // canvas is not clipped.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
