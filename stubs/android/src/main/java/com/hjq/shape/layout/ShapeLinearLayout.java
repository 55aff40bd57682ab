/* Replacement for the com.hjq.shape library (not served by any registry): plain views, shape attributes are not drawn. */
package com.hjq.shape.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ShapeLinearLayout extends LinearLayout {
    public ShapeLinearLayout(Context context) {
        super(context);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
