package com.zalratra.bnc.ui.shop

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.lifecycleScope

import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.AnalyticsCategory
import com.zalratra.bnc.analytics.AnalyticsEvent
import com.zalratra.bnc.analytics.AnalyticsParams
import com.zalratra.bnc.analytics.BNCAnalytics
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityShopSectionsBinding
import com.zalratra.bnc.school.SchoolDetail
import com.zalratra.bnc.school.StoreSection
import com.zalratra.bnc.ui.activities.BNCKtActivity

import org.koin.androidx.viewmodel.ext.android.viewModel

class ShopSectionsActivity : BNCKtActivity(), IScreenName {
    
    companion object {
        const val SCHOOL = "school"
        const val STORE_SECTION = "store_section"
    }
    
    private val viewModel by viewModel<ShopSectionsViewModel>()
    override fun getViewModel() = viewModel
    private lateinit var binding: ActivityShopSectionsBinding
    
    private lateinit var adapter: StoreSectionsAdapter
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = ActivityShopSectionsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayUseLogoEnabled(false)
            setHomeButtonEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
            setDisplayShowTitleEnabled(false)
        }
        
        setupUi()
        
        // The flow is collected only while started; any state other than received sections closes
        // the screen.
        lifecycleScope.launchWhenStarted {
            viewModel.statesAsFlow.collect {
                handleShopSectionState(it)
            }
        }
        
        // The school must arrive as a Serializable extra under SCHOOL; a missing extra makes this
        // cast throw.
        viewModel.school = (intent.getSerializableExtra(SCHOOL) as SchoolDetail)
        viewModel.getStoreSectionsTree()
        
    }
    
    private fun setupUi() {
        adapter = StoreSectionsAdapter(
            { onStoreSectionClicked(it) },
            themeHelper
        )
        
        setThemeColors()
        
        binding.sectionsList.adapter = adapter
        
        binding.closeButton.setOnClickListener {
            onCloseClicked()
        }
        
    }
    
    override fun setThemeColors() {
        
    }
    
    private fun onCloseClicked() {
        BNCAnalytics.instance.trackEvent(
            AnalyticsEvent.SHOP_CLOSE_MENU,
            hashMapOf(
                AnalyticsParams.Label to "Close shop menu",
                AnalyticsParams.Category to AnalyticsCategory.Shop.displayValue
            )
        )
        finish()
    }
    
    private fun onStoreSectionClicked(section: StoreSection) {
        val children = section.children
        // A leaf section is returned to the caller as the result under STORE_SECTION; a section
        // with children is drilled into instead.
        if (children.isNullOrEmpty()) {
            val intent = Intent()
            intent.putExtra(STORE_SECTION, section)
            setResult(RESULT_OK, intent)
            finish()
            
        } else {
            // The current title is passed before it is replaced, so going back can restore it.
            adapter.showChildren(section, binding.title.text.toString())
            binding.title.text = section.description
            
            checkBackVisibility()
        }
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Going up returns the parent's title, which becomes the heading again.
                val title = adapter.showParent()
                binding.title.text = title
                
                checkBackVisibility()
            }
        }
        return super.onOptionsItemSelected(item)
    }
    
    private fun checkBackVisibility() {
        // The up arrow shows only below the top level, where viewLevel is not zero.
        supportActionBar?.setDisplayHomeAsUpEnabled(adapter.viewLevel != 0)
    }
    
    
    fun handleShopSectionState(state: ShopSectionsState) {
        when (state) {
            is ShopSectionsState.OnStoreSectionsReceived -> {
                handleStoreSectionsReceived(state.storeSectionsTree)
            }
            else -> finish()
        }
    }
    
    private fun handleStoreSectionsReceived(storeSectionsTree: List<StoreSection>) {
        adapter.setSections(storeSectionsTree)
        adapter.notifyDataSetChanged()
    }
    
    override val screenName: String get() {
        return "Shop Sections"
    }
}
