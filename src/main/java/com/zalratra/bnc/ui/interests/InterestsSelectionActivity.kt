/*
 * Hosts InterestsSelectionFragment for the Subscriber passed in the launching intent, under a
 * toolbar whose up arrow closes the activity.
 */
package com.zalratra.bnc.ui.interests

import android.os.Bundle
import android.view.MenuItem

import com.zalratra.bnc.R
import com.zalratra.bnc.databinding.ActivityInterestsSelectionBinding
import com.zalratra.bnc.subscriber.Subscriber
import com.zalratra.bnc.ui.activities.BNCActivity
import com.zalratra.bnc.ui.hideSoftKeyboard

class InterestsSelectionActivity : BNCActivity() {

    private lateinit var binding: ActivityInterestsSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityInterestsSelectionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast is non-nullable, so the intent must carry a Subscriber under SUBSCRIBER or
        // onCreate throws.
        val subscriber = (intent.extras?.getSerializable(SUBSCRIBER) as Subscriber)
        // isGuest is false and school name and color are empty; school id, user type and
        // graduation year come from the subscriber.
        val fragment = InterestsSelectionFragment.newInstance(
            title = getString(R.string.choose_your_interests),
            schoolName = "",
            schoolColor = "",
            isGuest = false,
            subscriber = subscriber,
            schoolId = subscriber.school.id,
            userType = subscriber.userType,
            gradYear = subscriber.gradYear
        )

        // After recreation the fragment manager restores the existing fragment, so adding only on
        // a fresh start avoids a second copy.
        if (savedInstanceState == null) supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container_view, fragment)
            .commit()

        setupToolbar()
    }

    private fun setupToolbar() {
        with(binding) {
            setSupportActionBar(toolbar)
            supportActionBar?.run {
                setDisplayShowTitleEnabled(false)
                setHomeButtonEnabled(true)
                setDisplayUseLogoEnabled(false)
                setDisplayHomeAsUpEnabled(true)
                setHomeAsUpIndicator(R.drawable.ic_arrow_left_24dp_black)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Up finishes this activity rather than navigating to a parent.
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes the soft keyboard whenever the screen leaves the foreground.
        hideSoftKeyboard(this)
    }

    companion object {
        const val SUBSCRIBER = "subscriber"
    }
}
