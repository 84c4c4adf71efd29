/*
 * Holds fragments in insertion order and gives the pager the stored instance for each position,
 * one page per added fragment.
 */
package com.zalratra.bnc.ui.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages a fixed list of fragments in the order they are added. The title is not shown: the
 * caller's tabs are left unlabeled.
 */
class PagerFragmentsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    /**
     * The page count is simply the size of this list.
     */
    private val fragments = arrayListOf<Fragment>()

    @Suppress("UNUSED_PARAMETER")
    fun addFragment(fragment: Fragment, title: String) {
        fragments.add(fragment)
    }

    override fun getItemCount() = fragments.size

    /**
     * This returns the stored instance itself rather than building a new fragment.
     */
    override fun createFragment(position: Int) = fragments[position]
}
