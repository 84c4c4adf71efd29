package com.zalratra.bnc.ui.curbside

import android.os.Bundle
import com.zalratra.bnc.R
import com.zalratra.bnc.base.BaseViewModel
import com.zalratra.bnc.databinding.ActivityCurbsideBinding
import com.zalratra.bnc.ui.activities.BNCKtActivity
import com.zalratra.bnc.ui.fragments.CurbsideOrdersFragment

class CurbsideOrdersActivity : BNCKtActivity() {

    private lateinit var binding: ActivityCurbsideBinding
    private lateinit var fragment: CurbsideOrdersFragment
    /**
     * Stays null: this screen exposes no view model of its own, and the fragment does the work.
     */
    private var viewModel: BaseViewModel? = null

    override fun setThemeColors() {}

    override fun getViewModel() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCurbsideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        fragment = CurbsideOrdersFragment.newInstance()
        // Runs on every onCreate, including after recreation, so a new fragment is added each
        // time.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, fragment)
            .commit()
    }
}
