package com.example.alexl.dvceicd.util

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.example.alexl.dvceicd.R
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/* Written from its caller (the history chart): shows the tapped value and its time (each entry's data is its epoch milliseconds). */
@SuppressLint("ViewConstructor")
class MyMarkerView(context: Context, layoutRes: Int) : MarkerView(context, layoutRes) {
    private val tvContent: TextView = findViewById(R.id.tvContent)
    private val tvTime: TextView = findViewById(R.id.tvTime)
    private val format = SimpleDateFormat("MM/dd HH:mm:ss", Locale.CHINA)

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        tvContent.text = e?.y?.toString()
        tvTime.text = e?.let { format.format(Date(it.data as Long)) }
        super.refreshContent(e, highlight)
    }
}
