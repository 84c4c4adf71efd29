/*
 * Shows a fixed array of items, each row an icon over a tinted circle with a label, and lets the
 * user toggle any number of them on or off. The shared selectedItems set holds the selection. A
 * row click flips the item's membership, reports the new state to the listener and rebinds that
 * row so its colours follow. Subclasses supply only the icon resource and label for an item.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.BncListItemBinding
import com.zalratra.bnc.ui.setTintCompat

abstract class BNCMultiSelectListAdapter<T>(private val items: Array<T>,
                                      private val schoolColor: String,
                                      private val onItemClickListener: (item: T, isSelected: Boolean) -> Unit) : RecyclerView.Adapter<BNCMultiSelectListAdapter<T>.BNCViewHolder>() {

    inner class BNCViewHolder(val binding: BncListItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is reattached on every bind, so it refers to the item this holder
         * currently shows.
         */
        fun bind(item: T) {
            binding.itemText.setText(getItemName(item))
            setViewPropertiesForActiveState(item)

            binding.root.setOnClickListener {
                    // Membership uses T's equals and hashCode, so equal items share one selection
                    // state.
                    if (selectedItems.contains(item)) {
                            selectedItems.remove(item)
                            onItemClickListener(item, false)
                    } else {
                            selectedItems.add(item)
                            onItemClickListener(item, true)
                    }
                // Rebinding redraws only this row in its new state.
                this@BNCMultiSelectListAdapter.notifyItemChanged(adapterPosition)
            }
        }

        /**
         * When unselected, the icon and the outline circle both take the school colour. When
         * selected, the icon turns white over the gradient circle tinted with the school colour. A
         * drawable that fails to load leaves its view unchanged.
         */
        private fun setViewPropertiesForActiveState(item: T) {
            if (!selectedItems.contains(item)) {
                val iconDrawable = ContextCompat.getDrawable(binding.root.context, getItemResource(item))
                iconDrawable?.let {
                    binding.itemIcon.setImageDrawable(it.setTintCompat(schoolColor))
                }

                val bgDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.unselected_type_circle)
                bgDrawable?.let {
                    binding.itemBackgroundImage.setImageDrawable(it.setTintCompat(schoolColor))
                }
            } else {
                val iconDrawable = ContextCompat.getDrawable(binding.root.context, getItemResource(item))
                iconDrawable?.let {
                    binding.itemIcon.setImageDrawable(it.setTintCompat(ContextCompat.getColor(binding.root.context, R.color.white)))
                }

                val bgDrawable = ContextCompat.getDrawable(binding.root.context, R.drawable.gradient_tb_circle)
                bgDrawable?.let {
                    binding.itemBackgroundImage.setImageDrawable(it.setTintCompat(schoolColor))
                }
            }
        }
    }

    abstract fun getItemResource(item: T): Int

    abstract fun getItemName(item: T): String

    /**
     * Public and mutable, so callers can preset or read the selection; rows read it only when they
     * are bound.
     */
    val selectedItems: MutableSet<T> = mutableSetOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BNCViewHolder {
        return BNCViewHolder(BncListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: BNCViewHolder, position: Int) {
        holder.bind(items[position])
    }
}
