/*
 * Hosts the school's online store in the inherited web view and adds native controls over it: a
 * barcode scan that turns a scanned code into a product page, and a promo-code button that writes
 * a chosen code into the store page through injected JavaScript. Most behaviour arrives through
 * EventBus subscriptions that live as long as the fragment. Navigation events pick a store section
 * URL, cart-view events switch the promo button on or off, and promo events pick one of two
 * injection scripts by the cached school's store type. Outgoing store URLs are wrapped in an SSO
 * redirect that carries a token claim, except on staging and dev builds.
 */
package com.zalratra.bnc.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.auth0.android.jwt.JWT
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.events.NavigationRequestEvent
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.ui.activities.BarcodeCaptureActivity
import com.zalratra.bnc.ui.activities.PromptDialogActivity
import com.zalratra.bnc.ui.isDevBuild
import com.zalratra.bnc.ui.isStagingBuild
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.viewmodel.GuestViewModel
import com.zalratra.bnc.webservice.Services
import com.zalratra.bnc.webservice.base.ServiceFactory
import com.zalratra.bnc.webservice.base.ServiceResult
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.json.JSONObject
import type.StoreType

class ShopOnlineFragment : WebViewFragment(), IScreenName {

    /**
     * Created lazily on first access and scoped to this fragment; it is first touched by
     * initViewModel during onViewCreated.
     */
    private val guestViewModel: GuestViewModel by lazy {
        ViewModelProvider(this).get(GuestViewModel::class.java)
    }

    /**
     * Written only by RefreshOptionsMenuEvent. Because it starts false, the promo button stays
     * disabled and grey until an event reports that the cart is being viewed.
     */
    private var showPromoCodes: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy, so a fragment whose view is
        // recreated from the back stack keeps receiving events; keep both ends in step if either
        // moves.
        EventBus.getDefault().register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run here rather than in onCreate, because initViewModel observes with
        // viewLifecycleOwner, which exists only once the view does.
        initViewModel()
        setOptionsMenu()

        binding.promoCodesButton.setOnClickListener { onPromoCodesClicked() }
        binding.scanCodeButton.setOnClickListener { onScanCodeClicked() }

        binding.promoCodesButton.setImageTintColor(themeHelper.schoolColor)

