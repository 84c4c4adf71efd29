/*
 * Shown when the user cannot find their school. Close and "not now" simply finish, while "contact
 * us" opens a help web page in an outside app and then finishes this screen.
 */
package com.zalratra.bnc.ui.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.zalratra.bnc.analytics.IScreenName
import com.zalratra.bnc.databinding.ActivityCantFindSchoolBinding

class CantFindSchoolActivity : BNCActivity(), IScreenName {
    private lateinit var binding: ActivityCantFindSchoolBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCantFindSchoolBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { finish() }
        binding.notNowButton.setOnClickListener { finish() }
        binding.contactUsButton.setOnClickListener { onContactUsClicked() }
    }

    fun onContactUsClicked() {
        // ACTION_VIEW hands the web address to any app that handles it. startActivity throws
        // ActivityNotFoundException if no app can.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse("https://www.campus-app.example/faq.html#schoolSearch")
        startActivity(i)
        // Finishing right after the launch means that coming back from the browser skips this
        // screen.
        finish()
    }

    override val screenName: String get() {
        return "Can't find School Screen"
    }
}
