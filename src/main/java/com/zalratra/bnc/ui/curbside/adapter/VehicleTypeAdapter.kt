/*
 * Lists vehicle types as selectable cards and tracks one selected index. Rows are built by
 * VehicleTypeViewHolder, which is told whether its position equals selected and reports taps
 * through the constructor callback; nothing here changes selected on a tap, since it is a public
 * var set from outside. addVehicles appends types, clearSelected drops the choice, and
 * getSelectedValue turns the index back into a type.
 */
package com.zalratra.bnc.ui.curbside.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.RowVehicleBinding
import type.OrderVehicleTypes

class VehicleTypeAdapter(
    private val themeHelper: ThemeHelper,
    private val callbackVehicleClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<VehicleTypeAdapter.BaseViewHolder<*>>() {
    companion object {
        private const val TYPE_COLOR = 0
    }

    var list = arrayListOf<OrderVehicleTypes>()
    /**
     * Index into list of the chosen type, or -1 for none; onBindViewHolder compares each position
     * to it and getSelectedValue maps -1 to $UNKNOWN.
     */
    var selected: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            TYPE_COLOR -> VehicleTypeViewHolder(
                themeHelper,
                callbackVehicleClicked,
                RowVehicleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is VehicleTypeViewHolder -> holder.bind(list[position], position == selected)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_COLOR
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun addVehicles(vehicles: List<OrderVehicleTypes>) {
        val initialSize = list.size
        // $UNKNOWN entries are dropped, so list can grow by fewer items than were passed in.
        vehicles.forEach { vehicleType ->
            if (vehicleType != OrderVehicleTypes.`$UNKNOWN`) list.add(vehicleType)
        }

        if (initialSize == 0) {
            notifyDataSetChanged()
        } else {
            // The count comes from the list's growth, not vehicles.size, because filtered items
            // were never added; e.g. 4 existing plus [CAR, $UNKNOWN] inserts 1 item at 4.
            notifyItemRangeInserted(initialSize, list.size - initialSize)
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    fun clearSelected() {
        // The old index is kept so that row can be rebound and drawn unselected.
        val last = selected
        selected = -1
        notifyItemChanged(last)
    }

    fun getSelectedValue() : OrderVehicleTypes {
        return if (selected < 0) OrderVehicleTypes.`$UNKNOWN` else list[selected]
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T, isSelected: Boolean)
    }
}
