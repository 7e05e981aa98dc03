/*
 * Lays out tabs as equal-width cells in this LinearLayout, each cell a FrameLayout that holds the
 * tab's custom view and calls select when clicked. selectTab keeps one selected tab and tells the
 * listeners. A tap on the selected tab gives onTabReselected; a tap on another tab gives
 * onTabUnselected for the old one, then onTabSelected for the new one. The first tab added becomes
 * selected without any listener call.
 */
package com.zenvatro.lsx_ui_lib

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

/**
 * A row of tabs, each showing its custom view; a tap selects a tab and tells the listeners.
 */
class TabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * A tab's index in this list equals its position.
     */
    private val tabs = mutableListOf<Tab>()
    private val listeners = mutableListOf<OnTabSelectedListener>()
    private var selected: Tab? = null

    interface OnTabSelectedListener {
        fun onTabSelected(tab: Tab)
        fun onTabUnselected(tab: Tab)
        fun onTabReselected(tab: Tab)
    }

    inner class Tab internal constructor() {
        /** Holds the custom view, so that the custom view's parent is the tab's own view. */
        internal val view = FrameLayout(context).apply { setOnClickListener { select() } }

        var position = -1
            internal set

        var customView: View? = null
            set(value) {
                field = value
                view.removeAllViews()
                value?.let { view.addView(it) }
            }

        fun select() = selectTab(this)
    }

    fun newTab() = Tab()

    fun addTab(tab: Tab) {
        // The position is the index the tab is about to take: 0 for the first tab, 1 for the
        // second.
        tab.position = tabs.size
        tabs.add(tab)
        // Width 0 with weight 1 gives every tab the same share of the row.
        addView(tab.view, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        if (selected == null) selected = tab
    }

    fun getTabAt(index: Int): Tab? = tabs.getOrNull(index)

    fun addOnTabSelectedListener(listener: OnTabSelectedListener) {
        listeners.add(listener)
    }

    private fun selectTab(tab: Tab) {
        val previous = selected
        if (previous === tab) {
            // Listeners are iterated over a copy, so one can add a listener during the callback
            // without disturbing the loop.
            listeners.toList().forEach { it.onTabReselected(tab) }
            return
        }
        selected = tab
        previous?.let { p -> listeners.toList().forEach { it.onTabUnselected(p) } }
        listeners.toList().forEach { it.onTabSelected(tab) }
    }
}
