/*
 * Loads the user's referral link through ReferFriendsViewModel and shows it together with the
 * referral message. A successful status stores the URL in shareUrl, fills the text and enables
 * Share. Copying and sharing both read shareUrl and do nothing until a link has arrived. Share
 * sends the message and link as one plain-text intent through the system chooser, and the help
 * button opens a bottom sheet.
 */
package com.zalratra.bnc.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityReferFriendsBinding
import com.zalratra.bnc.ui.fragments.ReferralHelpBottomSheetFragment
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.ReferFriendsStatus
import com.zalratra.bnc.viewmodel.ReferFriendsViewModel

/**
 * Shows the user's invite link and shares it with the school's referral message. Tapping the link
 * copies it.
 */
class ReferFriendsActivity : BNCActivity(), IScreenName {
    private lateinit var binding: ActivityReferFriendsBinding
    private var loadingDialog: LoadingDialog? = null
    private val viewModel by lazy { ViewModelProvider(this)[ReferFriendsViewModel::class.java] }
    /**
     * This stays null until a ShareUrlSuccess status arrives, and copyLink and shareLink both
     * check it first.
     */
    private var shareUrl: String? = null

    override val screenName: String get() = "Refer Friends Screen"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferFriendsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        supportActionBar?.run {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }
        setActivePrimaryButtonForLightBackground(this, themeHelper, binding.shareButton)

        binding.helpButton.setOnClickListener {
            ReferralHelpBottomSheetFragment().show(supportFragmentManager, "ReferralHelpBottomSheetFragment")
        }
        binding.link.setOnClickListener { copyLink() }
        binding.shareButton.setOnClickListener { shareLink() }

        viewModel.referFriendsStatus().observe(this) { status ->
            when (status) {
                is ReferFriendsStatus.Loading -> showLoadingDialog()
                is ReferFriendsStatus.ShareUrlSuccess -> {
                    // The URL is stored before the views are filled, so a tap on the link right
                    // after this point already finds it.
                    hideLoadingDialog()
                    shareUrl = status.url
                    binding.message.text = viewModel.getReferralMessage(this)
                    binding.link.text = status.url
                    // Share is switched on only once a link exists.
                    binding.shareButton.isEnabled = true
                }
                is ReferFriendsStatus.Error -> {
                    hideLoadingDialog()
                    // On failure the error text replaces the message, and shareUrl is left as it
                    // was.
                    binding.message.text = status.message
                }
            }
        }
        // The request starts only after the observer is registered, so its Loading and result
        // statuses reach the handlers above.
        viewModel.getReferralInformation()
    }

    private fun copyLink() {
        val url = shareUrl ?: return
        (getSystemService(CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("link", url))
        Toast.makeText(this, R.string.refer_code_copied, Toast.LENGTH_SHORT).show()
    }

    private fun shareLink() {
        val url = shareUrl ?: return
        // A null message is dropped, so the text is just the URL. Otherwise it is the message, a
        // newline, then the URL, for example "Join us" and "u" give "Join us\nu".
        val text = listOfNotNull(viewModel.getReferralMessage(this), url).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser has no title and lets the user pick any app that accepts text/plain.
        startActivity(Intent.createChooser(intent, null))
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

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
