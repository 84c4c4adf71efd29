/*
 * Shows a swipeable pager of images. The image strings from the launch intent fill
 * ImagesViewPagerAdapter, the pager opens at the requested index, and a tab strip tracks the
 * current page. The left and right buttons step through the pages and wrap around at either end.
 * The map button reads an OrderDetail from the intent, opens its store location in the maps app,
 * and then finishes this screen.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalratra.bnc.databinding.ActivityImageViewPagerBinding
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.ui.adapters.ImagesViewPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator

class ImageViewPagerActivity: AppCompatActivity() {

    private lateinit var binding: ActivityImageViewPagerBinding
    /**
     * The adapter is created with the activity, so setNextItem and setPreviousItem can read
     * itemCount even when no images were passed.
     */
    private val adapter: ImagesViewPagerAdapter = ImagesViewPagerAdapter()
    companion object {
        const val IMAGES_LIST = "images_list"
        const val SELECTED_INDEX = "selected_index"
        const val ORDER = "order"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityImageViewPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUi()
    }

    private fun setupUi() {
        val images = intent.getStringArrayListExtra(IMAGES_LIST)
        // The index defaults to the first image when the extra is missing.
        val selectedPosition = intent.getIntExtra(SELECTED_INDEX, 0)
        binding.apply {
            // Without the list extra the pager gets no adapter and shows nothing.
            if (images != null) {
                adapter.addImages(images)
                imagesViewPager.adapter = adapter
                imagesViewPager.setCurrentItem(selectedPosition)
            }
            // The empty configuration lambda leaves each tab with no text or icon, one tab per
            // page.
            TabLayoutMediator(tabLayout, imagesViewPager) { _, _ -> }.attach()
            closeButton.setOnClickListener { finish() }
            buttonLeft.setOnClickListener { setPreviousItem() }
            buttonRight.setOnClickListener { setNextItem() }
            openGmapButton.setOnClickListener { openGoogleMaps() }
        }
    }

    private fun openGoogleMaps() {
        // With no order extra the button does nothing.
        val order = intent.getSerializableExtra(ORDER) as OrderDetail?
        if (order != null) {
            val lat = order.store.location?.latitude
            val long = order.store.location?.longitude
            // The same coordinates fill both the geo point and the query, so the maps app centres
            // on and searches that one spot.
            val uri = Uri.parse("geo:$lat,$long?q=${order.store.location?.latitude},${order.store.location?.longitude}")
            val intent = Intent(Intent.ACTION_VIEW, uri).apply {
                setPackage("com.google.android.apps.maps")
            }
            startActivity(intent)
            finish()
        }
    }

    private fun setNextItem() {
        binding.apply {
            val currentPage = imagesViewPager.currentItem
            // Forward wraps: with 4 images, page 3 goes back to 0.
            if (currentPage < adapter.itemCount - 1) {
                imagesViewPager.setCurrentItem(currentPage + 1)
            } else {
                imagesViewPager.setCurrentItem(0)
            }
        }
    }

    private fun setPreviousItem() {
        binding.apply {
            val currentPage = imagesViewPager.currentItem
            // Backward wraps: from page 0 with 4 images it jumps to page 3.
            if (currentPage > 0) {
                imagesViewPager.setCurrentItem(currentPage - 1)
            } else {
                imagesViewPager.setCurrentItem(adapter.itemCount - 1)
            }
        }
    }
}
