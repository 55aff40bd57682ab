/* Replacement for MPAndroidChart's IPieDataSet (not served by any registry): what PieChart draws from. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

public interface IPieDataSet extends IDataSet<PieEntry> {
    float getValueLinePart1OffsetPercentage();

    float getValueLinePart1Length();

    float getValueLinePart2Length();

    PieDataSet.ValuePosition getYValuePosition();
}
