/*
 * Lets a subscriber choose promotion categories, brands and sports on tabbed pages, then save the
 * choices or discard them. onCreate asks the view model to reload the user, and every outcome
 * comes back through one status observer. That observer shows or hides the loading dialog, builds
 * the page adapter from the loaded subscriber and reports save results. Back and the save item
 * both read the adapter's current selections and pass them to the view model. The answer to back
 * (changes made or none) returns through the same observer, which then asks before discarding or
 * closes. Selection events from the pages arrive over EventBus and rebuild the options menu.
 */
package com.zalratra.bnc.ui.activities

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.ViewModelProvider
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.databinding.ActivityPromotionPreferencesBinding
import com.zalratra.bnc.helpers.ThemeHelper
import com.zalratra.bnc.ui.adapters.PromotionPreferenceEvent
import com.zalratra.bnc.ui.adapters.PromotionPreferenceFragmentAdapter
import com.zalratra.bnc.ui.widgets.AlertViewController
import com.zalratra.bnc.ui.widgets.LoadingDialog
import com.zalratra.bnc.viewmodel.ProfilePromotionPreferencesViewModel
import com.zalratra.bnc.viewmodel.PromotionPreferencesViewStatus
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ProfilePromotionPreferencesActivity : BNCActivity() {

    /**
     * Created on first use; ViewModelProvider hands back the same instance for this activity
     * across configuration changes.
     */
    private val viewModel: ProfilePromotionPreferencesViewModel by lazy {
        ViewModelProvider(this).get(ProfilePromotionPreferencesViewModel::class.java)
    }

    /**
     * One dialog is reused for every Loading status and is dismissed by Error, login success and
     * update success.
     */
    private val loadingDialog by lazy {
        LoadingDialog(this)
    }

    private lateinit var binding: ActivityPromotionPreferencesBinding
    private lateinit var adapter: PromotionPreferenceFragmentAdapter
    private lateinit var alertViewController: AlertViewController

    override fun onCreate(savedInstanceState: Bundle?) {
        // The pages are built afresh for the reloaded subscriber, so saved ones are not restored:
        // a restored page would have no list adapter.
        super.onCreate(null)

        binding = ActivityPromotionPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViewModel()
        viewModel.refreshUserInformation()

        // Assigned after the observer is attached but before it can run, since LiveData delivers
        // only once the activity is started, after onCreate returns.
        alertViewController = AlertViewController(this, binding.viewRoot)

        // The theme's primary colour paints both the app bar and the toolbar.
        ThemeHelper.getInstance().primaryColor.also {
            binding.appBar.setBackgroundColor(it)
            binding.toolbar.setBackgroundColor(it)
        }
        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = "Promotion Preferences"
        }
        // Receives PromotionPreferenceEvent posted by the preference pages; see onEvent.
        EventBus.getDefault().register(this)
    }

    private fun initViewModel() {

        // Each status the reload or a later save or change check produces is handled here, on the
        // main thread.
        viewModel.userStatus().observe(this) { status ->

            when (status) {
                is PromotionPreferencesViewStatus.Error -> {
                    loadingDialog.dismiss()
                    alertViewController.showErrorSnackbarWithAction(
                        getString(R.string.profile_edit_error),
                        true,
                        R.string.dismiss) {
                        alertViewController.dismissSnackBar()
                    }
                }
                is PromotionPreferencesViewStatus.Loading -> {
                    loadingDialog.show()
                }
                is PromotionPreferencesViewStatus.SuccessUserLoggedIn -> {

                    loadingDialog.dismiss()

                    // The theme hex gets a leading '#', so "1A2B3C" becomes "#1A2B3C", the colour
                    // string handed to the adapter.
                    val schoolColor = "#${status.subscriber.school.theme.primaryColorHex}"
                    val categories = status.subscriber.preferences.categories
                    val brands = status.subscriber.preferences.brands
                    val sports = status.subscriber.preferences.sports

                    // The adapter is created only once the subscriber has loaded; back and save
                    // check that it exists before reading its selections.
                    adapter = PromotionPreferenceFragmentAdapter(
                        supportFragmentManager,
                        schoolColor,
                        sports,
                        categories,
                        brands
                    )
                    // Each login success replaces the adapter and reattaches it to the pager and
                    // tabs.
                    setUpViewPager()
                }
                is PromotionPreferencesViewStatus.SuccessUserUpdate -> {

                    loadingDialog.dismiss()

                    alertViewController.showSuccessSnackbar(
                        getString(R.string.profile_preferences_updated),
                        true
                    )
                }
                is PromotionPreferencesViewStatus.ChangesMadeToProfile -> showDiscardChangesDialog()
                is PromotionPreferencesViewStatus.NoChangesMadeToProfile -> finish()
                else -> {}
            }
        }
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun setUpViewPager() {
        binding.viewPager.adapter = adapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.tabLayout.apply {
            tabMode = TabLayout.MODE_FIXED
            setSelectedTabIndicatorColor(Color.WHITE)
            // Unselected tab text is white at alpha 175 of 255, about 69% opaque; the selected tab
            // is full white.
            setTabTextColors(
                ColorUtils.setAlphaComponent(Color.WHITE, UNSELECTED_ALPHA),
                Color.WHITE
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            R.id.menu_item_save -> {
                // The event is logged on every tap, even before the subscriber loads, when the
                // save call below returns without doing anything.
                BNCAnalytics.instance
                    .trackEvent(
                        AnalyticsEvent.PROFILE_SAVE_PREFERENCES,
                        hashMapOf(
                            AnalyticsParams.Label to "Save Preferences",
                            AnalyticsParams.Category to AnalyticsCategory.Profile.displayValue,
                        )
                    )
                savePromotionsPreferences()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Does not call super, so once the preferences have loaded, leaving the screen is decided by
     * the view model's change check rather than closing right away.
     */
    override fun onBackPressed() {
        if (!::adapter.isInitialized) {
            finish()
            return
        }
        viewModel.checkForChanges(
            adapter.selectedCategories,
            adapter.selectedBrands,
            adapter.selectedSports,
        )
    }

    private fun savePromotionsPreferences() {
        // Before the subscriber loads there are no selections to send, so the tap does nothing.
        if (!::adapter.isInitialized) return
        viewModel.updatePromotionPreferences(
            adapter.selectedCategories,
            adapter.selectedBrands,
            adapter.selectedSports,
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // invalidateOptionsMenu in onEvent calls this again, rebuilding the save item.
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    @Subscribe
    fun onEvent(event: PromotionPreferenceEvent) {
        when(event) {
            PromotionPreferenceEvent.SelectionUpdated -> {
                invalidateOptionsMenu()
            }
        }
    }

    /**
     * Shown when the view model finds unsaved edits: the negative button leaves without saving,
     * the positive one only closes the dialog and keeps the edits on screen.
     */
    private fun showDiscardChangesDialog() {
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.modal_discard_changes_title))
            setMessage(getString(R.string.modal_discard_changes_message))
            setNegativeButton(getString(R.string.modal_discard_changes_negative_button)) { _, _ ->
                finish()
            }
            setPositiveButton(getString(R.string.modal_discard_changes_positive_button)) { dialog, _ ->
                run{
                    dialog.dismiss()
                }
            }
            show()
        }
    }
}
/**
 * Alpha on Android's 0 to 255 scale.
 */
private const val UNSELECTED_ALPHA = 175
