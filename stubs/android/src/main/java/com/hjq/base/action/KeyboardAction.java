/* Replacement for com.hjq.base.action.KeyboardAction (library not served by any registry): only what the app calls. */
package com.hjq.base.action;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public interface KeyboardAction {

    Context getContext();

    default void showKeyboard(View view) {
        if (view == null) return;
        view.requestFocus();
        getContext().getSystemService(InputMethodManager.class).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    default void hideKeyboard(View view) {
        if (view == null) return;
        getContext().getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
