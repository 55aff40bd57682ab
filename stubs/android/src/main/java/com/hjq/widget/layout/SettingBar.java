/* Replacement for the com.hjq.widget library (not served by any registry): only what the app calls. */
package com.hjq.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.StringRes;

/** A row with a left and a right text; `app:bar_leftText` and `app:bar_rightText` are read by name. */
public class SettingBar extends FrameLayout {
    private final TextView leftView;
    private final TextView rightView;

    public SettingBar(Context context) {
        this(context, null);
    }

    public SettingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A fixed 15dp padding; this stub reads no padding, colour, icon or divider attributes of
        // the library's SettingBar, only the two texts.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        leftView = addText(Gravity.START | Gravity.CENTER_VERTICAL);
        rightView = addText(Gravity.END | Gravity.CENTER_VERTICAL);
        setLeftText(readText(attrs, "bar_leftText"));
        setRightText(readText(attrs, "bar_rightText"));
    }

    private TextView addText(int gravity) {
        TextView view = new TextView(getContext());
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    private CharSequence readText(AttributeSet attrs, String name) {
        if (attrs == null) return null;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) continue;
            int id = attrs.getAttributeResourceValue(i, 0);
            return id != 0 ? getContext().getText(id) : attrs.getAttributeValue(i);
        }
        return null;
    }

    public SettingBar setLeftText(CharSequence text) {
        leftView.setText(text);
        return this;
    }

    public CharSequence getLeftText() {
        return leftView.getText();
    }

    public SettingBar setRightText(@StringRes int id) {
        return setRightText(getContext().getText(id));
    }

    public SettingBar setRightText(CharSequence text) {
        rightView.setText(text);
        return this;
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }
}