        val logoUrl = themeHelper.logoUrl
        // With no logo URL the logo view is taken out of the layout rather than left empty.
        if (!logoUrl.isNullOrEmpty())
            Glide.with(requireContext()).load(themeHelper.logoUrl).transform(RoundedCorners(20)).into(binding.schoolLogo)
        else binding.schoolLogo.visibility = View.GONE
    }

    fun initViewModel() {
        // Only Loading and SuccessUserGuest change the dialog; any other status leaves the loading
        // dialog as it was.
        guestViewModel.guestStatus().observe(viewLifecycleOwner) { status ->
            when(status) {
                is GuestViewModel.GuestViewStatus.SuccessUserGuest -> hideLoadingDialog()
                is GuestViewModel.GuestViewStatus.Loading -> showLoadingDialog()
            }
        }

        // Starts the lookup whose status updates reach the observer above.
        guestViewModel.getCachedGuestUser()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    private fun onScanCodeClicked() {
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.SHOP_SCAN, hashMapOf(
            AnalyticsParams.Label to "Click Barcode",
            AnalyticsParams.Category to AnalyticsCategory.Shop.displayValue
        ))
        startScan()
    }

    private fun onPromoCodesClicked() {
        hideOnboarding()
        BNCAnalytics.instance.trackEvent(AnalyticsEvent.PROMO_OPEN, hashMapOf(
            AnalyticsParams.Label to "Open promo code screen",
            AnalyticsParams.Category to AnalyticsCategory.Checkout.displayValue
        ))
        // A new sheet is built on each click. Its tag is null before it is added, so it is shown
        // without a tag.
        val fragment = PromoCodesBottomSheetFragment()
        fragment.show(parentFragmentManager, fragment.tag)
    }

    /**
     * Rebuilds the toolbar buttons from the cached school and showPromoCodes; it runs on view
     * creation and again on each RefreshOptionsMenuEvent. The scan button shows only when a cached
     * school exists with LIS active. This method only ever shows the onboarding overlay and never
     * hides it.
     */
    private fun setOptionsMenu() {
        val cachedSchool =  Services.schoolsRepository.getCachedSchool()
        binding.scanCodeButton.visibility = if (cachedSchool != null && cachedSchool.LIS.isActive) View.VISIBLE else View.GONE
        if (showPromoCodes) {
            binding.promoCodesButton.isEnabled = true
            binding.promoCodesButton.setImageTintColor(themeHelper.schoolColor)
        } else {
            binding.promoCodesButton.isEnabled = false
            binding.promoCodesButton.setImageTintColor(ContextCompat.getColor(requireContext(), R.color.grey_3))
        }
        val seenOnBoarding = requireContext()
            .getSharedPreferences("bncsharedprefs", Context.MODE_PRIVATE)
            .getBoolean("SeenCodesOnboarding", false)
        if (showPromoCodes && !seenOnBoarding) {
            val arrowLayoutParams = binding.onboardingArrow.layoutParams as ConstraintLayout.LayoutParams
            // The arrow's end margin depends on whether the scan button takes up space, so this
            // must run after the scan visibility above has been set.
            arrowLayoutParams.marginEnd =
                if (binding.scanCodeButton.visibility == View.VISIBLE) resources.getDimensionPixelSize(R.dimen.promo_codes_onboarding_margin)
                else resources.getDimensionPixelSize(R.dimen.promo_codes_onboarding_alt_margin)
            // The params are assigned back so that the view picks up the changed margin.
            binding.onboardingArrow.layoutParams = arrowLayoutParams
            binding.onboardingView.visibility = View.VISIBLE
        }
    }

    private fun startScan() {
        val intent = Intent(context, BarcodeCaptureActivity::class.java)
        // The result comes back through onActivityResult under REQUEST_SCAN_BARCODE.
        startActivityForResult(intent, REQUEST_SCAN_BARCODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Cancelled scans are ignored, and a missing or empty barcode skips the search.
            REQUEST_SCAN_BARCODE -> if (resultCode == Activity.RESULT_OK) {
                val barcode = data!!.getStringExtra("EXTRA_RESULT_ISBN")
                val fromScan = data.getBooleanExtra("EXTRA_RESULT_FROM_SCAN", false)
                if (!barcode.isNullOrEmpty()) searchProduct(barcode, fromScan)
            }
        }
    }

    private fun searchProduct(isbn: String, fromScan: Boolean) {
        val cachedSchool = Services.schoolsRepository.getCachedSchool()!!
        val storeUrl: String = cachedSchool.storeFrontUrl
        // product lookup uses the store base without the "/webapp" path
        val nameIndex = storeUrl.indexOf("/webapp")
        val storeBase = if (nameIndex > 0) storeUrl.substring(0, nameIndex) else storeUrl
        showLoadingDialog()
        ServiceFactory.getProductService().getProductDetailsURL(
            storeBase,
            cachedSchool.storeId,
            isbn,
            cachedSchool.id,
            cachedSchool.schoolNumber,
            fromScan,
            object : ServiceResult<String> {
                override fun onSuccess(redirectUrl: String) {
                    // Either callback can arrive after the fragment has left its activity; in that
                    // case the result is dropped without touching the dialog or the web view.
                    if (activity == null) return
                    hideLoadingDialog()
                    load(redirectUrl, null)
                }

                override fun onFailure(errorCode: Int?) {
                    if (activity == null) return
                    hideLoadingDialog()
                    // The fallback is the full storefront URL including "/webapp", not the trimmed
                    // base.
                    load(storeUrl, null)
                }
            })
    }

    @Subscribe
    fun onEvent(event: WebViewFragment.OnProductAddedToShoppingCartEvent) {
        // The flag is set only after the prompt has been shown. While LIS is inactive it stays
        // unset, so a later event can still show the prompt once.
        if (!ViewPromptService(requireContext()).hasSeenProductAddedToCartPrompt()) {
            val cachedSchool = Services.schoolsRepository.getCachedSchool()

            // only display prompt if the school's LIS is active
            if (cachedSchool != null && cachedSchool.LIS.isActive) {
                displayProductAddedToCartPrompt()
                ViewPromptService(requireContext()).setHasSeenProductAddedToCartPrompt(true)
            }
        }
    }

    private fun displayProductAddedToCartPrompt() {
        val intent: Intent = PromptDialogActivity.newIntent(requireActivity(), R.drawable.barcode_tutorial2, "New Update!", "Now you can scan additional books by tapping on the scan icon in the navigation bar above!", "Got it", PromptDialogActivity.DialogType.Type.Default)
        requireActivity().startActivity(intent)
    }

    @Subscribe
    fun onEvent(event: NavigationRequestEvent) {
        // With no cached school, every navigation request is ignored.
        val cachedSchool = Services.schoolsRepository.getCachedSchool() ?: return

        when (event.destination) {
            NavigationRequestEvent.Destination.Textbooks -> {
                val textBooksUrl = cachedSchool.textBooksUrl
                // A school with no textbooks URL falls back to its storefront. The second argument
                // is always the unwrapped URL, the same kind of value newInstance stores as
                // fallback_url.
                val destinationUrl = if (isStagingBuild() || isDevBuild()) textBooksUrl ?: cachedSchool.storeFrontUrl else getSSOUrl(textBooksUrl ?: cachedSchool.storeFrontUrl)
                load(destinationUrl, textBooksUrl ?: cachedSchool.storeFrontUrl)
            }
            NavigationRequestEvent.Destination.Apparel -> {
                val apparelUrl = cachedSchool.apparelUrl
                val destinationUrl = if (isStagingBuild() || isDevBuild()) apparelUrl ?: cachedSchool.storeFrontUrl else getSSOUrl(apparelUrl ?: cachedSchool.storeFrontUrl)
                load(destinationUrl, apparelUrl ?: cachedSchool.storeFrontUrl)
            }
            NavigationRequestEvent.Destination.Custom -> {
                // Uses the URL carried by the event; the second argument is always the storefront
                // URL.
                val customUrl = if (isStagingBuild() || isDevBuild()) event.url ?: cachedSchool.storeFrontUrl else getSSOUrl(event.url ?: cachedSchool.storeFrontUrl)
                load(customUrl, cachedSchool.storeFrontUrl)
            }
            else -> load(if (isStagingBuild() || isDevBuild()) cachedSchool.storeFrontUrl else getSSOUrl(cachedSchool.storeFrontUrl), cachedSchool.storeFrontUrl)
        }
    }

    @Subscribe
    fun onRefreshOptionsMenu(event: RefreshOptionsMenuEvent) {
        // viewingCart decides both whether the promo button is enabled and whether onboarding may
        // appear.
        showPromoCodes = event.viewingCart
        setOptionsMenu()
    }

    @Subscribe
    fun onPromoCodeSelected(event: PromoCodeSelectedEvent) {
        val cachedSchool = Services.schoolsRepository.getCachedSchool()
        // A store type that is non-null and not SAP takes the dialog path (open, then paste). A
        // null store type or SAP takes the direct apply path; for example, a null storeType ends
        // in applySAPStoreCoupon.
        if (cachedSchool?.storeType != null && cachedSchool.storeType != StoreType.SAP) {
            openWCSStoreCouponDialog()
            // The paste script is loaded right after the open script and writes into the first
            // element named promoCode found when it runs.
            pasteWCSStoreCoupon(event.promoCode)
        } else applySAPStoreCoupon(event.promoCode)
    }

    /**
     * Focuses and clicks the voucher input and centres it, so the user can type a code in the
     * page.
     */
    private fun scrollSAPToCouponInput() {
        binding.webview.loadUrl("javascript: (function() {" +
                "var couponInput = document.getElementById(\"js-voucher-code-text\");" +
                "couponInput.focus();" +
                "couponInput.click();" +
                "couponInput.scrollIntoView({block: \"center\"});" +
                "}) ();")
    }

    private fun applySAPStoreCoupon(promoCode: String) {
        binding.webview.loadUrl("javascript: (function() {" +
                "var couponInput = document.getElementById(\"js-voucher-code-text\");" +
                "couponInput.scrollIntoView({block: \"center\"});" +
                "couponInput.value= ${JSONObject.quote(promoCode)};" +
                "document.getElementById(\"js-voucher-apply-btn\").click();" +
                "}) ();")
    }

    private fun pasteWCSStoreCoupon(promoCode: String) {
        binding.webview.loadUrl("javascript: (function() {" +
                "document.getElementsByName(\"promoCode\")[0].value= ${JSONObject.quote(promoCode)};" +
                "}) ();")
    }

    @Subscribe
    fun onEnterCodeManually(event: EnterCodeManuallyEvent) {
        val cachedSchool = Services.schoolsRepository.getCachedSchool()
        if (cachedSchool?.storeType != null && cachedSchool.storeType != StoreType.SAP) {
            openWCSStoreCouponDialog()
        } else scrollSAPToCouponInput()
    }

    private fun openWCSStoreCouponDialog() {
        // The backslash stops Kotlin from reading $ as a template; the script triggers a 'tap' on
        // the link inside #promoId using the page's own $ function.
        binding.webview.loadUrl("javascript: (function() {" +
                "\$('#promoId a').trigger('tap');" +
                "}) ();")
    }

    companion object {
        private const val REQUEST_SCAN_BARCODE = 1

        fun getSSOUrl(url: String): String {
            val token = Services.sessionToken()
            if (token.isEmpty()) return url
            val jwt = JWT(token)
            val accessToken = jwt.getClaim("refreshToken")

            val uriBuilder = Uri.Builder()
            uriBuilder
                .scheme("https")
                .authority("sso.campus-shop.example")
                .appendPath("cdsso")
                .appendQueryParameter("accessToken", accessToken.asString())
                .appendQueryParameter("callbackUrl", url)

            return uriBuilder.build().toString()
        }

        /**
         * Reads the cached school once, at creation time. "url" holds the possibly wrapped shop
         * URL, and "fallback_url" holds the plain storefront, or null when no school is cached.
         */
        fun newInstance(): ShopOnlineFragment {

            val fragment = ShopOnlineFragment()
            val bundle = Bundle()
            val cachedSchool = Services.schoolsRepository.getCachedSchool()
            bundle.putString("url", getShopUrl())
            bundle.putString("fallback_url", cachedSchool?.storeFrontUrl)

            fragment.arguments = bundle
            return fragment
        }

        fun getShopUrl(): String {
            val cachedSchool = Services.schoolsRepository.getCachedSchool()
            // This default storefront is used only when no school is cached.
            val storeFrontUrl = cachedSchool?.storeFrontUrl ?: "https://www.campus-shop.example/campus-stores"
            return if (isStagingBuild() || isDevBuild()) storeFrontUrl else getSSOUrl(storeFrontUrl)
        }
    }

    /**
     * The name this screen reports through IScreenName.
     */
    override val screenName: String get() {
        return "Shop Online Screen"
    }
}
