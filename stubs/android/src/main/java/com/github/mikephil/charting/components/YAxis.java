/* Replacement for MPAndroidChart's YAxis (not served by any registry): the value axis of a LineChart. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency { LEFT, RIGHT }
}
