/*
 * Shows the curbside orders list by placing a CurbsideOrdersFragment in the activity's fragment
 * container, reusing the one already there after recreation.
 */
package com.zalratra.bnc.ui.curbside

import android.os.Bundle
import com.zalratra.bnc.R
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.databinding.ActivityCurbsideBinding
import com.zalratra.bnc.ui.activities.BNCKtActivity
import com.zalratra.bnc.ui.fragments.CurbsideOrdersFragment

class CurbsideOrdersActivity : BNCKtActivity() {

    /**
     * Assigned in onCreate before setContentView; reading it earlier throws.
     */
    private lateinit var binding: ActivityCurbsideBinding
    private lateinit var fragment: CurbsideOrdersFragment
    private var viewModel: BaseViewModel? = null

    override fun setThemeColors() {}

    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurbsideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The safe cast means a missing fragment, or one of another type, falls back to a fresh
        // instance.
        fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? CurbsideOrdersFragment
            ?: CurbsideOrdersFragment.newInstance()
        // Added only on a fresh start; after recreation the restored fragment is reused.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }
    }
}
