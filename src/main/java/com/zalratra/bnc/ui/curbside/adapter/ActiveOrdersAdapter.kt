/*
 * Holds a growing list of OrderDetail and shows each one through ActiveOrderViewHolder, the only
 * view type. addOrders appends and announces only the inserted range; clear empties the list and
 * refreshes everything.
 */
package com.zalratra.bnc.ui.curbside.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowCurbsideActiveOrderBinding
import com.zalratra.bnc.subscriber.OrderDetail

class ActiveOrdersAdapter(private val themeHelper: ThemeHelper) : RecyclerView.Adapter<ActiveOrdersAdapter.BaseViewHolder<*>>() {

    companion object {
        private const val TYPE_ORDER = 0
    }

    /**
     * Public and mutable; changes made directly to it send no adapter notification.
     */
    var list = arrayListOf<OrderDetail>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_ORDER ->
                ActiveOrderViewHolder(themeHelper, RowCurbsideActiveOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> {
                throw IllegalArgumentException("Invalid view type")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Passes list.size so each row can choose its width from the total count.
        when (holder) {
            is ActiveOrderViewHolder -> holder.bind(list[position], list.size)
        }
    }

    override fun getItemCount() = list.size

    override fun getItemViewType(position: Int) = TYPE_ORDER

    @Suppress("UNCHECKED_CAST")
    fun addOrders(orders: List<OrderDetail>) {
        // firstPos is taken before addAll so the range starts at the old end: 3 existing plus 2
        // new notifies (3, 2).
        val firstPos = list.size
        list.addAll(orders)
        notifyItemRangeInserted(firstPos, orders.size)
    }

    fun clear(){
        list.clear()
        notifyDataSetChanged()
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T, itemCount:Int)
    }
}
