/* Replacement for MPAndroidChart's Highlight (not served by any registry): the tapped value of a chart. */
package com.github.mikephil.charting.highlight;

public class Highlight {
    private final float mX;
    private final float mY;
    private final int mDataSetIndex;

    /** x is the entry's x value for line charts and the slice index for pie charts. */
    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public boolean equalTo(Highlight h) {
        return h != null && h.mX == mX && h.mY == mY && h.mDataSetIndex == mDataSetIndex;
    }
}
