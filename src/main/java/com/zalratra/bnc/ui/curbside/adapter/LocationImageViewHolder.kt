/*
 * Binds one image string into a row: Glide loads it into binding.image, center-cropped with
 * 32-pixel rounded corners, and a tap on the row passes the holder's layoutPosition to the
 * adapter's callback.
 */
package com.zalratra.bnc.ui.curbside.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalratra.bnc.databinding.RowLocationImageBinding

class LocationImageViewHolder(
    private val callbackImageClicked: (position: Int) -> Unit,
    val binding: RowLocationImageBinding
) : CurbsideLocationImagesAdapter.BaseViewHolder<String>(binding.root) {

    override fun bind(item: String) {
        Glide.with(binding.root.context)
            .load(item)
            .transform(CenterCrop(), RoundedCorners(32))
            .into(binding.image)

        binding.root.setOnClickListener {
            // The position is read when the tap happens, not when the row is bound.
            callbackImageClicked(layoutPosition)
        }
    }
}
