/* Replacement for MPAndroidChart's Legend (not served by any registry): the stand-in draws no legend, so the layout
   settings the app gives are accepted and not used. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public enum LegendVerticalAlignment { TOP, CENTER, BOTTOM }

    public enum LegendHorizontalAlignment { LEFT, CENTER, RIGHT }

    public enum LegendOrientation { HORIZONTAL, VERTICAL }

    public void setVerticalAlignment(LegendVerticalAlignment alignment) {}

    public void setHorizontalAlignment(LegendHorizontalAlignment alignment) {}

    public void setOrientation(LegendOrientation orientation) {}

    public void setDrawInside(boolean inside) {}
}
