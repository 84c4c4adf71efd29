/*
 * Shows a prompt screen whose image, texts, button labels and style are passed in through the
 * fragment's arguments Bundle. The two newInstance factories pack these values into arguments,
 * onCreate unpacks them into fields, onCreateView inflates one of two layouts depending on the
 * dialog type, and onViewCreated fills in whichever layout was inflated. Taps on the buttons and
 * on the background are passed to the host, which onAttach requires to implement
 * OnFragmentInteractionListener. The binding must be created in onCreateView before onViewCreated
 * casts it, and the layout chosen there must match the cast.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentLoyaltyDialogBinding
import com.zalratra.bnc.databinding.FragmentLoyaltyDialogQuestionBinding
import com.zalratra.bnc.ui.setButtonTint
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.activities.PromptDialogActivity.DialogType
import com.zalratra.bnc.ui.activities.PromptDialogActivity.DialogType.Type
import org.koin.android.ext.android.inject

class PromptDialogFragment : Fragment() {

    /**
     * Stays 0 when the arguments carry no image key.
     */
    private var imageResource = 0
    private var imageText: String? = null
    private var title: String? = null
    private var message: String? = null
    private var actionText: String? = null
    private var actionTextNegative: String? = null
    /**
     * Stays null only when the fragment has no arguments; null is not Question, so it falls
     * through to the standard layout.
     */
    private var type: DialogType.Type? = null

    /**
     * Set in onAttach and cleared in onDetach, so callbacks that arrive after detach are dropped
     * by the safe calls below.
     */
    private var listener: OnFragmentInteractionListener? = null

    private val themeHelper: ThemeHelper by inject()

    /**
     * Typed as the common ViewBinding so one field can hold either generated binding; the bind
     * methods cast it back to the concrete type.
     */
    private lateinit var binding: ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // Each field is read only when its key is present, so absent keys keep the defaults
        // declared above.
        if (arguments != null && arguments!!.containsKey(EXTRA_IMAGE_RESOURCE)) {
            imageResource = arguments!!.getInt(EXTRA_IMAGE_RESOURCE)
        }
        if (arguments != null && arguments!!.containsKey(EXTRA_IMAGE_TEXT)) {
            imageText = arguments!!.getString(EXTRA_IMAGE_TEXT)
        }
        if (arguments != null && arguments!!.containsKey(EXTRA_TITLE)) {
            title = arguments!!.getString(EXTRA_TITLE)
        }
        if (arguments != null && arguments!!.containsKey(EXTRA_MESSAGE)) {
            message = arguments!!.getString(EXTRA_MESSAGE)
        }
        if (arguments != null && arguments!!.containsKey(EXTRA_ACTION_TEXT)) {
            actionText = arguments!!.getString(EXTRA_ACTION_TEXT)
        }
        if (arguments != null && arguments!!.containsKey(EXTRA_ACTION_TEXT_NEGATIVE)) {
            actionTextNegative = arguments!!.getString(EXTRA_ACTION_TEXT_NEGATIVE)
        }
        // A missing type key falls back to Type.Default's value before being mapped back to an
        // enum constant.
        type = arguments?.let { DialogType.typeFromValue(it.getInt(EXTRA_DIALOG_TYPE, Type.Default.value)) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Must branch the same way as onViewCreated, or the cast in the bind method throws
        // ClassCastException.
        binding = if (type == Type.Question) {
            FragmentLoyaltyDialogQuestionBinding.inflate(inflater, container, false)
        } else {
            FragmentLoyaltyDialogBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    /**
     * Draws text centred on a copy of the drawable and returns it; if decoding yields null, a 1×1
     * blank bitmap is returned instead.
     */
    private fun writeOnDrawable(drawableId: Int, text: String): Bitmap {
        val bm = BitmapFactory.decodeResource(resources, drawableId) ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)

        // The copy is requested as mutable because Canvas can only draw into a mutable bitmap.
        val bitmap: Bitmap = bm.copy(Bitmap.Config.ARGB_8888, true)

        // Text height is a quarter of the image width; for example, a 200 px wide image gives a 50
        // px text size.
        val textSize = (bitmap.width * 0.25).toInt()

        val paint = Paint().apply {
            style = Paint.Style.FILL
            color = Color.GRAY
            this.textSize = textSize.toFloat()
            isFakeBoldText = true
            textAlign = Paint.Align.CENTER
        }

        val canvas = Canvas(bitmap)
        // The text is centred horizontally by Align.CENTER at x = width/2, and its baseline is
        // pushed down by half the text size so it sits near the vertical middle; for a 200×200
        // image, x = 100 and the baseline is at 125.
        canvas.drawText(text, (bitmap.width / 2).toFloat(), (bitmap.height / 2 + textSize / 2).toFloat(), paint)

        return bitmap
    }

    /**
     * Calls the bind method that matches the layout inflated in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (type == Type.Question) {
            bindQuestionDialog()
        } else {
            bindDialog()
        }
    }

    /**
     * The standard layout has only a positive button; title and message are assigned even when
     * null.
     */
    private fun bindDialog() {
        (binding as FragmentLoyaltyDialogBinding).apply {
            if (imageText != null) {
                imageViewHeader.setImageBitmap(writeOnDrawable(imageResource, imageText!!))
            } else {
                imageViewHeader.setImageResource(imageResource)
            }
            textTitle.text = title
            textSubTitle.text = message
            buttonPositive.text = actionText

            // Fineprint only changes the subtitle colour; all other types keep the layout's
            // default colour.
            if (type == Type.Fineprint) {
                textSubTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.fineprint_text))
            }

            buttonPositive.setOnClickListener { onPositiveOptionSelected() }

            buttonPositive.setButtonTint(themeHelper.primaryColor)
        }
    }

    /**
     * Fills the question layout, which adds a negative button, a tappable background and a tinted
     * icon with its backdrop.
     */
    private fun bindQuestionDialog() {
        (binding as FragmentLoyaltyDialogQuestionBinding).apply {
            if (imageText != null) {
                icon.setImageBitmap(writeOnDrawable(imageResource, imageText!!))
            } else {
                icon.setImageResource(imageResource)
            }

            textTitle.text = title

            // Without a message, the subtitle is removed from the layout rather than left as empty
            // space.
            if (message != null) {
                textSubTitle.text = message
            } else {
                textSubTitle.visibility = View.GONE
            }

            buttonPositive.text = actionText

            // A null label leaves whatever text the layout defines for the negative button.
            if (actionTextNegative != null) {
                buttonNegative.text = actionTextNegative
            }

            if (type == Type.Fineprint) {
                textSubTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.fineprint_text))
            }

            buttonPositive.setOnClickListener { onPositiveOptionSelected() }
            buttonNegative.setOnClickListener { onNegativeOptionSelected() }
            // A tap outside the content is reported to the host as onDismiss; the fragment does
            // not remove itself.
            viewBackground.setOnClickListener { dismiss() }

            icon.setImageTintColor(themeHelper.schoolColor)
            iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
            buttonPositive.setButtonTint(themeHelper.primaryColor)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host does not implement the listener, so every button would
        // otherwise have nowhere to report.
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * Forwards to the host; does nothing while the fragment is detached.
     */
    private fun onPositiveOptionSelected() {
        listener?.onPositiveAction()
    }

    private fun onNegativeOptionSelected() {
        listener?.onNegativeAction()
    }

    private fun dismiss() {
        listener?.onDismiss()
    }

    /**
     * Implemented by the host activity, which decides what each choice does.
     */
    interface OnFragmentInteractionListener {
        fun onPositiveAction()
        fun onNegativeAction()
        fun onDismiss()
    }

    companion object {

        /**
         * Keys shared by the factories, which write them, and by onCreate, which reads them.
         */
        private const val EXTRA_IMAGE_RESOURCE = "EXTRA_IMAGE_RESOURCE"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_ACTION_TEXT = "EXTRA_ACTION_TEXT"
        private const val EXTRA_ACTION_TEXT_NEGATIVE = "EXTRA_ACTION_TEXT_NEGATIVE"
        private const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"
        private const val EXTRA_IMAGE_TEXT = "EXTRA_IMAGE_TEXT"

        /**
         * Does not store an image text, so imageText stays null and the header shows the plain
         * drawable.
         */
        @JvmStatic
        fun newInstance(
            imageResource: Int,
            title: String?,
            message: String?,
            actionText: String?,
            actionTextNegative: String?,
            dialogType: Type
        ): PromptDialogFragment {
            val fragment = PromptDialogFragment()

            val args = Bundle()
            args.putInt(EXTRA_IMAGE_RESOURCE, imageResource)
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_MESSAGE, message)
            args.putString(EXTRA_ACTION_TEXT, actionText)
            args.putString(EXTRA_ACTION_TEXT_NEGATIVE, actionTextNegative)
            // The enum is stored by its int value, and onCreate maps it back with typeFromValue.
            args.putInt(EXTRA_DIALOG_TYPE, dialogType.value)
            fragment.arguments = args

            return fragment
        }

        /**
         * Like the factory above, but it also stores a text that is drawn onto the image through
         * writeOnDrawable.
         */
        @JvmStatic
        fun newInstance(
            imageResource: Int,
            imageText: String?,
            title: String?,
            message: String?,
            actionText: String?,
            actionTextNegative: String?,
            dialogType: Type
        ): PromptDialogFragment {
            val fragment = PromptDialogFragment()

            val args = Bundle()
            args.putInt(EXTRA_IMAGE_RESOURCE, imageResource)
            args.putString(EXTRA_IMAGE_TEXT, imageText)
            args.putString(EXTRA_TITLE, title)
            args.putString(EXTRA_MESSAGE, message)
            args.putString(EXTRA_ACTION_TEXT, actionText)
            args.putString(EXTRA_ACTION_TEXT_NEGATIVE, actionTextNegative)
            args.putInt(EXTRA_DIALOG_TYPE, dialogType.value)
            fragment.arguments = args

            return fragment
        }
    }
}
