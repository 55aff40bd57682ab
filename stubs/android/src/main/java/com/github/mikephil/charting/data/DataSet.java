/* Replacement for MPAndroidChart's DataSet (not served by any registry): entries plus their drawing settings. */
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> mEntries;
    private final List<Integer> mColors = new ArrayList<>();
    private boolean mDrawValues = true;
    private int mValueTextColor = Color.BLACK;
    private float mValueTextSize = 17f;
    private ValueFormatter mValueFormatter = new ValueFormatter() {};

    /** The label would name the set in a legend, which this stand-in does not draw. */
    protected DataSet(List<T> entries, String label) {
        mEntries = entries == null ? new ArrayList<>() : entries;
        mColors.add(Color.rgb(140, 234, 255));
    }

    @Override
    public int getEntryCount() {
        return mEntries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return mEntries.get(index);
    }

    public void setColors(int... colors) {
        mColors.clear();
        for (int c : colors) mColors.add(c);
    }

    /**
     * The list's contents are copied here, while MPAndroidChart keeps the caller's list itself, so
     * later changes to that list do not reach this stub.
     */
    public void setColors(List<Integer> colors) {
        mColors.clear();
        mColors.addAll(colors);
    }

    @Override
    public int getColor(int index) {
        // With no colours this stub returns black, where MPAndroidChart's modulo by an empty
        // list's size throws.
        return mColors.isEmpty() ? Color.BLACK : mColors.get(index % mColors.size());
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setValueTextColor(int color) {
        mValueTextColor = color;
    }

    @Override
    public int getValueTextColor() {
        return mValueTextColor;
    }

    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = size;
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    @Override
    public void setValueFormatter(ValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
