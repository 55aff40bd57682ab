/* Stand-in for GSYVideoPlayer's OrientationUtils (not served by any registry): turns the activity on request. */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private boolean mEnable = true;

    /** The player is not needed by this stand-in: only the activity is turned. */
    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        mActivity = activity;
    }

    /** Whether rotating the device should turn the video (the stand-in does not listen to the sensor). */
    public boolean isEnable() {
        return mEnable;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
    }

    /** Toggles the activity between landscape and portrait. */
    public void resolveByClick() {
        boolean landscape = mActivity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        mActivity.setRequestedOrientation(landscape
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void releaseListener() {
        mEnable = false;
    }
}
