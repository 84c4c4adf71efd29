/*
 * Shows the login screen: a toolbar with a back arrow above a LoginFragment placed in the fragment
 * container. Callers build the launching intent with one of the newIntent overloads, and onCreate
 * turns whatever extras it carries into the fragment's arguments. Tapping the arrow finishes the
 * activity.
 */
package com.zalratra.bnc.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.zalratra.bnc.R
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityLoginBinding
import com.zalratra.bnc.ui.fragments.LoginFragment
import com.zalratra.bnc.ui.hideSoftKeyboard

class LoginActivity : BNCActivity(), IScreenName {

    override val screenName: String = "Login Screen"
    private lateinit var binding: ActivityLoginBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // An intent from newIntent(context) has no extras, so the default LoginFragment() is used.
        // Otherwise missing keys fall back to null or false, so newIntent(ctx, true) yields
        // newInstance(null, true, false).
        val fragment = intent.extras?.let { bundle ->
            LoginFragment.newInstance(
                bundle.getString(EXTRA_EMAIL),
                bundle.getBoolean(EXTRA_LOYALTY),
                bundle.getBoolean(EXTRA_CURBSIDE)
            )
        } ?: LoginFragment()

        // Added only on first creation; after a configuration change the fragment manager
        // restores the existing fragment into the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, fragment)
                .commit()
        }

        setupToolbar()
    }

    /**
     * The title is hidden and the up arrow uses a custom drawable. Taps on it arrive in
     * onOptionsItemSelected as android.R.id.home.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setHomeButtonEnabled(true)
            setDisplayUseLogoEnabled(false)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home arrow just finishes this activity rather than navigating to a parent. Any
            // other item is left to super.
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        hideSoftKeyboard(this)
    }

    companion object {

        private const val EXTRA_EMAIL = "EXTRA_EMAIL"
        private const val EXTRA_LOYALTY = "EXTRA_LOYALTY"
        /**
         * Public, yet no newIntent overload sets it, so a caller that needs curbside puts this
         * extra on the intent itself.
         */
        const val EXTRA_CURBSIDE = "EXTRA_CURBSIDE"
        const val RESULT_START_SIGNUP_FLOW = 1

        fun newIntent(context: Context) = Intent(context, LoginActivity::class.java)

        fun newIntent(context: Context, email: String) =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
            }

        fun newIntent(context: Context, fromLoyalty: Boolean) =
            Intent(context, LoginActivity::class.java).apply {
                putExtra(EXTRA_LOYALTY, fromLoyalty)
            }
    }
}
