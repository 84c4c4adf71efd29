/*
 * Lists color strings as swatches through ColorViewHolder and tracks one selected index. The
 * selection is shown only on bind, by comparing each position with selected. Clicks go straight to
 * the caller's callback.
 */
package com.zalratra.bnc.ui.curbside.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.databinding.RowColorBinding

class ColorsAdapter( private val callbackColorClicked: (position:Int ) -> Unit) : RecyclerView.Adapter<ColorsAdapter.BaseViewHolder<*>>() {

    companion object {
        private const val TYPE_COLOR = 0
    }

    var list = arrayListOf<String>()
    /**
     * -1 means no color is selected; no valid position equals it.
     */
    var selected = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_COLOR ->
                ColorViewHolder(callbackColorClicked,RowColorBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is ColorViewHolder -> holder.bind(list[position], position == selected)
        }
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = TYPE_COLOR

    @Suppress("UNCHECKED_CAST")
    fun addColors(images: List<String>) {
        val firstPos = list.size
        list.addAll(images)
        // An empty list gets a full refresh; otherwise only the appended range is announced. For
        // example, 4 existing plus 3 new notifies (4, 3).
        if(firstPos == 0)
            notifyDataSetChanged()
        else
            notifyItemRangeInserted(firstPos, images.size)
    }

    fun clear(){
        list.clear()
        notifyDataSetChanged()
    }

    /**
     * The old index is saved before the reset so that row rebinds with selected at -1 and hides
     * its check.
     */
    fun clearSelected(){
        val previousSelected = selected
        selected = -1
        notifyItemChanged(previousSelected)
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T, isSelected:Boolean)
    }
}
