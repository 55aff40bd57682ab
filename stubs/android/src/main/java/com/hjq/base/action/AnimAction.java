/* Replacement for com.hjq.base.action.AnimAction (library not served by any registry): window animation style ids.
   A library stub has no resources, so these are framework styles; ANIM_DEFAULT keeps the window's own. */
package com.hjq.base.action;

public interface AnimAction {

    int ANIM_DEFAULT = -1;
    int ANIM_SCALE = android.R.style.Animation_Dialog;
    int ANIM_TOAST = android.R.style.Animation_Toast;
    int ANIM_BOTTOM = android.R.style.Animation_InputMethod;
}
