/* Replacement for MPAndroidChart's IMarker (not served by any registry): a view drawn at the tapped value. */
package com.github.mikephil.charting.components;

import android.graphics.Canvas;
import android.graphics.PointF;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

public interface IMarker {
    /** Shift, in pixels, of the marker's top-left corner from the tapped point. */
    PointF getOffset();

    void refreshContent(Entry e, Highlight highlight);

    void draw(Canvas canvas, float posX, float posY);
}
