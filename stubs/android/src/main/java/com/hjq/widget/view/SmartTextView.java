/* Replacement for the com.hjq.widget library (not served by any registry): only what the app calls. */
package com.hjq.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** Hides itself while its text is empty. */
public class SmartTextView extends AppCompatTextView {
    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SmartTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
