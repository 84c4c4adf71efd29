package com.zalratra.bnc.ui.summary

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.cyvotix.user.Sport
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivitySummaryBinding
import com.zalratra.bnc.ui.activities.BNCKtActivity
import com.zalratra.bnc.ui.adapters.SummaryInterestsAdapter
import com.zalratra.bnc.ui.adapters.SummarySportsAdapter
import com.zalratra.bnc.ui.capitalizeString
import com.zalratra.bnc.ui.fragments.ItemOffsetDecoration
import com.zalratra.bnc.ui.setActivePrimaryButtonForLightBackground
import org.koin.androidx.viewmodel.ext.android.viewModel
import type.Brand
import type.Category

class SummaryActivity :
    BNCKtActivity(),
    IScreenName {

    private val viewModel: SummaryViewModel by viewModel()
    override fun getViewModel() = viewModel

    private lateinit var binding: ActivitySummaryBinding

    override val screenName: String
        get() = "Summary"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }

        setThemeColors()
        val itemDecoration = ItemOffsetDecoration(this, R.dimen.item_offset)
        binding.sportsList.addItemDecoration(itemDecoration)
        binding.interestsList.addItemDecoration(itemDecoration)

        binding.buttonNext.setOnClickListener {
            val event = hashMapOf(
                AnalyticsParams.Label to "Confirm summary",
                AnalyticsParams.Category to AnalyticsCategory.SignUp.displayValue,
            )
            BNCAnalytics.instance
                .trackEvent(AnalyticsEvent.SIGNUP_CONFIRM_SUMMARY, event)

            // RESULT_OK tells the caller the summary was confirmed; leaving by the back arrow
            // instead gives no OK result.
            setResult(RESULT_OK)
            finish()
        }

        setupView()
    }

    private fun setupView() {
        intent.extras?.apply {
            // A missing name or last name shows as the text "null", since string concatenation
            // turns a null into "null".
            binding.name.text = getString(NAME) + " " + getString(LAST_NAME)
            var schoolName = getString(SCHOOL)
            // getInt returns 0 when the extra is absent, so a missing year and a null year passed
            // to the intent builder both skip the suffix below.
            val gradYear = getInt(GRAD_YEAR)
            // Only a positive year is appended, e.g. "Central High" with 2024 becomes "Central
            // High, 2024".
            if (gradYear > 0) {
                schoolName += ", $gradYear"
            }
            binding.school.text = schoolName
            binding.userType.text = getString(USER_TYPE)

            // The casts below throw if an extra is missing, so every caller must supply all three
            // lists, even empty ones.
            val sportList = getSerializable(SPORTS) as ArrayList<Sport>
            val hasSports = sportList.isNotEmpty()

            val brandList = getSerializable(BRANDS) as ArrayList<Brand>
            // The interests section is shown when either brands or categories has entries; both
            // feed one combined list.
            val hasInterests = brandList.isNotEmpty() ||
                (getSerializable(CATEGORIES) as ArrayList<*>).isNotEmpty()

            if (!hasSports) {
                binding.sportsTitle.visibility = View.GONE
                binding.sportsList.visibility = View.GONE
            } else {
                binding.sportsList.adapter = SummarySportsAdapter(sportList, themeHelper)
            }

            if (!hasInterests) {
                binding.interestsTitle.visibility = View.GONE
                binding.interestsList.visibility = View.GONE
            } else {
                // Brands come first, then categories, each capitalized, so the list order is all
                // brands followed by all categories.
                val interestList = mutableListOf<String>()

                brandList.forEach {
                    interestList.add(capitalizeString(it.rawValue()))
                }

                val categoryList = getSerializable(CATEGORIES) as ArrayList<Category>
                categoryList.forEach {
                    interestList.add(capitalizeString(it.rawValue()))
                }

                binding.interestsList.adapter = SummaryInterestsAdapter(interestList, themeHelper)
            }

            // The empty view appears only when both sections are hidden.
            binding.emptyView.visibility = if (hasInterests || hasSports) View.GONE else View.VISIBLE
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow behaves like the system back button.
            android.R.id.home -> onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Called from onCreate after the binding is inflated, so binding is initialized before use
     * here.
     */
    override fun setThemeColors() {
        binding.userType.backgroundTintList =
            ColorStateList.valueOf(themeHelper.primaryColor)
        binding.userType.setTextColor(themeHelper.textColor)
        setActivePrimaryButtonForLightBackground(this, themeHelper, binding.buttonNext)
    }

    companion object {
        private const val NAME = "name"
        private const val LAST_NAME = "last_name"
        private const val SCHOOL = "school"
        private const val GRAD_YEAR = "grad_year"
        private const val USER_TYPE = "user_type"
        private const val BRANDS = "brands"
        private const val CATEGORIES = "categories"
        private const val SPORTS = "sports"

        /**
         * All three lists must be passed, even if empty, because setupView casts them without a
         * null check. A null gradYear is stored as an absent Int extra.
         */
        fun getIntentForSummary(
            context: Context,
            name: String,
            lastName: String,
            school: String,
            gradYear: Int?,
            userType: String,
            brands: ArrayList<Brand>,
            categories: ArrayList<Category>,
            sports: ArrayList<Sport>,
        ): Intent = Intent(context, SummaryActivity::class.java).apply {
            putExtra(NAME, name)
            putExtra(LAST_NAME, lastName)
            putExtra(SCHOOL, school)
            putExtra(GRAD_YEAR, gradYear)
            putExtra(USER_TYPE, userType)
            putExtra(BRANDS, brands)
            putExtra(CATEGORIES, categories)
            putExtra(SPORTS, sports)
        }
    }
}
