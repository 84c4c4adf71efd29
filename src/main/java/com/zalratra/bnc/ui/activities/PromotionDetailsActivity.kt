/*
 * Shows one promotion passed in through the launching intent: it fills the image, title, summary,
 * code cards, fine print and date range, and turns the main button into either a redeem flow or a
 * link-out. A redeemable promotion goes through an analytics event, a confirmation dialog, then
 * the view model; the observed status drives the loading dialog and the exit. A successful or
 * local redeem returns the promotion id and featured flag to the caller and opens the success
 * screen. A non-redeemable promotion hands the first school's URL to the home screen through an
 * event and closes this screen.
 */
package com.zalratra.bnc.ui.activities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityPromotionDetailsBinding
import com.zalratra.bnc.promotions.FeedPromotion
import com.zalratra.bnc.repository.ViewPromptService
import com.zalratra.bnc.ui.dialog.PromotionRedeemDialogFragment
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.PromotionDetailViewModel
import com.zalratra.bnc.viewmodel.PromotionDetailViewStatus
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

class PromotionDetailsActivity : BNCActivity(), IScreenName {

  companion object {
    /** Returns a new intent that can be used to start Promotion Details Activity */
    fun getIntentForPromotion(
      context: Context,
      promotion: FeedPromotion,
      performAction: Boolean = false
    ): Intent =
      Intent(context, PromotionDetailsActivity::class.java).apply {
        // The promotion is sent as a Serializable extra, and onCreate reads it back with
        // getSerializableExtra.
        putExtra(EXTRA_PROMOTION, promotion)
        // When true, onCreate clicks the main button for the user as soon as the screen is built.
        putExtra(PERFORM_ACTION, performAction)
      }

    private const val EXTRA_PROMOTION = "promotion"
    private const val PERFORM_ACTION = "perform_action"
    /**
     * Result keys the caller reads from the RESULT_OK intent that setRedeemResult sets.
     */
    const val EXTRA_RESULT_REDEEMED_PROMOTION_ID = "redeemed_promotion_id"
    const val EXTRA_RESULT_REDEEMED_PROMOTION_IS_FEATURED = "redeemed_promotion_is_featured"
  }

