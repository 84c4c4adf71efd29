/*
 * Shows a single coupon that arrives in the launching Intent. The companion puts the coupon into
 * the Intent as a parcelable extra. onCreate inflates the layout and sets up the toolbar, theme
 * colors and click listeners, then reads the coupon back and fills the views. The coupon's
 * received and expiry dates are read with the coupon list's shared parser and shown as one range.
 */
package com.zalratra.bnc.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityCouponDetailBinding
import com.zalratra.bnc.ui.adapters.RewardsCouponsAdapter
import com.zalratra.bnc.ui.widgets.AlertViewController
import java.text.SimpleDateFormat
import java.util.Locale

class CouponDetailActivity : BNCActivity(), IScreenName {

  companion object {

    private const val COUPON = "coupon"

    /**
     * Use this to launch the screen, because onCreate reads the coupon back under the same key and
     * fails if it is absent.
     */
    fun intent(context: Context, coupon: CouponDetail): Intent {
      val intent = Intent(context, CouponDetailActivity::class.java)
      intent.putExtra(COUPON, coupon)
      return intent
    }
  }

  private lateinit var binding: ActivityCouponDetailBinding
  private lateinit var coupon: CouponDetail
  private lateinit var alertViewController: AlertViewController

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    //use view binding
    binding = ActivityCouponDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)

    setSupportActionBar(binding.toolbar)
    supportActionBar?.run {
      setHomeButtonEnabled(true)
      setDisplayUseLogoEnabled(false)
      setDisplayHomeAsUpEnabled(true)
      setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
      setDisplayShowTitleEnabled(false)
    }

    // Colors come from the shared theme helper, so the card and its text follow the app's current
    // theme.
    setThemeColors()

    alertViewController = AlertViewController(this, binding.root)

    binding.shopNowButton.setOnClickListener {
      showShop()
    }

    // The listener is registered before coupon is assigned, which works only because the lambda
    // reads coupon when tapped, after onCreate finishes.
    setCopyCouponListener()

    // The !! throws a NullPointerException if the activity was started without the coupon extra.
    coupon = intent.getParcelableExtra(COUPON)!!

    bindCoupon()
  }

  private fun setThemeColors() {
    binding.couponCard.setCardBackgroundColor(themeHelper.primaryColor)

    binding.enjoyCoupon.setTextColor(themeHelper.textColor)
    binding.couponUsage.setTextColor(themeHelper.textColor)
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      // The toolbar's up arrow behaves like Back, and the superclass still decides the return
      // value.
      onBackPressed()
    }
    return super.onOptionsItemSelected(item)
  }

  private fun showShop() {
    startActivity(
      Intent(
        this,
        HomeActivity::class.java
      ).apply {
        putExtra("show_shop_online", true)
        // If a HomeActivity is already in the task, the activities above it are cleared and it
        // receives this intent instead of a new instance being stacked.
        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
      }
    )
  }

  private fun bindCoupon() {
    binding.couponDescription.text = coupon.title
    binding.couponUsage.text = coupon.usage
    binding.couponCode.text = coupon.code
    binding.enjoyCoupon.text = coupon.description

    // The fine print block is hidden when the text is null or empty.
    binding.finePrintView.visibility =
      if (!coupon.finePrint.isNullOrEmpty()) View.VISIBLE else View.GONE
    binding.finePrint.text = coupon.finePrint

    val expiredDate = RewardsCouponsAdapter.dateParser.parse(coupon.expirationDate)
    val receivedDate = RewardsCouponsAdapter.dateParser.parse(coupon.date)
    // Locale.US keeps English day and month names, giving for example "Mon 3 Jun - Fri 28 Jun".
    val printableFormat = SimpleDateFormat("EEE d MMM", Locale.US)

    binding.expiration.text =
      "${printableFormat.format(receivedDate)} - ${printableFormat.format(expiredDate)}"
  }

  private fun setCopyCouponListener() {
    binding.copyToClipboardButton.setOnClickListener(View.OnClickListener {
      val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      // Only the code is copied, and "coupon_code" is the clip's label.
      val clip = ClipData.newPlainText("coupon_code", coupon.code)
      clipboard.setPrimaryClip(clip)

      Toast.makeText(this, R.string.refer_code_copied, Toast.LENGTH_SHORT).show()
    })
  }

  override val screenName: String get() = "Coupon Detail Screen"
}
