/*
 * Shows suggested curbside orders as checkable rows and tracks which ones the user has ticked. A
 * tap on a row toggles that row's position in the selected list and tells the optional listener
 * whether the order was added or removed. It then redraws just that row so its checkbox matches.
 * Icon tinting is handled by setIconColor.
 */
package com.zalratra.bnc.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowCurbsideOrderBinding
import query.SuggestedOrdersQuery.SuggestedOrder

class CurbsideOrdersAdapter(
    private val context: Context,
    private val themeHelper: ThemeHelper,
    private val orders: List<SuggestedOrder>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds adapter positions, not orders, so it matches the right orders only while the orders
     * list keeps the same order and size.
     */
    private var selected: ArrayList<Int> = arrayListOf()
    /**
     * Can be set at any time. Taps made while it is null still toggle the checkbox.
     */
    var listener: OrderSelectedListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        OrderViewHolder(
            RowCurbsideOrderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount(): Int = orders.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as OrderViewHolder).bind(position, orders[position])
    }

    inner class OrderViewHolder(val binding: RowCurbsideOrderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int, order: SuggestedOrder) {
            setIconColor(binding, themeHelper, order)

            binding.orderId.text = context.getString(R.string.curbside_order_number, order.number())

            if (selected.contains(position)) {
                binding.selectedButton.setImageResource(R.drawable.ic_checkbox_active)
            } else {
                binding.selectedButton.setImageResource(R.drawable.ic_checkbox_inactive)
            }

            // The listener is set again on every bind. It reads the current adapter position when
            // tapped rather than the position it was bound with.
            binding.root.setOnClickListener {
                onSelectClicked()
            }
        }

        private fun onSelectClicked() {
            val adapterPosition = adapterPosition
            // NO_POSITION means the row is no longer tied to an item, for example during removal,
            // so the tap is ignored.
            if (adapterPosition == RecyclerView.NO_POSITION) return
            if (selected.contains(adapterPosition)) {
                selected.remove(adapterPosition)
                listener?.onOrderRemoved(orders[adapterPosition])
            } else {
                selected.add(adapterPosition)
                listener?.onOrderSelected(orders[adapterPosition])
            }
            // Only this row is rebound, which reruns bind so the checkbox image follows the new
            // selection state.
            notifyItemChanged(adapterPosition)
        }
    }

    interface OrderSelectedListener {
        fun onOrderSelected(order: SuggestedOrder)
        fun onOrderRemoved(order: SuggestedOrder)
    }
}
