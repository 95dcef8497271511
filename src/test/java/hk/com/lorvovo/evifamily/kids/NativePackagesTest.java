/*
 * Checks what the React host is given: the linked packages first and the app's own last, each with
 * its module and view-manager classes. It also checks how the card view turns its props into its
 * background and elevation.
 */
package hk.com.lorvovo.evifamily.kids;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import rn.cardview.RnCardView;

@RunWith(RobolectricTestRunner.class)
public class NativePackagesTest {
    @Test
    public void hostGetsEachPackagesModulesAndViewManagers() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        ReactApplicationContext context = new ReactApplicationContext(app);
        List<String> got = new ArrayList<>();
        // The first call builds the manager, which already asks every package once; this loop asks
        // each package again with its own context.
        for (ReactPackage reactPackage : app.getReactNativeHost().getReactInstanceManager().getPackages()) {
            // List.toString brackets the names, so a package with no view managers reads [].
            got.add(reactPackage.getClass().getSimpleName() + " " + names(reactPackage.createNativeModules(context))
                    + " " + names(reactPackage.createViewManagers(context)));
        }
        // Order counts: PackageList's three packages come first, then DefaultPackage.
        assertEquals(Arrays.asList(
                "CardViewPackage [RNCardViewModule] [RNCardViewManager]",
                "VideoHelperPackage [RNVideoHelperModule] []",
                "ViewShotPackage [RNViewShotModule] []",
                "DefaultPackage [RNImmersiveModule] []"), got);
    }

    private static List<String> names(List<?> objects) {
        List<String> names = new ArrayList<>();
        for (Object object : objects) {
            names.add(object.getClass().getSimpleName());
        }
        return names;
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void cardViewTakesColourAndRadiusAsGivenAndElevationInDp() {
        RnCardView card = new RnCardView(RuntimeEnvironment.getApplication());
        card.setRnBackgroundColor(Color.RED);
        card.setRnCornerRadius(6f);
        card.setRnElevation(4f);
        GradientDrawable background = (GradientDrawable) card.getBackground();
        assertEquals(Color.RED, background.getColor().getDefaultColor());
        assertEquals(6f, background.getCornerRadius(), 0f);
        assertEquals(8f, card.getElevation(), 0f);
    }
}
