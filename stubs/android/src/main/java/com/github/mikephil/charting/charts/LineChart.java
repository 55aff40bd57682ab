/* Replacement for MPAndroidChart's LineChart (not served by any registry): each data set as a polyline scaled to the
   view, with dashed grid lines, axis labels and a marker at the tapped value. No drag or zoom. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/**
 * Scales every entry of every data set into the content rectangle that computeBounds derives from
 * the data extremes and label sizes, then draws grid lines, labels, each set's path, fill, circles
 * and values, and the marker at the highlighted entry; drawData recomputes the bounds on each
 * draw, and px and py depend on them.
 */
public class LineChart extends Chart<LineData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final RectF mContent = new RectF();
    private double mMinX, mMaxX, mMinY, mMaxY;
    private boolean mDrawBorders;
    private IMarker mMarker;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    /** Dragging and zooming are not provided by this stand-in; these settings have no effect. */
    public void setDragEnabled(boolean enabled) {}

    public void setScaleEnabled(boolean enabled) {}

    public void setPinchZoom(boolean enabled) {}

    private float px(double x) {
        return mContent.left + (float) ((x - mMinX) / (mMaxX - mMinX)) * mContent.width();
    }

    private float py(double y) {
        return mContent.bottom - (float) ((y - mMinY) / (mMaxY - mMinY)) * mContent.height() * mPhaseY;
    }

    /**
     * The y range runs exactly from the smallest to the largest value, so the extreme points touch
     * the content edges; the library adds 10% space above and below by default.
     */
    private void computeBounds() {
        mMinX = mMinY = Double.MAX_VALUE;
        mMaxX = mMaxY = -Double.MAX_VALUE;
        for (ILineDataSet set : getData().getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                mMinX = Math.min(mMinX, e.getX());
                mMaxX = Math.max(mMaxX, e.getX());
                mMinY = Math.min(mMinY, e.getY());
                mMaxY = Math.max(mMaxY, e.getY());
            }
        }
        if (mMaxX <= mMinX) { mMinX -= 1; mMaxX += 1; }
        if (mMaxY <= mMinY) { mMinY -= 1; mMaxY += 1; }
        float text = dp(10);
        mPaint.setTextSize(text);
        float yLabel = Math.max(mPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue((float) mMinY)),
                mPaint.measureText(mAxisLeft.getValueFormatter().getFormattedValue((float) mMaxY)));
        float xLabels = 2.4f * text;
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        mContent.set(getPaddingLeft() + yLabel + dp(6), getPaddingTop() + (top ? xLabels : dp(8)),
                getWidth() - getPaddingRight() - dp(8), getHeight() - getPaddingBottom() - (top ? dp(8) : xLabels));
    }

    @Override
    protected void drawData(Canvas canvas) {
        computeBounds();
        drawAxes(canvas);
        List<ILineDataSet> sets = getData().getDataSets();
        for (int s = 0; s < sets.size(); s++) drawSet(canvas, sets.get(s), s);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(dp(1));
            mPaint.setColor(Color.BLACK);
            canvas.drawRect(mContent, mPaint);
        }
    }

    private void drawAxes(Canvas canvas) {
        Paint grid = new Paint(Paint.ANTI_ALIAS_FLAG);
        grid.setStyle(Paint.Style.STROKE);
        grid.setColor(Color.GRAY);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.BLACK);
        float text = mPaint.getTextSize();
        // y: five evenly spaced values
        grid.setPathEffect(mAxisLeft.getGridDashPathEffect());
        mPaint.setTextAlign(Paint.Align.RIGHT);
        // Always five labels, evenly spaced and unrounded from minimum to maximum; the library
        // picks rounded intervals for a default count of six labels.
        for (int i = 0; i <= 4; i++) {
            double v = mMinY + i * (mMaxY - mMinY) / 4;
            float y = mContent.bottom - i * mContent.height() / 4;
            canvas.drawLine(mContent.left, y, mContent.right, y, grid);
            canvas.drawText(mAxisLeft.getValueFormatter().getFormattedValue((float) v),
                    mContent.left - dp(3), y + text / 3, mPaint);
        }
        // x: up to five values, at least the granularity apart
        grid.setPathEffect(mXAxis.getGridDashPathEffect());
        mPaint.setTextAlign(Paint.Align.CENTER);
        double step = Math.max((mMaxX - mMinX) / 4, mXAxis.getGranularity());
        int n = (int) Math.floor((mMaxX - mMinX) / step + 1e-9);
        boolean top = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        for (int i = 0; i <= n; i++) {
            double v = mMinX + i * step;
            float x = px(v);
            canvas.drawLine(x, mContent.top, x, mContent.bottom, grid);
            if (mXAxis.isCenterAxisLabelsEnabled()) {
                if (i == n) break;
                v += step / 2;
                x = px(v);
            }
            String[] lines = mXAxis.getValueFormatter().getFormattedValue((float) v).split("\n");
            for (int k = 0; k < lines.length; k++) {
                float y = top ? mContent.top - dp(4) - (lines.length - 1 - k) * text
                        : mContent.bottom + dp(2) + (k + 1) * text;
                canvas.drawText(lines[k], x, y, mPaint);
            }
        }
    }

    private void drawSet(Canvas canvas, ILineDataSet set, int index) {
        int count = set.getEntryCount();
        if (count == 0) return;
        Path path = new Path();
        float prevX = 0, prevY = 0;
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (i == 0) {
                path.moveTo(x, y);
            } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                float cx = (prevX + x) / 2;
                path.cubicTo(cx, prevY, cx, y, x, y);
            } else {
                path.lineTo(x, y);
            }
            prevX = x;
            prevY = y;
        }
        if (set.isDrawFilledEnabled()) {
            Path fill = new Path(path);
            fill.lineTo(prevX, mContent.bottom);
            fill.lineTo(px(set.getEntryForIndex(0).getX()), mContent.bottom);
            fill.close();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(set.getFillColor());
            mPaint.setAlpha(set.getFillAlpha());
            canvas.drawPath(fill, mPaint);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp(set.getLineWidth()));
        mPaint.setColor(set.getColor(0));
        canvas.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            float x = px(e.getX()), y = py(e.getY());
            if (set.isDrawCirclesEnabled()) {
                mPaint.setColor(set.getColor(i));
                canvas.drawCircle(x, y, dp(4), mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(2), mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                canvas.drawText(set.getValueFormatter().getFormattedValue(e.getY()), x, y - dp(6), mPaint);
            }
            Highlight h = mHighlight;
            // Only a vertical line marks the highlight here; the library also draws a horizontal
            // one by default.
            if (h != null && h.getDataSetIndex() == index && h.getX() == e.getX() && h.getY() == e.getY()) {
                mPaint.setColor(set.getHighLightColor());
                mPaint.setStrokeWidth(dp(1));
                canvas.drawLine(x, mContent.top, x, mContent.bottom, mPaint);
                if (mMarker != null) {
                    mMarker.refreshContent(e, h);
                    mMarker.draw(canvas, x, y);
                }
            }
        }
    }

    /** The entry closest to the tap along x, from any data set. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        Highlight best = null;
        float bestDistance = Float.MAX_VALUE;
        List<ILineDataSet> sets = getData().getDataSets();
        for (int s = 0; s < sets.size(); s++) {
            for (int i = 0; i < sets.get(s).getEntryCount(); i++) {
                Entry e = sets.get(s).getEntryForIndex(i);
                float d = Math.abs(px(e.getX()) - x);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return best;
    }
}
