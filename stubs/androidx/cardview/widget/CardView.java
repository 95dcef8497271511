package androidx.cardview.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * Stand-in for AndroidX's CardView, which can't be had here: the colour and the radius make its
 * rounded background, and the elevation becomes the view's.
 */
public class CardView extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private float maxCardElevation;

    public CardView(Context context) {
        super(context);
        setBackground(background);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }

    public void setRadius(float radius) {
        background.setCornerRadius(radius);
    }

    public void setCardElevation(float elevation) {
        setElevation(elevation);
    }

    /**
     * Only stored here; AndroidX's CardView uses it to size its shadow padding.
     */
    public void setMaxCardElevation(float maxElevation) {
        maxCardElevation = maxElevation;
    }
}
