/*
 * Loads the URL passed in the intent into a WebView that has JavaScript and DOM storage turned on.
 * The progress bar hides, and the page title fills the toolbar, once a page finishes loading.
 * Callers build the intent with IntentForURL, which can also set the screen name used for
 * analytics.
 */
package com.zalratra.bnc.ui.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityWebViewBinding

/**
 * Shows one web page in the app, with the page's title in the toolbar.
 */
class WebViewActivity : BNCActivity(), IScreenName {
    private lateinit var binding: ActivityWebViewBinding

    /**
     * This falls back to "Web View Screen" when the caller passed no screen name.
     */
    override val screenName: String get() = intent.getStringExtra(EXTRA_SCREEN_NAME) ?: "Web View Screen"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            // This runs for every finished page, including links followed inside the view, so the
            // title follows navigation.
            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.visibility = View.GONE
                binding.toolbarTitle.text = view.title
            }
        }
        // A missing url extra becomes an empty string here instead of null.
        binding.webview.loadUrl(intent.getStringExtra(EXTRA_URL).orEmpty())
    }

    override fun onBackPressed() {
        // Back walks the page history first and closes the screen only from the first page.
        if (binding.webview.canGoBack()) binding.webview.goBack() else super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        private const val EXTRA_URL = "url"
        private const val EXTRA_SCREEN_NAME = "screen_name"

        /**
         * JvmOverloads also gives Java callers a two-argument form, and in that form the screen
         * name is null, so the fallback name is used.
         */
        @JvmOverloads
        fun IntentForURL(context: Context, url: String?, screenName: String? = null): Intent =
            Intent(context, WebViewActivity::class.java)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_SCREEN_NAME, screenName)
    }
}
