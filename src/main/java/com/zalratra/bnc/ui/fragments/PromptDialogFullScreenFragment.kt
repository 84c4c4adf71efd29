/*
 * Shows a prompt in one of two layouts, chosen by the dialog type stored in the fragment
 * arguments. The question layout has positive and negative buttons and a tappable background. The
 * full-screen layout has an underlined positive action and a close button. A newInstance overload
 * packs the image, optional text to draw on it, the texts and the type value into the arguments;
 * onCreate reads them back, onCreateView inflates the matching binding and onViewCreated fills it.
 * Taps are reported through the host's OnFragmentInteractionListener, and the full-screen layout
 * also finishes the host activity.
 */
package com.zalratra.bnc.ui.fragments

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.zalratra.bnc.databinding.FragmentLoyaltyDialogFullScreenBinding
import com.zalratra.bnc.databinding.FragmentLoyaltyDialogQuestionBinding
import com.zalratra.bnc.ui.setImageTintColor
import com.zalratra.bnc.ui.activities.PromptDialogActivity
import com.zalratra.bnc.ui.activities.PromptDialogActivity.DialogType
import com.zalratra.bnc.ui.activities.PromptDialogModalActivity
import org.koin.android.ext.android.inject

class PromptDialogFullScreenFragment : Fragment() {
    /**
     * Supplies the two colours used to tint the icon and its background in both layouts.
     */
    private val themeHelper: ThemeHelper by inject()

    /**
     * Set in onAttach when the host implements the interface, so every callback below is a no-op
     * otherwise. It is cleared in onDetach.
     */
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Drawable id from the arguments; it stays 0 when the key is absent, and is passed both to
     * setImageResource and to writeOnDrawable.
     */
    private var imageResource: Int = 0
    /**
     * Holds either the question binding or the full-screen binding, picked in onCreateView. The
     * bind methods cast it back, which holds because type is set once in onCreate and the same
     * test picks both the layout and the bind method.
     */
    private lateinit var binding: ViewBinding

    private var title: String? = null
    private var message: String? = null
    private var actionText: String? = null
    private var actionTextNegative: String? = null
    private var type: PromptDialogActivity.DialogType.Type? = null
    /**
     * Only the overloads taking imageText store it; when non-null it is drawn onto the icon bitmap
     * instead of showing the plain drawable.
     */
    private var imageText: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field is read only if its key is present, so an absent key leaves the field at its
        // initial value; a key stored with a null string still yields null.
        arguments?.takeIf { it.containsKey(EXTRA_IMAGE_RESOURCE) }?.apply {
            imageResource = getInt(EXTRA_IMAGE_RESOURCE)
        }
        arguments?.takeIf { it.containsKey(EXTRA_IMAGE_TEXT) }?.apply {
            imageText = getString(EXTRA_IMAGE_TEXT)
        }
        arguments?.takeIf { it.containsKey(EXTRA_TITLE) }?.apply {
            title = getString(EXTRA_TITLE)
        }
        arguments?.takeIf { it.containsKey(EXTRA_MESSAGE)}?.apply {
            message = getString(EXTRA_MESSAGE)
        }
        arguments?.takeIf { it.containsKey(EXTRA_ACTION_TEXT) }?.apply {
            actionText = getString(EXTRA_ACTION_TEXT)
        }
        arguments?.takeIf { it.containsKey(EXTRA_ACTION_TEXT_NEGATIVE)}?.apply {
            actionTextNegative = getString(EXTRA_ACTION_TEXT_NEGATIVE)
        }
        // The stored int is always decoded with PromptDialogActivity.DialogType.typeFromValue,
        // also when it was written by a PromptDialogModalActivity overload. A missing key falls
        // back to Default's value, and missing arguments leave type null, which selects the
        // full-screen layout.
        type = arguments?.let { DialogType.typeFromValue(it.getInt(EXTRA_DIALOG_TYPE, DialogType.Type.Default.value)) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Only Question gets the question layout; every other type, and null, gets the full-screen
        // one.
        binding = if (type == DialogType.Type.Question) {
            FragmentLoyaltyDialogQuestionBinding.inflate(inflater, container, false)
        }else {
            FragmentLoyaltyDialogFullScreenBinding.inflate(inflater, container, false)
        }

        return binding.root
    }

