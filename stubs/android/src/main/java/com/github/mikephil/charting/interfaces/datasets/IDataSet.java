/* Replacement for MPAndroidChart's IDataSet (not served by any registry): what the charts read from a data set. */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    int getEntryCount();

    T getEntryForIndex(int index);

    /** The colour for the given entry index; the colours repeat when there are fewer colours than entries. */
    int getColor(int index);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setValueTextColor(int color);

    int getValueTextColor();

    /** Size in dp. */
    void setValueTextSize(float size);

    float getValueTextSize();

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();
}
