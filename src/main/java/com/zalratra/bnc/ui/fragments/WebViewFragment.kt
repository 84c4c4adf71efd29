/*
 * Shows web pages in a WebView tab, starting from the URL in its arguments and switching to a
 * fallback URL when the main page answers with an HTTP error. The WebViewClient intercepts every
 * link navigation, sorts each URL into cart-related cases, posts matching EventBus events, then
 * loads the URL itself. Touches, and navigations after the first finished page, are also posted as
 * events. Tapping the onboarding overlay hides it and stores that in shared preferences.
 */
package com.zalratra.bnc.ui.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.edit

import com.zalratra.bnc.databinding.FragmentShopOnlineBinding

import java.net.HttpURLConnection

import org.greenrobot.eventbus.EventBus

open class WebViewFragment : TabFragment() {

    protected lateinit var binding: FragmentShopOnlineBinding
    /**
     * Set by the first onPageFinished and never reset, so links followed during the very first
     * load post no navigation event.
     */
    private var hasLoadedInitialContent = false

    private var url: String? = null
    /**
     * Stays null unless the arguments or load() supply one, and then HTTP errors trigger no
     * fallback.
     */
    private var fallbackUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when the fragment has no arguments Bundle; newInstance always
        // sets one.
        url = requireArguments().getString(ARG_URL)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentShopOnlineBinding.inflate(inflater, container, false)
        loadingDialog = binding.loading
        return binding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance never puts FALLBACK_URL, so this stays null unless the caller's Bundle added
        // it.
        fallbackUrl = arguments?.get(FALLBACK_URL) as String?

        val webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                hasLoadedInitialContent = true
                binding.progressBar.visibility = View.INVISIBLE
            }

            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                super.onReceivedHttpError(view, request, errorResponse)
                // Fall back to the alternative page when the page itself answers a 4xx/5xx code.
                val status = errorResponse?.statusCode
                // Only main-frame responses count: a 404 for an image leaves the page alone, while
                // a 404 or 500 for the page itself loads a non-empty fallbackUrl.
                val isError = request?.isForMainFrame == true && status != null &&
                    status >= HttpURLConnection.HTTP_BAD_REQUEST
                if (isError && !fallbackUrl.isNullOrEmpty()) {
                    binding.webview.loadUrl(fallbackUrl!!)
                }
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Network failures only stop the spinner and never trigger the fallback.
                binding.progressBar.visibility = View.INVISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                if (hasLoadedInitialContent) {
                    EventBus.getDefault().post(OnWebViewNavigationStartedEvent())
                }

                var requestUrl = request?.url.toString()

                // Worked cases: an OrderItemDisplayMC URL with AOrderCalculateMC gives true; one
                // with OrderItemAddExtControllerCmd posts the product-added event and gives false;
                // other URLs give true only when they end in "/cart" and lack "spirit", so
                // ".../cart" is true and ".../spirit/cart" false.
                val shouldRefreshShoppingCartStatus: Boolean
                if (requestUrl.contains("webapp/wcs/stores/servlet/OrderItemDisplayMC")) {
                    if (requestUrl.contains("AOrderCalculateMC"))
                        shouldRefreshShoppingCartStatus = true
                    else {
                        if (requestUrl.contains("OrderItemAddExtControllerCmd")) {
                            EventBus.getDefault().post(OnProductAddedToShoppingCartEvent())
                        }
                        shouldRefreshShoppingCartStatus = false
                    }
                } else {
                    shouldRefreshShoppingCartStatus =
                        !requestUrl.contains("spirit") && requestUrl.endsWith("/cart")
                }

                // Posted for every intercepted navigation, with false when the URL is no cart
                // refresh case.
                EventBus.getDefault()
                    .post(RefreshOptionsMenuEvent(shouldRefreshShoppingCartStatus))
                // Returning true stops the WebView from loading the request itself, so this
                // loadUrl is what navigates.
                view?.loadUrl(requestUrl)
                return true
            }
        }

        with(binding.webview) {
            settings.javaScriptEnabled = true
            settings.builtInZoomControls = false
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            settings.setGeolocationEnabled(true)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            this.webViewClient = webViewClient
            // A null or empty argument URL leaves the WebView blank until load() is called.
            this@WebViewFragment.url?.let { if (it.isNotEmpty()) loadUrl(it) }
            setOnTouchListener { v, event ->
                EventBus.getDefault().post(OnWebViewScrollStartedEvent())
                // Returning false lets the WebView still handle the touch, so scrolling keeps
                // working.
                false
            }
        }

        binding.onboardingView.setOnClickListener {
            hideOnboarding()
        }
    }

    protected fun home() {
        // Reloads the argument URL, not the last page or a URL given to load().
        if (!url.isNullOrEmpty()) binding.webview.loadUrl(url!!)
    }

    fun load(url: String?, fallbackUrl: String?) {
        if (!url.isNullOrEmpty()) binding.webview.loadUrl(url!!)
        // The fallback is replaced even when url is empty, so later main-frame HTTP errors use the
        // new value.
        this.fallbackUrl = fallbackUrl
    }

    protected fun hideOnboarding() {
        binding.onboardingView.visibility = View.GONE
        // The androidx edit block applies the change asynchronously.
        requireContext()
            .getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE)
            .edit {
                putBoolean("SeenCodesOnboarding", true)
            }
    }

    override val screenName: String get() = "WebViewFragment"

    companion object {

        const val ARG_URL = "url"
        const val FALLBACK_URL = "fallback_url"

        fun newInstance(url: String?): WebViewFragment {
            val fragment = WebViewFragment()
            val args = Bundle()
            args.putString(ARG_URL, url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Marker events without fields, matched by type; as inner classes each holds a reference to
     * this fragment.
     */
    inner class OnProductAddedToShoppingCartEvent

    inner class OnWebViewNavigationStartedEvent

    inner class OnWebViewScrollStartedEvent

}
