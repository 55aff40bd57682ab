/* Replacement for MPAndroidChart's PieChart (not served by any registry): slices drawn as arcs, with an optional hole,
   centre text and value labels. No rotation gesture. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * Draws one data set as slices sweeping clockwise from the rotation angle, each in proportion to
 * its share of the total and scaled by the animation phase, then the hole, centre text and
 * per-slice labels; the tap handler walks the same angles to find the slice.
 */
public class PieChart extends Chart<PieData> {
    /**
     * Only returned by getLegend and never drawn here, whereas the library's pie draws its legend.
     */
    private final Legend mLegend = new Legend();
    private boolean mUsePercentValues;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mRotationAngle = 270f;
    private boolean mDrawEntryLabels = true;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** Shows each value as its percentage of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
        invalidate();
    }

    /** Angle in degrees, clockwise from 3 o'clock, where the first slice starts. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    /** Rotating by touch is not provided by this stand-in; these settings have no effect. */
    public void setRotationEnabled(boolean enabled) {}

    public void setDragDecelerationFrictionCoef(float coefficient) {}

    /**
     * The pie takes 35% of the smaller padded side, that is 70% of the largest radius that fits;
     * the library sizes it to the content area less its offsets.
     */
    private float radius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) * 0.35f;
    }

    private float total(IPieDataSet set) {
        float total = 0;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getY();
        return total;
    }

    @Override
    protected void drawData(Canvas canvas) {
        IPieDataSet set = getData().getDataSet();
        float cx = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float r = radius(), total = total(set), angle = mRotationAngle;
        for (int i = 0; total > 0 && i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = e.getY() / total * 360f * mPhaseY;
            float rr = mHighlight != null && mHighlight.getX() == i ? r * 1.08f : r;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getColor(i));
            canvas.drawArc(new RectF(cx - rr, cy - rr, cx + rr, cy + rr), angle, sweep, true, mPaint);
            drawLabels(canvas, set, e, total, cx, cy, r, Math.toRadians(angle + sweep / 2));
            angle += sweep;
        }
        if (mDrawHole) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            canvas.drawCircle(cx, cy, r * 0.55f, mPaint);
            mPaint.setColor(mHoleColor);
            canvas.drawCircle(cx, cy, r * 0.5f, mPaint);
        }
        if (mDrawCenterText && mCenterText.length() > 0) {
            mPaint.setColor(Color.BLACK);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            String[] lines = mCenterText.toString().split("\n");
            float top = cy - (lines.length - 1) * mPaint.getTextSize() / 2 + mPaint.getTextSize() / 3;
            for (int k = 0; k < lines.length; k++) canvas.drawText(lines[k], cx, top + k * mPaint.getTextSize(), mPaint);
        }
    }

    private void drawLabels(Canvas canvas, IPieDataSet set, PieEntry e, float total,
                            float cx, float cy, float r, double mid) {
        float cos = (float) Math.cos(mid), sin = (float) Math.sin(mid);
        mPaint.setTextAlign(Paint.Align.CENTER);
        if (mDrawEntryLabels && e.getLabel() != null) {
            mPaint.setColor(Color.WHITE);
            mPaint.setTextSize(dp(10));
            canvas.drawText(e.getLabel(), cx + cos * r * 0.75f, cy + sin * r * 0.75f + dp(12), mPaint);
        }
        if (!set.isDrawValuesEnabled()) return;
        String text = set.getValueFormatter().getFormattedValue(mUsePercentValues ? e.getY() / total * 100f : e.getY());
        mPaint.setColor(set.getValueTextColor());
        mPaint.setTextSize(dp(set.getValueTextSize()));
        if (set.getYValuePosition() == PieDataSet.ValuePosition.INSIDE_SLICE) {
            canvas.drawText(text, cx + cos * r * 0.75f, cy + sin * r * 0.75f, mPaint);
            return;
        }
        float start = r * set.getValueLinePart1OffsetPercentage() / 100f, bend = r * (1 + set.getValueLinePart1Length());
        float bx = cx + cos * bend, by = cy + sin * bend;
        float ex = bx + (cos >= 0 ? 1 : -1) * r * set.getValueLinePart2Length();
        mPaint.setStrokeWidth(dp(1));
        canvas.drawLine(cx + cos * start, cy + sin * start, bx, by, mPaint);
        canvas.drawLine(bx, by, ex, by, mPaint);
        mPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
        canvas.drawText(text, ex + (cos >= 0 ? dp(2) : -dp(2)), by + mPaint.getTextSize() / 3, mPaint);
    }

    /** The slice under the tap, as a Highlight whose x is the slice index. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        IPieDataSet set = getData().getDataSet();
        float dx = x - (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float dy = y - (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float total = total(set);
        if (total <= 0 || Math.hypot(dx, dy) > radius()) return null;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx)) - mRotationAngle;
        angle = ((angle % 360f) + 360f) % 360f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            angle -= set.getEntryForIndex(i).getY() / total * 360f;
            if (angle < 0) return new Highlight(i, set.getEntryForIndex(i).getY(), 0);
        }
        return null;
    }
}
