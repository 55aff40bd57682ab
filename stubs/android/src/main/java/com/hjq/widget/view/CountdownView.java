/* Replacement for the com.hjq.widget library (not served by any registry): only what the app calls. */
package com.hjq.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** start() shows the seconds left, once a second, with the view disabled; then restores its text. */
public class CountdownView extends AppCompatTextView implements Runnable {
    private static final int TOTAL_SECONDS = 60;
    private int secondsLeft;
    private CharSequence idleText;

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        removeCallbacks(this);
        if (idleText == null) idleText = getText();
        secondsLeft = TOTAL_SECONDS;
        setEnabled(false);
        run();
    }

    private void stop() {
        removeCallbacks(this);
        if (idleText == null) return;
        setText(idleText);
        idleText = null;
        setEnabled(true);
    }

    @Override
    public void run() {
        if (secondsLeft == 0) {
            stop();
            return;
        }
        setText(secondsLeft-- + " s");
        postDelayed(this, 1000);
    }

    @Override
    protected void onDetachedFromWindow() {
        stop();
        super.onDetachedFromWindow();
    }
}
