/*
 * Application class that configures the React Native host: developer support off, autolinked
 * packages plus DefaultPackage, and JavaScript entry module "index". It also supplies the content
 * provider authority. MultiDex is installed in attachBaseContext, which runs before onCreate.
 * onCreate then initializes SoLoader and only afterwards asks the host for its
 * ReactInstanceManager.
 */
package hk.com.lorvovo.evifamily.kids;

import android.app.Application;
import android.content.Context;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.PackageList;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactPackage;
import com.facebook.soloader.SoLoader;

import modules.DefaultPackage;

import java.util.List;

import androidx.multidex.MultiDex;

import provider.ProviderAuthorityHolder;

public class MainApplication extends Application implements ProviderAuthorityHolder, ReactApplication {

    private final ReactNativeHost reactNativeHost =
            new ReactNativeHost(this) {
                @Override
                public boolean getUseDeveloperSupport() {
                    // False turns off developer support, so the JavaScript bundle is not served by
                    // a development server.
                    return false;
                }
                @Override
                protected List<ReactPackage> getPackages() {
                    @SuppressWarnings("UnnecessaryLocalVariable")
                    List<ReactPackage> packages = new PackageList(this).getPackages();
                    packages.add(new DefaultPackage());
                    return packages;
                }

                @Override
                protected String getJSMainModuleName() {
                    return "index";
                }
            };
    @Override
    public ReactNativeHost getReactNativeHost() {
        return reactNativeHost;
    }

    @Override
    public String getProviderAuthority() {
        // A fixed authority string returned to any ProviderAuthorityHolder caller, the same for
        // every build.
        return "hk.com.lorvovo.evifamily.kids.provider";
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super.attachBaseContext so the base context is already attached when
        // MultiDex receives this application.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before the next line, because React Native loads its native libraries through
        // SoLoader when the instance manager is created.
        SoLoader.init(this, false);

        // getReactInstanceManager creates the manager on its first call, so it is built here at
        // application start.
        initializeFlipper(this, getReactNativeHost().getReactInstanceManager());
    }

    private static void initializeFlipper(
        Context context, ReactInstanceManager reactInstanceManager) {
    }
}
