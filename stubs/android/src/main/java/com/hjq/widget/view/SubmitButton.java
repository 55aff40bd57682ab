/* Replacement for the com.hjq.widget library (not served by any registry): only what the app calls. */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatButton;

/** A button with progress, succeed and error states shown as text; reset() restores the idle text. */
public class SubmitButton extends AppCompatButton {
    private final Runnable resetTask = this::reset;
    private CharSequence idleText;

    public SubmitButton(Context context) {
        super(context);
    }

    public SubmitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubmitButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private void show(String state) {
        removeCallbacks(resetTask);
        if (idleText == null) idleText = getText();
        setEnabled(false);
        setText(state);
    }

    public void showProgress() {
        show("\u2026");
    }

    public void showSucceed() {
        show("\u2713");
    }

    public void showError(long delay) {
        show("\u2715");
        postDelayed(resetTask, delay);
    }

    public void reset() {
        removeCallbacks(resetTask);
        if (idleText != null) setText(idleText);
        idleText = null;
        setEnabled(true);
    }
}
