/*
 * Returns the same layout id whatever the item or position.
 */
package com.example.alexl.dvceicd.ui.activity

class AddTypeLayout2(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(item: Any, position: Int): Int = layout
}
