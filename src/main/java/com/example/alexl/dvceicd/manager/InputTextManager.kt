/*
 * Keeps one view enabled only while every registered text view holds at least one character. The
 * Builder collects the fields and the main view. build then attaches the manager as a text watcher
 * to each field and runs a first check, so the state is right before any typing.
 */
package com.example.alexl.dvceicd.manager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

/**
 * Enables the main view only while every watched field holds text.
 */
class InputTextManager private constructor(private val main: View, private val views: List<TextView>) :
    TextWatcher {

    private fun update() {
        // With no fields registered, all() is true and the main view stays enabled.
        main.isEnabled = views.all { it.text.isNotEmpty() }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    override fun afterTextChanged(s: Editable?) = update()

    class Builder internal constructor() {
        private val views = mutableListOf<TextView>()
        private var main: View? = null

        // A null view is skipped, which leaves the rule to the other fields.
        fun addView(view: TextView?): Builder {
            view?.let { views.add(it) }
            return this
        }

        fun setMain(view: View): Builder {
            main = view
            return this
        }

        fun build(): InputTextManager {
            // setMain must be called before build, or this throws.
            val manager = InputTextManager(main!!, views)
            views.forEach { it.addTextChangedListener(manager) }
            manager.update()
            return manager
        }
    }

    companion object {
        @JvmStatic
        fun with(activity: Activity) = Builder()
    }
}