    /**
     * Returns a mutable copy of the drawable with the text drawn in bold grey over its middle. If
     * the resource cannot be decoded as a bitmap, a blank 1x1 bitmap is returned instead.
     */
    private fun writeOnDrawable(drawableId: Int, text: String): Bitmap {
        val bitmap = BitmapFactory.decodeResource(resources, drawableId)
            ?: return Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
        // Canvas needs a mutable bitmap and decoded resources may be immutable, so the text is
        // drawn on an ARGB_8888 copy.
        val bm = bitmap.copy(Bitmap.Config.ARGB_8888, true)

        // Text size is a quarter of the width: a 200-pixel-wide image gets 50-pixel text.
        val fontSize = (bm.width * 0.25).toInt()
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = Color.GRAY
        paint.textSize = fontSize.toFloat()
        paint.isFakeBoldText = true
        paint.textAlign = Paint.Align.CENTER

        val canvas = Canvas(bm)
        // With CENTER alignment x is the text's midpoint and y its baseline. For a 200x200 image
        // with 50-pixel text the baseline sits at 100 + 25 = 125, so the text is lowered by half
        // its size around the vertical centre.
        canvas.drawText(text, (bm.width / 2).toFloat(), (bm.height / 2 + (fontSize / 2)).toFloat(), paint)

        return bm
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        if (type == DialogType.Type.Question) {
            bindQuestionDialog()
        } else {
            bindDialog()
        }
    }

