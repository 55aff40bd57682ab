/* Replacement for MPAndroidChart's PieDataSet (not served by any registry): the slices and their value labels. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    private float mLinePart1OffsetPercentage = 75f;
    private float mLinePart1Length = 0.3f;
    private float mLinePart2Length = 0.4f;
    private ValuePosition mYValuePosition = ValuePosition.INSIDE_SLICE;

    public PieDataSet(List<PieEntry> entries, String label) {
        super(entries, label);
    }

    /** Where the line to an outside value starts, in percent of the radius. */
    @Override
    public float getValueLinePart1OffsetPercentage() {
        return mLinePart1OffsetPercentage;
    }

    public void setValueLinePart1OffsetPercentage(float percent) {
        mLinePart1OffsetPercentage = percent;
    }

    /** Length of the radial part of the value line, as a fraction of the radius. */
    @Override
    public float getValueLinePart1Length() {
        return mLinePart1Length;
    }

    public void setValueLinePart1Length(float length) {
        mLinePart1Length = length;
    }

    /** Length of the horizontal part of the value line, as a fraction of the radius. */
    @Override
    public float getValueLinePart2Length() {
        return mLinePart2Length;
    }

    public void setValueLinePart2Length(float length) {
        mLinePart2Length = length;
    }

    @Override
    public ValuePosition getYValuePosition() {
        return mYValuePosition;
    }

    public void setYValuePosition(ValuePosition position) {
        mYValuePosition = position;
    }
}
