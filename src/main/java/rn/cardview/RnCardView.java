/*
 * CardView subclass whose setters let React Native set the background color, corner radius and
 * elevations. Both elevation setters convert their value from density-independent pixels to
 * pixels.
 */
package rn.cardview;

import android.content.Context;

import com.facebook.react.uimanager.PixelUtil;

import androidx.cardview.widget.CardView;

public class RnCardView extends CardView {
    public RnCardView(Context context) {
        super(context);
    }

    public void setRnBackgroundColor(int color) {
        this.setCardBackgroundColor(color);
    }

    /**
     * Unlike both elevation setters, the radius reaches setRadius as given, without going through
     * PixelUtil.toPixelFromDIP.
     */
    public void setRnCornerRadius(float value) {
        this.setRadius(value);
    }

    public void setRnElevation(float value) {
        // Example: on a screen with density 2.0, a value of 4 becomes 8 pixels of elevation.
        this.setCardElevation(PixelUtil.toPixelFromDIP(value));
    }

    public void setRnMaxElevation(float value) {
        this.setMaxCardElevation(PixelUtil.toPixelFromDIP(value));
    }
}
