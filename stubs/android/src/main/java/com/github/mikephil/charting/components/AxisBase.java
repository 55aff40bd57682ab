/* Replacement for MPAndroidChart's AxisBase (not served by any registry): grid line style and label text of an axis. */
package com.github.mikephil.charting.components;

import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    private DashPathEffect mGridDash;
    private ValueFormatter mValueFormatter = new ValueFormatter() {};

    /** Lengths in pixels. */
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    /** Null when the grid lines are solid. */
    public DashPathEffect getGridDashPathEffect() {
        return mGridDash;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        // Keeps null; MPAndroidChart substitutes its default axis formatter.
        mValueFormatter = formatter;
    }

    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
