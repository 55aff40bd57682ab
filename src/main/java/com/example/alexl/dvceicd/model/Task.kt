/*
 * Holds a scheduled task's address, name, enable flag, start and stop hour, minute and value,
 * value type and repeat days, with binding adapters that turn those fields into display text.
 * Being Serializable it can be passed whole, and itemPosition satisfies the list library's
 * position interface.
 */
package com.example.alexl.dvceicd.model

import android.widget.TextView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.drake.brv.item.ItemPosition
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

data class Task(
    var addr: Int = 0,
    var enable: Boolean = false,
    var name: String = "",
    var startHour: Int = 0,
    var startMinute: Int = 0,
    var startValue: String = "true",
    var stopHour: Int = 0,
    var stopMinute: Int = 0,
    var stopValue: String = "false",
    var taskId: Int = 0,
    var type: String = "Bool",
    var week: MutableList<Int> = mutableListOf(),
    override var itemPosition: Int = 0,
) : BaseObservable(), ItemPosition, Serializable {
    companion object {
        @JvmStatic
        @BindingAdapter("startHour", "startMinute")
        fun setStartTime(textView: TextView, startHour: Int, startMinute: Int) {
            // Starts from the current date and time, so only hour and minute matter; the default
            // lenient Calendar rolls an out-of-range hour such as 25 into the next day, giving
            // 01:00.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, startHour)
            calendar.set(Calendar.MINUTE, startMinute)
            // The pattern pads both fields to two digits, so hour 9 and minute 5 show as 09:05.
            textView.text = SimpleDateFormat("HH:mm").format(calendar.time)
        }

        @JvmStatic
        @BindingAdapter("stopHour", "stopMinute")
        fun setStopTime(textView: TextView, stopHour: Int, stopMinute: Int) {
            // Same steps as the start time, applied to the stop hour and minute.
            val calendar = Calendar.getInstance()
            calendar.set(Calendar.HOUR_OF_DAY, stopHour)
            calendar.set(Calendar.MINUTE, stopMinute)
            textView.text = SimpleDateFormat("HH:mm").format(calendar.time)
        }

        @JvmStatic
        @BindingAdapter("week")
        fun setRepeatType(textView: TextView, week: MutableList<Int>) {
            // Sorts the bound list in place, so the task's own week is reordered; this is needed
            // because the list equality below depends on order, e.g. [5,1,2,3,4] becomes
            // [1,2,3,4,5] and matches the weekday case.
            week.sort()
            // Days 0..6 run Sunday to Saturday; 7 marks a one-time task
            val everyDay: MutableList<Int> = mutableListOf(0, 1, 2, 3, 4, 5, 6)
            val erDay: MutableList<Int> = mutableListOf(7)
            val weekDay: MutableList<Int> = mutableListOf(1, 2, 3, 4, 5)
            // Lists compare element by element, so duplicates, or 7 mixed with other days, fall
            // through to the custom text.
            textView.text = when (week) {
                everyDay -> "每天"
                weekDay -> "周一到周五"
                erDay -> "执行一次"
                else -> customRepeat(week)
            }
        }

        /**
         * Appends one space-prefixed label per day in sorted order, so the text starts with a
         * space, an empty week gives an empty string and values outside 0..6 add nothing.
         */
        private fun customRepeat(week: List<Int>): String {
            var intervalString = ""
            for (day: Int in week) {
                if(day==0) intervalString += " 周天"
                if(day==1) intervalString += " 周一"
                if(day==2) intervalString += " 周二"
                if(day==3) intervalString += " 周三"
                if(day==4) intervalString += " 周四"
                if(day==5) intervalString += " 周五"
                if(day==6) intervalString += " 周六"
            }
            return intervalString
        }

    }
}
