/* Replacement for com.hjq.bar.OnTitleBarListener (library not served by any registry): only what the app calls. */
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View view);

    void onTitleClick(View view);

    void onRightClick(View view);
}
