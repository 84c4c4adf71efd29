/*
 * Shows at most four proposed brand, category or sport count entries in a list. A single row
 * holder type binds every entry and forwards clicks to one of three typed callbacks. Entries are
 * appended through addItems, and removeItem takes them out one at a time by matching their name.
 */
package com.zalratra.bnc.ui.promotions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalratra.bnc.databinding.RowProposedTagBinding

import query.PreferenceCountQuery

import type.Brand
import type.Category
import type.Sport

class ProposedTagsAdapter(
    private val callbackBrandClicked: ((brand: Brand, isSelected: Boolean) -> Unit),
    private val callbackCategoryClicked: ((category: Category, isSelected: Boolean) -> Unit),
    private val callbackSportClicked: ((sport: Sport, isSelected: Boolean) -> Unit)
) : RecyclerView.Adapter<ProposedTagsAdapter.BaseViewHolder<*>>() {

    /**
     * Holds mixed entry types as Any, and each one is handed unchanged to the holder's bind.
     */
    private var list = ArrayList<Any>()

    companion object {
        private const val MAX_SIZE = 4
    }

    abstract class BaseViewHolder<T>(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        // viewType is ignored because every row uses the same holder, which itself tells brand,
        // category and sport entries apart.
        return ProposedPreferenceCountViewHolder(
            callbackBrandClicked,
            callbackCategoryClicked,
            callbackSportClicked,
            RowProposedTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as ProposedPreferenceCountViewHolder).bind(list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun addItems(unselectedItems: List<Any>) {
        // Items are copied in order until the list reaches MAX_SIZE, and the rest are dropped. For
        // example, with 3 entries held and 5 offered, only the first is added.
        for (t in unselectedItems) {
            if (list.size >= MAX_SIZE) return
            else list.add(t)
        }
    }

    fun removeItem(toRemove: Any) {
        // Only the first entry whose name() is the very same object as toRemove is removed.
        // Returning right after removal stops iteration over the changed list, and entries of
        // other types never match.
        for ((count, t) in list.withIndex()) {
            when (t) {
                is PreferenceCountQuery.BrandsCount -> {
                    if (t.name() === toRemove) {
                        list.removeAt(count)
                        notifyItemRemoved(count)
                        return
                    }
                }
                is PreferenceCountQuery.CategoriesCount -> {
                    if (t.name() === toRemove) {
                        list.removeAt(count)
                        notifyItemRemoved(count)
                        return
                    }
                }
                is PreferenceCountQuery.SportsCount -> {
                    if (t.name() === toRemove) {
                        list.removeAt(count)
                        notifyItemRemoved(count)
                        return
                    }
                }
            }
        }
    }
}
