package com.renrerex.captain.custom;

import android.content.Context;
import android.util.AttributeSet;

/**
 * An ImageView that draws its image with the two top corners rounded.
 */
public class RoundCornerTopImageView extends RoundCornerImageView {

    public RoundCornerTopImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float[] radii() {
        // Top-left and top-right get the radius; both bottom corners stay square.
        return new float[]{radius, radius, radius, radius, 0, 0, 0, 0};
    }
}
