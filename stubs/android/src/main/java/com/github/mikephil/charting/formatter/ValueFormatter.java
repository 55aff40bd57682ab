/* Replacement for MPAndroidChart's ValueFormatter (not served by any registry): turns values into label text. */
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public abstract class ValueFormatter {
    private static final DecimalFormat FORMAT = new DecimalFormat("#.##");

    public String getFormattedValue(float value) {
        // Rounds to at most two decimals here; MPAndroidChart returns String.valueOf(value).
        return FORMAT.format(value);
    }
}
