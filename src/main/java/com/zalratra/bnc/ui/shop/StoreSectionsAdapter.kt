/*
 * Shows a store section tree of up to three levels, one level at a time, in a RecyclerView. Every
 * row uses the single viewLevel as its view type, so the whole list changes layout together.
 * showChildren saves the current list and a title for the level being left, moves one level down
 * and shows the chosen section's children. showParent restores the saved list one level up and
 * returns its title. Moving through the levels only by these two methods keeps the saved lists in
 * step with viewLevel.
 */
package com.zalratra.bnc.ui.shop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowShopSectionFirstBinding
import com.zalratra.bnc.databinding.RowShopSectionSecondBinding
import com.zalratra.bnc.databinding.RowShopSectionThirdBinding
import com.zalratra.bnc.school.StoreSection

class StoreSectionsAdapter(
    val callbackSectionClicked: (StoreSection) -> Unit,
    val themeHelper: ThemeHelper
) : RecyclerView.Adapter<StoreSectionsAdapter.BaseViewHolder<*>>() {

    companion object {
        /**
         * These values serve both as view types and as viewLevel values. Only FIRST_LEVEL is
         * visible outside the adapter.
         */
        const val FIRST_LEVEL = 0
        private const val SECOND_LEVEL = 1
        private const val THIRD_LEVEL = 2
    }

    /**
     * These titles are stored when a level is left and returned by showParent on coming back to
     * it.
     */
    private var firstParentTitle: String? = null
    private var secondParentTitle: String? = null

    /**
     * This is public, and setting it directly skips the snapshots that showParent restores from.
     */
    var viewLevel = 0
    var list = arrayListOf<StoreSection>()

    /**
     * These are copies of list taken when moving down. The copies are separate ArrayLists, so
     * clearing list does not empty them.
     */
    private val firstParent = arrayListOf<StoreSection>()
    private val secondParent = arrayListOf<StoreSection>()

    /**
     * Each level inflates its own layout, and all three use the same holder class, which branches
     * on the binding type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            FIRST_LEVEL -> {
                val itemBinding = RowShopSectionFirstBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                StoreSectionViewHolder(callbackSectionClicked, itemBinding, themeHelper)
            }
            SECOND_LEVEL -> {
                val itemBinding = RowShopSectionSecondBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                StoreSectionViewHolder(callbackSectionClicked, itemBinding, themeHelper)
            }
            THIRD_LEVEL -> {
                val itemBinding = RowShopSectionThirdBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                StoreSectionViewHolder(callbackSectionClicked, itemBinding, themeHelper)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is StoreSectionViewHolder) {
            val item = list[position]
            holder.bind(item)
        }
    }

    override fun getItemCount() = list.size

    /**
     * The same type is returned for every position. After a level change, rows of the old type are
     * not reused for the new layout.
     */
    override fun getItemViewType(position: Int): Int = viewLevel

    /**
     * The backing list is replaced in place without notifying, so the caller must call
     * notifyDataSetChanged.
     */
    fun setSections(sections: List<StoreSection>) {
        list.clear()
        list.addAll(sections)
    }

    /**
     * For example, at FIRST_LEVEL with title "Shop", the current list and "Shop" are saved, the
     * level becomes SECOND_LEVEL, and the section's children are shown. At THIRD_LEVEL no branch
     * matches, so the children replace the list and nothing is saved.
     */
    fun showChildren(section: StoreSection, parentTitle: String) {
        when (viewLevel) {
            FIRST_LEVEL -> {
                firstParent.clear()
                firstParent.addAll(list)
                firstParentTitle = parentTitle
                viewLevel = SECOND_LEVEL
            }
            SECOND_LEVEL -> {
                secondParent.clear()
                secondParent.addAll(list)
                secondParentTitle = parentTitle
                viewLevel = THIRD_LEVEL
            }
        }
        // A section with null children shows an empty list.
        setSections(section.children ?: emptyList())
        notifyDataSetChanged()
    }

    /**
     * At FIRST_LEVEL nothing is restored, but the adapter still notifies and returns "".
     */
    fun showParent(): String {
        var currentParentTitle = ""
        when (viewLevel) {
            SECOND_LEVEL -> {
                viewLevel = FIRST_LEVEL
                setSections(firstParent)
                // A null saved title leaves the returned value as "".
                firstParentTitle?.let { currentParentTitle = it }
            }
            THIRD_LEVEL -> {
                viewLevel = SECOND_LEVEL
                setSections(secondParent)
                secondParentTitle?.let { currentParentTitle = it }
            }
        }
        notifyDataSetChanged()
        return currentParentTitle
    }

    /**
     * The generic item type lets the adapter hold any holder. onBindViewHolder binds only
     * StoreSectionViewHolder.
     */
    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
