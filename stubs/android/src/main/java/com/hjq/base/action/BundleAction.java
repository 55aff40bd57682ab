/* Replacement for com.hjq.base.action.BundleAction (library not served by any registry): only what the app calls.
   getSerializable lives in BaseActivity (non-generic) and BaseFragment (generic), as the callers need. */
package com.hjq.base.action;

import android.os.Bundle;

public interface BundleAction {

    Bundle getBundle();

    default String getString(String name) {
        Bundle bundle = getBundle();
        return bundle == null ? null : bundle.getString(name);
    }

    default int getInt(String name, int defaultValue) {
        Bundle bundle = getBundle();
        return bundle == null ? defaultValue : bundle.getInt(name, defaultValue);
    }

    default boolean getBoolean(String name) {
        Bundle bundle = getBundle();
        return bundle != null && bundle.getBoolean(name, false);
    }
}
