/* Replacement for com.hjq.base.action.HandlerAction (library not served by any registry): only what the app calls.
   Runnables are posted with this object as token, so removeCallbacks() drops all of them. */
package com.hjq.base.action;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public interface HandlerAction {

    Handler HANDLER = new Handler(Looper.getMainLooper());

    default boolean post(Runnable runnable) {
        return postDelayed(runnable, 0);
    }

    default boolean postDelayed(Runnable runnable, long delayMillis) {
        return HANDLER.postAtTime(runnable, this, SystemClock.uptimeMillis() + Math.max(delayMillis, 0));
    }

    default void removeCallbacks() {
        HANDLER.removeCallbacksAndMessages(this);
    }
}
