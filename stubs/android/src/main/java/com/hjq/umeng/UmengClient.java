/* Stand-in for com.hjq.umeng.UmengClient (third-party sign-in service, not available here): there is no sign-in
   SDK, so login always reports an error; isAppInstalled asks the PackageManager. */
package com.hjq.umeng;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class UmengClient {

    private UmengClient() {}

    /** Nothing to set up: there is no sign-in SDK behind this stand-in. */
    public static void init(Application application, boolean logEnable) {}

    public static boolean isAppInstalled(Context context, Platform platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void login(Activity activity, Platform platform, UmengLogin.OnLoginListener listener) {
        listener.onStart(platform);
        listener.onError(platform, new IllegalStateException(isAppInstalled(activity, platform)
                ? "No sign-in service for " + platform + " in this build"
                : platform + " is not installed"));
    }

    /** No sign-in activity is ever started, so there is no result to handle. */
    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
}
