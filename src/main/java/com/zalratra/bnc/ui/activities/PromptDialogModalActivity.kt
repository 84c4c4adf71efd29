/*
 * Full-screen activity that hosts a PromptDialogFullScreenFragment and turns its button callbacks
 * into an activity result. Callers build the launch Intent with one of the companion factories,
 * which store image, text and dialog-type extras. onCreate reads back whichever extras are
 * present, maps the stored type number to DialogType.Type, and adds the fragment only when its
 * container is empty. The fragment calls back through OnFragmentInteractionListener: the positive
 * action finishes with RESULT_ACTION_SELECTED, while the negative action and dismissal both finish
 * with RESULT_NEGATIVE_ACTION_SELECTED.
 */
package com.zalratra.bnc.ui.activities

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageButton
import androidx.fragment.app.Fragment
import com.zalratra.bnc.R
import com.zalratra.bnc.ui.fragments.PromptDialogFullScreenFragment

class PromptDialogModalActivity : BNCActivity(), PromptDialogFullScreenFragment.OnFragmentInteractionListener {

    companion object {

        /**
         * Both codes differ from Activity.RESULT_OK (-1) and RESULT_CANCELED (0), so a caller can
         * tell these outcomes apart from the standard ones.
         */
        const val RESULT_ACTION_SELECTED = 1
        const val RESULT_NEGATIVE_ACTION_SELECTED = 2

        /**
         * Each key's string value is its own name.
         */
        const val EXTRA_IMAGE_RESOURCE = "EXTRA_IMAGE_RESOURCE"
        const val EXTRA_IMAGE_TEXT = "EXTRA_IMAGE_TEXT"
        const val EXTRA_ACTION_TEXT = "EXTRA_ACTION_TEXT"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_ACTION_TEXT_NEGATIVE = "EXTRA_ACTION_TEXT_NEGATIVE"

        const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"

        /**
         * Sets no image text and no negative text, so the fragment is built by the overload
         * without image text.
         */
        fun newIntent(
            context: Context?,
            @DrawableRes
            imageResource: Int,
            title: String?,
            message: String?,
            actionText: String?,
            type: DialogType.Type
        ): Intent {
            return Intent(context, PromptDialogModalActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_RESOURCE, imageResource)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_MESSAGE, message)
                putExtra(EXTRA_ACTION_TEXT, actionText)
                putExtra(EXTRA_DIALOG_TYPE, type.value)
            }
        }

        /**
         * Same as the overload above plus image text, which makes installInitialFragment pick the
         * fragment factory that takes it.
         */
        fun newIntent(
            activity: Activity?,
            @DrawableRes
            imageResource: Int,
            imageText: String?,
            title: String?,
            message: String?,
            actionText: String?,
            type: DialogType.Type
        ): Intent {
            return Intent(activity, PromptDialogModalActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_RESOURCE, imageResource)
                putExtra(EXTRA_IMAGE_TEXT, imageText)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_MESSAGE, message)
                putExtra(EXTRA_ACTION_TEXT, actionText)
                putExtra(EXTRA_DIALOG_TYPE, type.value)
            }
        }

        /**
         * The type is always Question, and the negative button text is carried as well.
         */
        fun newIntentForQuestion(
            activity: Activity?,
            @DrawableRes
            imageResource: Int,
            title: String?,
            message: String?,
            actionText: String?,
            actionTextNegative: String?
        ): Intent {
            return Intent(activity, PromptDialogModalActivity::class.java).apply {
                putExtra(EXTRA_IMAGE_RESOURCE, imageResource)
                putExtra(EXTRA_TITLE, title)
                putExtra(EXTRA_MESSAGE, message)
                putExtra(EXTRA_ACTION_TEXT, actionText)
                putExtra(EXTRA_ACTION_TEXT_NEGATIVE, actionTextNegative)
                putExtra(EXTRA_DIALOG_TYPE, DialogType.Type.Question.value)
            }
        }
    }

    object DialogType {
        /**
         * value is the number that travels in the Intent extra.
         */
        enum class Type(val value: Int) {
            Default(0),
            Fineprint(1),
            Question(2)
        }

        /**
         * Reverses Type.value; any other number, including 0, falls back to Default, so 7 gives
         * Default.
         */
        fun typeFromValue(value: Int): Type =
            when (value) {
                1 -> Type.Fineprint
                2 -> Type.Question
                else -> Type.Default
            }
    }

    /**
     * Stays 0 when the extra is absent.
     */
    @DrawableRes
    private var imageResource: Int = 0

    private var imageText: String? = null

    private var title: String? = null

    private var message: String? = null

    private var actionText: String? = null

    private var actionTextNegative: String? = null

    private var type: DialogType.Type? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_prompt_dialog_modal)

        // Each field keeps its default, 0 or null, when its extra is missing.
        if (intent.hasExtra(EXTRA_IMAGE_RESOURCE)) {
            imageResource = intent.getIntExtra(EXTRA_IMAGE_RESOURCE, 0)
        }
        if (intent.hasExtra(EXTRA_IMAGE_TEXT)) {
            imageText = intent.getStringExtra(EXTRA_IMAGE_TEXT)
        }
        if (intent.hasExtra(EXTRA_TITLE)) {
            title = intent.getStringExtra(EXTRA_TITLE)
        }
        if (intent.hasExtra(EXTRA_MESSAGE)) {
            message = intent.getStringExtra(EXTRA_MESSAGE)
        }
        if (intent.hasExtra(EXTRA_ACTION_TEXT)) {
            actionText = intent.getStringExtra(EXTRA_ACTION_TEXT)
        }
        if (intent.hasExtra(EXTRA_ACTION_TEXT_NEGATIVE)) {
            actionTextNegative = intent.getStringExtra(EXTRA_ACTION_TEXT_NEGATIVE)
        }
        // A missing extra reads as Default's 0, so type is never null after this line, which the
        // type!! in installInitialFragment relies on.
        type = DialogType.typeFromValue(intent.getIntExtra(EXTRA_DIALOG_TYPE, DialogType.Type.Default.value))

        // After recreation the fragment manager restores the earlier fragment, and adding another
        // would stack a second copy in the container.
        if (supportFragmentManager.findFragmentById(R.id.fragment_content) == null) {
            installInitialFragment()
        }
        val view = layoutInflater.inflate(R.layout.activity_prompt_dialog, null)
        val buttonClose: AppCompatImageButton = view.findViewById(R.id.button_close)!!

        buttonClose.setOnClickListener {
            onNegativeAction()
        }
    }

    private fun installInitialFragment() {

        val fragment: PromptDialogFullScreenFragment
        // A non-null image text selects the overload that takes it; otherwise the image is shown
        // without text.
        if (imageText != null) {
            fragment = PromptDialogFullScreenFragment.newInstance(imageResource, imageText!!, title, message, actionText, actionTextNegative, type!!)
        }
        else {
            fragment = PromptDialogFullScreenFragment.newInstance(imageResource, title, message, actionText, actionTextNegative, type!!)
        }
        setFragment(fragment)
    }

    private fun setFragment(fragment: Fragment) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // Uses add, not replace, because onCreate has already checked that the container is empty.
        fragmentTransaction.add(R.id.fragment_content, fragment)
        fragmentTransaction.commit()
    }

    /**
     * Dismissing the dialog is reported to the caller the same way as the negative button.
     */
    override fun onDismiss() {
        onNegativeAction()
    }

    override fun onPositiveAction() {
        // The result is set before finish so that it is what the caller receives.
        setResult(RESULT_ACTION_SELECTED)
        finish()
    }

    override fun onNegativeAction() {
        setResult(RESULT_NEGATIVE_ACTION_SELECTED)
        finish()
    }
}
