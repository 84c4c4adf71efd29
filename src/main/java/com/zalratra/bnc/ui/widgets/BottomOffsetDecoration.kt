/*
 * Adds bottom space under the last adapter item only; every other item keeps the default empty
 * offsets.
 */
package com.zalratra.bnc.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves bottomOffset pixels below the last item, so it can scroll clear of views drawn over the
 * list's bottom edge.
 */
class BottomOffsetDecoration(private val bottomOffset: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // The count check stops an empty list from matching a detached view, whose position is -1.
        if (state.itemCount > 0 && parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.set(0, 0, 0, bottomOffset)
        }
    }
}
