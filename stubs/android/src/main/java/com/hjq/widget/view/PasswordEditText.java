/* Replacement for the com.hjq.widget library (not served by any registry): only what the app calls. */
package com.hjq.widget.view;

import android.content.Context;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

/** Masks what is typed. */
public class PasswordEditText extends RegexEditText {
    public PasswordEditText(Context context) {
        super(context);
        mask();
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mask();
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mask();
    }

    /**
     * No icon to reveal the text, unlike the library.
     */
    private void mask() {
        setTransformationMethod(PasswordTransformationMethod.getInstance());
    }
}
