/*
 * Hands FragmentPagerAdapter the fragment at each position of the list given at construction; the
 * count is the list's size, so positions run from 0 to size - 1.
 */
package com.zaltabex.libbasecoreui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/** Pages a fixed list of fragments; behavior is FragmentPagerAdapter's. */
class DefaultViewPagerAdapter(
    fm: FragmentManager,
    private val fragments: List<Fragment>,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {
    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