    /**
     * Fills the full-screen layout; both buttons end by finishing the host activity, and only the
     * positive one notifies the listener first.
     */
    private fun bindDialog() = (binding as FragmentLoyaltyDialogFullScreenBinding).apply {
        // With imageText the icon shows a bitmap with the text drawn on it; otherwise the drawable
        // is set directly. In both cases the tint is applied afterwards.
        imageText?.let {
            icon.setImageBitmap(writeOnDrawable(imageResource, it))
        } ?: run {
            icon.setImageResource(imageResource)
        }
        icon.setImageTintColor(themeHelper.schoolColor)
        iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        textTitle.text = title
        textSubTitle.text = message

        // actionText may be null: the span then covers 0 to 0 of an empty string, so the button
        // shows no text.
        val underlinedString = SpannableString(actionText.orEmpty())
        underlinedString.setSpan(UnderlineSpan(), 0, actionText?.length ?: 0, 0)
        buttonPositive.text = underlinedString

        // Closing finishes the activity without calling any listener method.
        closeButton.setOnClickListener {
            requireActivity().finish()
        }

        // Fineprint keeps the full-screen layout but recolours the message with the fineprint_text
        // colour.
        if (type == DialogType.Type.Fineprint) {

            textSubTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.fineprint_text
                )
            )
        }

        // The listener is called before finish is requested on the host activity.
        buttonPositive.setOnClickListener {
            onPositiveOptionSelected()
            requireActivity().finish()
        }
    }

    /**
     * Fills the question layout. None of its handlers finishes the activity; they only report to
     * the listener.
     */
    private fun bindQuestionDialog() = (binding as FragmentLoyaltyDialogQuestionBinding).apply {
        imageText?.let {
            icon.setImageBitmap(writeOnDrawable(imageResource, it))
        } ?: run {
            icon.setImageResource(imageResource)
        }
        icon.setImageTintColor(themeHelper.schoolColor)
        iconBackground.setImageTintColor(themeHelper.schoolComplementaryColor)
        textTitle.text = title
        textSubTitle.text = message
        buttonPositive.text = actionText
        // When no negative text was given, the button keeps the text the layout defines.
        actionTextNegative?.let {
            buttonNegative.text = it
        }

        if (type == DialogType.Type.Fineprint) {
            textSubTitle.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.fineprint_text
                )
            )
        }

        buttonPositive.setOnClickListener {
            onPositiveOptionSelected()
        }

        buttonNegative.setOnClickListener {
            onNegativeOptionSelected()
        }

        // Tapping the background reports onDismiss rather than a negative answer.
        viewBackground.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A host that does not implement the interface still attaches, but its taps are then not
     * reported.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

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
     * Implemented by the host Context. onDismiss is triggered only by the question layout's
     * background, and onNegativeAction only by its negative button.
     */
    interface OnFragmentInteractionListener {
        fun onPositiveAction()
        fun onNegativeAction()
        fun onDismiss()
    }

    companion object {

        /**
         * Argument keys shared by newInstance and onCreate; changing a key on one side only makes
         * onCreate treat that value as absent.
         */
        private const val EXTRA_IMAGE_RESOURCE = "EXTRA_IMAGE_RESOURCE"
        private const val EXTRA_IMAGE_TEXT = "EXTRA_IMAGE_TEXT"
        private const val EXTRA_TITLE = "EXTRA_TITLE"
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        private const val EXTRA_ACTION_TEXT = "EXTRA_ACTION_TEXT"
        private const val EXTRA_ACTION_TEXT_NEGATIVE = "EXTRA_ACTION_TEXT_NEGATIVE"
        private const val EXTRA_DIALOG_TYPE = "EXTRA_DIALOG_TYPE"

        /**
         * Overload without imageText: EXTRA_IMAGE_TEXT is never written, so imageText stays null
         * and the plain drawable is shown.
         */
        @JvmStatic
        fun newInstance(
            imageResource: Int,
            title: String?,
            message: String?,
            actionText: String?,
            actionTextNegative: String?,
            dialogType: DialogType.Type
            ) =
            PromptDialogFullScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_IMAGE_RESOURCE, imageResource)
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_MESSAGE, message)
                    putString(EXTRA_ACTION_TEXT, actionText)
                    putString(EXTRA_ACTION_TEXT_NEGATIVE, actionTextNegative)
                    putInt(EXTRA_DIALOG_TYPE, dialogType.value)
                }
            }

        /**
         * Same as the overload above but takes PromptDialogModalActivity's type. Only its int
         * value is stored, and onCreate maps that value through PromptDialogActivity's
         * typeFromValue.
         */
        @JvmStatic
        fun newInstance(
            imageResource: Int,
            title: String?,
            message: String?,
            actionText: String?,
            actionTextNegative: String?,
            dialogType: PromptDialogModalActivity.DialogType.Type
        ) =
            PromptDialogFullScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_IMAGE_RESOURCE, imageResource)
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_MESSAGE, message)
                    putString(EXTRA_ACTION_TEXT, actionText)
                    putString(EXTRA_ACTION_TEXT_NEGATIVE, actionTextNegative)
                    putInt(EXTRA_DIALOG_TYPE, dialogType.value)
                }
            }

        /**
         * Also stores imageText, so the icon gets the text drawn on it when it is non-null.
         */
        @JvmStatic
        fun newInstance(
            imageResource: Int,
            imageText: String?,
            title: String?,
            message: String?,
            actionText: String?,
            actionTextNegative: String?,
            dialogType: PromptDialogActivity.DialogType.Type
        ) =
            PromptDialogFullScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_IMAGE_RESOURCE, imageResource)
                    putString(EXTRA_IMAGE_TEXT, imageText)
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_MESSAGE, message)
                    putString(EXTRA_ACTION_TEXT, actionText)
                    putString(EXTRA_ACTION_TEXT_NEGATIVE, actionTextNegative)
                    putInt(EXTRA_DIALOG_TYPE, dialogType.value)
                }
            }

        /**
         * Combines imageText with PromptDialogModalActivity's type; as in the other overloads,
         * only the type's int value reaches the bundle.
         */
        @JvmStatic
        fun newInstance(
            imageResource: Int,
            imageText: String?,
            title: String?,
            message: String?,
            actionText: String?,
            actionTextNegative: String?,
            dialogType: PromptDialogModalActivity.DialogType.Type
        ) =
            PromptDialogFullScreenFragment().apply {
                arguments = Bundle().apply {
                    putInt(EXTRA_IMAGE_RESOURCE, imageResource)
                    putString(EXTRA_IMAGE_TEXT, imageText)
                    putString(EXTRA_TITLE, title)
                    putString(EXTRA_MESSAGE, message)
                    putString(EXTRA_ACTION_TEXT, actionText)
                    putString(EXTRA_ACTION_TEXT_NEGATIVE, actionTextNegative)
                    putInt(EXTRA_DIALOG_TYPE, dialogType.value)
                }
            }
    }
}
