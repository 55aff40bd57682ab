/* Replacement for com.hjq.base.action.ClickAction (library not served by any registry): only what the app calls. */
package com.hjq.base.action;

import android.view.View;

import androidx.annotation.IdRes;

public interface ClickAction extends View.OnClickListener {

    <V extends View> V findViewById(@IdRes int id);

    default void setOnClickListener(@IdRes int... ids) {
        for (int id : ids) findViewById(id).setOnClickListener(this);
    }

    default void setOnClickListener(View... views) {
        for (View view : views) {
            if (view != null) view.setOnClickListener(this);
        }
    }

    @Override
    default void onClick(View view) {}
}
