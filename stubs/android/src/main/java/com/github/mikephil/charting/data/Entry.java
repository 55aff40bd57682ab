/* Replacement for MPAndroidChart's Entry (not served by any registry): one (x, y) value. */
package com.github.mikephil.charting.data;

public class Entry {
    private final float mX;
    private final float mY;
    private Object mData;

    public Entry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    /** Extra object attached to the entry, or null. */
    public Object getData() {
        return mData;
    }

    public void setData(Object data) {
        mData = data;
    }
}
