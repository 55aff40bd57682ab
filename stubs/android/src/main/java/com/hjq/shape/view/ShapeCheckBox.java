/* Replacement for the com.hjq.shape library (not served by any registry): plain views, shape attributes are not drawn. */
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatCheckBox;

public class ShapeCheckBox extends AppCompatCheckBox {
    public ShapeCheckBox(Context context) {
        super(context);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
