/* Replacement for androidx.databinding (not served by any registry): only what the app calls. */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {
    /** Sets the state only when it differs, so the change listener does not fire for an unchanged value. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) view.setChecked(checked);
    }
}