  private lateinit var promotion: FeedPromotion
  /**
   * Created on first use and then reused, so repeated Loading statuses show the same dialog
   * instead of stacking new ones.
   */
  private var loadingDialog: LoadingDialog? = null
  private lateinit var viewModel: PromotionDetailViewModel
  private lateinit var binding: ActivityPromotionDetailsBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // slide-up animation
    overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_down)

    binding = ActivityPromotionDetailsBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initViewModel()
    // A missing or wrong extra makes this cast throw. It has to run before the Glide load and
    // loadContent, which read the lateinit promotion.
    promotion = intent.getSerializableExtra(EXTRA_PROMOTION) as FeedPromotion
    Glide.with(this).load(promotion.imageUrl).transform(CenterCrop(), RoundedCorners(16)).into(
    binding.imageView)
    setSupportActionBar(binding.toolbar)
    supportActionBar?.apply {
      setHomeButtonEnabled(true)
      setDisplayUseLogoEnabled(false)
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
      setDisplayShowTitleEnabled(false)
    }
    loadContent()
    setActivePrimaryButtonForLightBackground(this, themeHelper, binding.shopNowButton)
    binding.shopNowButton.setOnClickListener {
      performAction()
    }
    // performClick runs the listener at once: a redeemable promotion opens the confirm dialog, and
    // any other promotion may finish this screen right away.
    if (intent.getBooleanExtra(PERFORM_ACTION, false)) {
      binding.shopNowButton.performClick()
    }
  }

  private fun showLoadingDialog() {
    if (loadingDialog == null) {
      loadingDialog = LoadingDialog(this)
    }
    loadingDialog?.show()
  }

  private fun hideLoadingDialog() {
    loadingDialog?.dismiss()
  }

  private fun initViewModel() {
    viewModel = ViewModelProvider(this)[PromotionDetailViewModel::class.java]
    // Every status except Loading hides the loading dialog; the error branch also puts back the
    // button clickability that redeemPromotionConfirmed turned off.
    viewModel.promotionsStatus().observe(this) { status ->
      when (status) {
        is PromotionDetailViewStatus.Loading -> {
          showLoadingDialog()
        }
        is PromotionDetailViewStatus.SuccessRedeem -> {
          hideLoadingDialog()
          setRedeemResult()
        }
        is PromotionDetailViewStatus.UserFetchFinished -> {
          hideLoadingDialog()
        }

        is PromotionDetailViewStatus.RedeemPromotionLocally -> {
          hideLoadingDialog()
          // Adds the id to a stored string set under this key before finishing, the same way a
          // server redeem finishes.
          val preferences = ViewPromptService(this)
          preferences.addStringSet(
            "LocallyRedeemedPromotions",
            status.promotionId
          )
          setRedeemResult()
        }

        else -> {
          hideLoadingDialog()
          AlertDialog.Builder(this)
            .setMessage("We've encountered a problem. Please try again later.")
            .setPositiveButton("OK") { _, _ ->
              binding.shopNowButton.isClickable = true
            }
            .show()
        }
      }
    }
  }

  /**
   * Each card is shown only when its code is non-null and non-empty. This runs after the
   * fine-print step, so it decides whether the online code card ends up visible.
   */
  private fun showPromoCodes() {
    if (!promotion.promoCode.isNullOrEmpty()) {
      binding.onlineCode.text = promotion.promoCode
      binding.onlineCodeCard.visibility = View.VISIBLE
    } else {
      binding.onlineCodeCard.visibility = View.GONE
    }
    if (!promotion.storeReasonCode.isNullOrEmpty()) {
      binding.storeCode.text = promotion.storeReasonCode
      binding.storeCodeCard.visibility = View.VISIBLE
    } else {
      binding.storeCodeCard.visibility = View.GONE
    }
  }

  /**
   * The result is set before finish so the caller gets the redeemed id and featured flag, while
   * the success screen opens on top.
   */
  private fun setRedeemResult() {
    val resultIntent = Intent().apply {
      putExtra(EXTRA_RESULT_REDEEMED_PROMOTION_ID, promotion.id)
      putExtra(EXTRA_RESULT_REDEEMED_PROMOTION_IS_FEATURED, promotion.isFeatured)
    }
    setResult(RESULT_OK, resultIntent)
    startActivity(Intent(this, RedeemSuccessActivity::class.java))
    finish()
  }

  private fun loadContent() {
    val content = promotion.content

    // With no content, the title falls back to a string resource.
    binding.textViewTitle.text = if (content != null) content.title else getString(R.string.redeem_in_store)

    // The first non-empty value wins. For example, a promoCodeDetail of "20% off" is shown even
    // when a description exists; if both are null or empty, the summary is blank.
    val summary = when {
      promotion.promoCodeDetail.isNullOrEmpty().not() -> promotion.promoCodeDetail
      promotion.content?.description.isNullOrEmpty().not() -> promotion.content?.description
      else -> ""
    }
    binding.textViewSummary.text = summary

    binding.shopNowButton.text = promotion.content?.button

    // Show fine print
    if (promotion.isRedeemable.not()) {
      binding.shopNowButton.setText(R.string.refer_shop_now)
      binding.warningView.visibility = View.GONE
    } else {
      binding.onlineCodeCard.visibility = View.GONE
      if (content != null && TextUtils.isEmpty(content.finePrint).not()) {
        binding.warningView.visibility = View.VISIBLE
        binding.textViewFinePrint.text = content.finePrint
      }
    }

    showPromoCodes()
    // Both dates are needed; with only one, the whole expiration line is hidden. The pattern gives
    // short weekday, month and day with no year, and Locale.US keeps the names in English.
    if (promotion.startDate != null && promotion.endDate != null) {
      val startEndDateFormat = SimpleDateFormat("EEE, MMM d", Locale.US)
      binding.expiration.text =
        startEndDateFormat.format(promotion.startDate) + " - " +
          startEndDateFormat.format(promotion.endDate)
    } else {
      binding.expiration.visibility = View.GONE
    }
  }

  /**
   * The toolbar's up arrow closes the screen with the same slide animations used when it opened.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
    android.R.id.home -> {
      finish()
      overridePendingTransition(
        R.anim.slide_in_up,
        R.anim.slide_out_down
      )
      true
    }
    else -> super.onOptionsItemSelected(item)
  }

  private fun performAction() {
    if (promotion.isRedeemable) {
      redeemPromotion()
    } else {
      openPromotionURL()
    }
  }

  /**
   * Only logs the tap and shows the dialog; nothing is redeemed until the dialog calls back into
   * redeemPromotionConfirmed.
   */
  private fun redeemPromotion() {
    BNCAnalytics.instance.trackEvent(
      AnalyticsEvent.REDEEM_PROMOTION,
      hashMapOf(
        AnalyticsParams.Label to "Redeem Detailed Promotion",
        AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue,
        AnalyticsParams.Promotion to promotion.id,
        AnalyticsParams.PromotionName to (promotion.content?.title ?: ""),
        AnalyticsParams.CMSName to (promotion.description ?: ""),
      )
    )
    val promotionRedeemDialog =
      PromotionRedeemDialogFragment(promotion) { redeemPromotionConfirmed() }
    promotionRedeemDialog.show(supportFragmentManager, "PromotionRedeemDialogFragment")
  }

  private fun redeemPromotionConfirmed() {
    BNCAnalytics.instance.trackEvent(
      AnalyticsEvent.CONFIRM_REDEEM,
      hashMapOf(
        AnalyticsParams.Label to "Confirm Redeem Action",
        AnalyticsParams.Category to AnalyticsCategory.Promotions.displayValue,
        AnalyticsParams.Promotion to promotion.id,
        AnalyticsParams.PromotionName to (promotion.content?.title ?: ""),
        AnalyticsParams.CMSName to (promotion.description ?: ""),
      )
    )
    // Turned off so a second tap cannot send a second redeem; only the error dialog's OK turns it
    // back on.
    binding.shopNowButton.isClickable = false
    viewModel.redeemPromotion(promotion.id)
  }

  private fun openPromotionURL() {
    try {
      // Only the first school's promotionUrl is used. A null or empty list and an empty URL are
      // each only logged, and the screen stays open.
      val schools = promotion.schools
      if (schools != null && schools.isNotEmpty()) {
        val url = schools[0].promotionUrl ?: ""
        if (url.isEmpty()) {
          Timber.e("Promotion URL is empty id: " + promotion.id)
        } else {
          // Post the shop promotion event after a short delay
          Handler(Looper.getMainLooper()).postDelayed({
            EventBus.getDefault().post(HomeActivity.ShowShopPromotionEvent(url))
          }, 500)
          finish()
        }
      } else {
        Timber.e("Promotion URL is null id: " + promotion.id)
      }
    } catch (e: ActivityNotFoundException) {
      e.printStackTrace()
    }
  }

  /**
   * Fixed name this screen gives through IScreenName.
   */
  override val screenName: String get() = "Promotion Details Screen"
}
