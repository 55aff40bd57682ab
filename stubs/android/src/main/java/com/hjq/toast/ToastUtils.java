/* Replacement for com.hjq.toast.ToastUtils (library not served by any registry): only what the app calls. */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.annotation.StringRes;

public final class ToastUtils {

    private static Application sApplication;

    private ToastUtils() {}

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (sApplication == null) throw new IllegalStateException("ToastUtils.init was not called");
        if (text == null || text.length() == 0) return;
        // Always shown as a plain system Toast of short length in this stub; the library's toast
        // styles and custom views are not applied.
        Runnable toast = () -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run();
        else new Handler(Looper.getMainLooper()).post(toast);
    }

    public static void show(@StringRes int id) {
        if (sApplication == null) throw new IllegalStateException("ToastUtils.init was not called");
        show(sApplication.getText(id));
    }

    public static void show(Object object) {
        show(String.valueOf(object));
    }
}
