/* Replacement for MPAndroidChart's Chart base (not served by any registry): holds the data, draws the no-data text,
   keeps the tapped value and runs the y animation. */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.highlight.Highlight;

public abstract class Chart<T extends ChartData<?>> extends View {
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** Share of the y values drawn, from 0 to 1 while animateY runs. */
    protected float mPhaseY = 1f;
    protected Highlight mHighlight;
    private T mData;
    /**
     * Kept only for its settings; no description is drawn, unlike MPAndroidChart, which draws its
     * description label by default.
     */
    private final Description mDescription = new Description();
    private String mNoDataText = "No chart data available.";
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTap = true;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighlightPerTap = enabled;
    }

    /** Highlights the first given value, or nothing for null. */
    public void highlightValues(Highlight[] highs) {
        // Only the first highlight is kept; MPAndroidChart draws every one it is given.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            mPhaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** Draws the data, which holds at least one entry. */
    protected abstract void drawData(Canvas canvas);

    /** The value under the given pixel, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData != null && mData.getEntryCount() > 0) {
            drawData(canvas);
        } else if (!TextUtils.isEmpty(mNoDataText)) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF7BD33);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mPaint);
        }
    }

    /** A tap highlights the value under it; tapping it again clears the highlight. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null || mData.getEntryCount() == 0) return super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (mHighlightPerTap) {
                Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                mHighlight = h == null || h.equalTo(mHighlight) ? null : h;
                invalidate();
            }
            performClick();
        }
        return true;
    }
}
