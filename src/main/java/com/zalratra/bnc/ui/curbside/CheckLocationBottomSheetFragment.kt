/*
 * Full-screen bottom sheet that shows where to pick up one order: a map with a marker, location
 * photos and a text description. The order is serialized into the fragment arguments under ORDER.
 * Because of that, a sheet the system rebuilds after recreation still finds the order through the
 * `order` getter. onViewCreated either requests the map asynchronously, which later calls
 * onMapReady, or hides the map card and the external maps button when the store has no latitude.
 * setupView fills the photo list and wires the buttons; a photo tap opens an image pager activity,
 * and the maps button hands the coordinates to Google Maps as a geo URI.
 */
package com.zalratra.bnc.ui.curbside

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentCheckLocationBinding
import com.zalratra.bnc.subscriber.OrderDetail
import com.zalratra.bnc.ui.activities.ImageViewPagerActivity
import com.zalratra.bnc.ui.curbside.adapter.CurbsideLocationImagesAdapter
import com.zalratra.bnc.ui.dialog.FullScreenBottomSheetFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

private const val ORDER = "order"

/**
 * The constructor argument matters only on first creation. When the system recreates the fragment
 * without it, order is null and the restored arguments are left untouched.
 */
class CheckLocationBottomSheetFragment(order: OrderDetail? = null): FullScreenBottomSheetFragment<FragmentCheckLocationBinding>(), OnMapReadyCallback {
    init { order?.let { arguments = bundleOf(ORDER to it) } }
    /**
     * Reads the arguments on every access, so it throws if the fragment was created without an
     * order.
     */
    private val order get() = requireArguments().getSerializable(ORDER) as OrderDetail

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentCheckLocationBinding
        get() = FragmentCheckLocationBinding::inflate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val latitude = order.store.location?.latitude

        // Hiding the map here means onMapReady never runs for a store without a latitude, and
        // onMapReady's non-null assertions rely on that.
        if (latitude != null) getGoogleMap() else {
            binding.mapCard.visibility = View.GONE
            binding.openGmapButton.visibility = View.GONE
        }
    }

    /**
     * If no fragment with this id exists in the child manager, or it is of another type, the `as?`
     * cast gives null and no map is requested.
     */
    private fun getGoogleMap(){
        (childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment)?.getMapAsync(this)

    }

    override fun setupView() {
         val photos = order.store.locationPhotosUrls

         if (photos.isNullOrEmpty()) {
             binding.photosList.visibility = View.GONE
         } else {
             // The lambda receives the tapped photo's index, which becomes the pager's starting
             // position.
             val adapter = CurbsideLocationImagesAdapter() {
                 onImageClicked(it)
             }
             adapter.addImages(photos)
             binding.photosList.adapter = adapter
         }
        binding.locationDescription.text = order.store.locationDescription

        binding.buttonClose.setOnClickListener {
            dismiss()
        }

        binding.openGmapButton.setOnClickListener {
            openGoogleMaps()
        }
     }

    //Launches the image pager with the list of location photos.
    private fun onImageClicked(index: Int){
        // ArrayList is Serializable, so the list can pass through putExtra. A null photo list
        // yields an empty one.
        val imagesStringList = ArrayList<String>()
        order.store.locationPhotosUrls?.let {
            imagesStringList.addAll(it)
        }
        val intent = Intent(requireContext(), ImageViewPagerActivity::class.java)
        intent.putExtra("images_list", imagesStringList)
        intent.putExtra("selected_index", index)
        intent.putExtra("order", order)
        startActivity(intent)
    }

    private fun openGoogleMaps(){
        // The coordinates appear both as the geo point and as the q query. For example, 40.1,-88.2
        // gives geo:40.1,-88.2?q=40.1,-88.2, which asks the maps app to mark that spot.
        val gmmIntentUri =
            Uri.parse("geo:${order.store.location?.latitude},${order.store.location?.longitude}" +
                    "?q=${order.store.location?.latitude},${order.store.location?.longitude}")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        // With the package fixed, startActivity throws ActivityNotFoundException when Google Maps
        // is not installed.
        mapIntent.setPackage("com.google.android.apps.maps")
        startActivity(mapIntent)
    }

    override fun onMapReady(map: GoogleMap?) {
        val position = LatLng(order.store.location!!.latitude!!, order.store.location!!.longitude!!)
        map?.let {
            it.addMarker(MarkerOptions().position(position).title(order.store.name))
            // Zoom 15 on the Google Maps scale is street level, centered on the store marker.
            it.moveCamera(CameraUpdateFactory.newLatLngZoom(position, 15F))
        }
    }
}
