/* Stands in for the template's StatusLayout: the layouts name it as a plain container; no members are called. */
package com.example.alexl.dvceicd.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class StatusLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr)
