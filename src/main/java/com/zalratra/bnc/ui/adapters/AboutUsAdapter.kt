/*
 * Shows a plain list of text rows, one string per row. The row binding is kept on each view
 * holder, so binding only sets its text. Strings come in through addItems and are appended after
 * those already held.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalratra.bnc.databinding.RowAboutUsBinding

class AboutUsAdapter : RecyclerView.Adapter<AboutUsAdapter.AboutUsViewHolder>() {

    private val items = arrayListOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutUsViewHolder =
            AboutUsViewHolder(
                    binding = RowAboutUsBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false))

    override fun onBindViewHolder(holder: AboutUsViewHolder, position: Int) {
        holder.binding.text.setText(items[position])
    }

    override fun getItemCount() = items.size

    /**
     * A null list is ignored, and this method sends no change notification.
     */
    fun addItems(items: ArrayList<String>?) {
        items?.let {
            this.items.addAll(it)
        }
    }

    inner class AboutUsViewHolder(val binding: RowAboutUsBinding) : RecyclerView.ViewHolder(binding.root)
}
