/*
 * Shows a success screen with two targets, each made of an image and a button, that open a fixed
 * web page through an ACTION_VIEW intent. The image listeners are set in onCreateView and the
 * button listeners in onViewCreated, but all four lead to the same two methods. Both methods share
 * one lastClickTime value, so they debounce each other as well as themselves. The button tints
 * come from colour resources, applied while the view is built.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.FragmentSubmitLocationSuccessBinding
import com.zalratra.bnc.ui.setAppCompatButtonTint

class SubmitLocationSuccessFragment : BNCFragment() {
    private lateinit var binding: FragmentSubmitLocationSuccessBinding

    companion object {
        fun newInstance(): SubmitLocationSuccessFragment {
            return SubmitLocationSuccessFragment().apply {
                // Supplies an empty arguments bundle; nothing in this class reads from it.
                arguments = Bundle()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSubmitLocationSuccessBinding.inflate(inflater, container, false)

        binding.imageViewTextbooks.setOnClickListener {
            showTextbooksInBrowser()
        }

        binding.imageViewCollegeJuice.setOnClickListener {
            showCollegeJuiceInBrowser()
        }

        // Tints are applied only when a context is attached; otherwise the buttons keep the
        // colours from the layout.
        context?.let {
            binding.buttonTextbooks.setAppCompatButtonTint(ContextCompat.getColor(it, R.color.logo_texbooks))
            binding.buttonCollegeJuice.setAppCompatButtonTint(ContextCompat.getColor(it, R.color.logo_collegejuice))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonTextbooks.setOnClickListener {
            showTextbooksInBrowser()
        }

        binding.buttonCollegeJuice.setOnClickListener {
            showCollegeJuiceInBrowser()
        }
    }

    private fun showTextbooksInBrowser() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        // The timestamp is updated only for a tap that passes the check. For example, a tap at
        // 5000 ms opens the page, a tap at 5600 ms is dropped (600 < 1000) and a tap at 6100 ms
        // opens again. Because lastClickTime is shared, a tap on the other target at 5400 ms is
        // dropped too.
        lastClickTime = SystemClock.elapsedRealtime()

        val textbooksUrl = "https://www.campus-reads.example"
        // Hands the parsed URI to whichever app handles ACTION_VIEW for it, normally a browser.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(textbooksUrl)))
    }

    private fun showCollegeJuiceInBrowser() {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()

        val url = "https://www.student-blog.example"
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
