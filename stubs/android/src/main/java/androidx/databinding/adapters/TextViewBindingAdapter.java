/* Replacement for androidx.databinding (not served by any registry): only what the app calls. */
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged rebind keeps the cursor and does not relayout. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == null ? old.length() == 0 : text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
