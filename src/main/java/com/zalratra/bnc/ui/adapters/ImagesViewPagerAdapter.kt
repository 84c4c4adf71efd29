/*
 * Keeps a growing list of image URLs and binds each page by loading its URL with Glide into the
 * row's image view.
 */
package com.zalratra.bnc.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zalratra.bnc.databinding.RowImageViewPagerBinding

/**
 * Pages full-screen, zoomable images loaded from their URLs.
 */
class ImagesViewPagerAdapter : RecyclerView.Adapter<ImagesViewPagerAdapter.ViewHolder>() {
    private val images = arrayListOf<String>()

    class ViewHolder(val binding: RowImageViewPagerBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * New URLs are appended after those already held, never replacing them, and the whole list is
     * then redrawn.
     */
    fun addImages(images: List<String>) {
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(RowImageViewPagerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The load is tied to the row view's context, so Glide's request follows that context's
        // lifecycle.
        Glide.with(holder.binding.root.context).load(images[position]).into(holder.binding.image)
    }

    override fun getItemCount() = images.size
}
