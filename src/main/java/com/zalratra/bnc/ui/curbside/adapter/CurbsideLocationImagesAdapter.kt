/*
 * Shows a list of image strings as rows, each loaded by LocationImageViewHolder, and passes the
 * row position of a tap to the callback given at construction. Callers fill the list through
 * addImages and empty it through clear, which keep the data and the RecyclerView notifications in
 * step.
 */
package com.zalratra.bnc.ui.curbside.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.databinding.RowLocationImageBinding

class CurbsideLocationImagesAdapter(
    private val callbackImageClicked: (position: Int) -> Unit
) : RecyclerView.Adapter<CurbsideLocationImagesAdapter.BaseViewHolder<*>>() {
    companion object {
        private const val TYPE_IMAGE = 0
    }

    /**
     * Backing data read by getItemCount and onBindViewHolder; as a public var, direct edits to it
     * send no notification.
     */
    var list = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            // getItemViewType always returns TYPE_IMAGE, so the else branch is not reached.
            TYPE_IMAGE -> LocationImageViewHolder(
                callbackImageClicked,
                RowLocationImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder) {
            is LocationImageViewHolder -> holder.bind(list[position])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_IMAGE
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun addImages(images: List<String>) {
        val initialSize = list.size
        list.addAll(images)

        // A list that started empty is refreshed whole; otherwise only the appended range is
        // announced, e.g. 3 existing plus 2 new gives notifyItemRangeInserted(3, 2).
        if (initialSize == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(initialSize, images.size)
        }
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

    abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: T)
    }
}
