/* Replacement for the com.hjq.shape library (not served by any registry): plain views, shape attributes are not drawn. */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ShapeView extends View {
    public ShapeView(Context context) {
        super(context);
    }

    public ShapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
