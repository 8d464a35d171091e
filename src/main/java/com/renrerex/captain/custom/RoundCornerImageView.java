package com.renrerex.captain.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that draws its image with all four corners rounded.
 */
public class RoundCornerImageView extends ImageView {
    private final Path path = new Path();
    protected final float radius;

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 5 dp converted to pixels, for example 10 px at a density of 2.0.
        radius = 5 * getResources().getDisplayMetrics().density;
    }

    /** Corner radii as for Path.addRoundRect: top-left, top-right, bottom-right, bottom-left (x, y each). */
    protected float[] radii() {
        return new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rebuilt on every draw, so the clip follows the current size.
        path.reset();
        path.addRoundRect(0, 0, getWidth(), getHeight(), radii(), Path.Direction.CW);
        // Saving first lets restoreToCount remove the clip, so it does not affect whatever is
        // drawn after.
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
