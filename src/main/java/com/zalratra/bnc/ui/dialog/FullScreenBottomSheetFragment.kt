/*
 * Gives subclasses a bottom sheet dialog that fills the screen height. A subclass supplies the
 * binding inflater and setupView. onCreateView inflates the binding and registers a show listener
 * that expands the sheet and sets its peek height to the screen height. After the view is created,
 * a posted task sizes the root to the screen height minus the status bar, and then setupView runs.
 * The binding is valid only from onCreateView until onDestroyView clears it.
 */
package com.zalratra.bnc.ui.dialog

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.zalratra.bnc.R
import com.zalratra.bnc.common.ThemeHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.android.ext.android.getKoin

abstract class FullScreenBottomSheetFragment<VB : ViewBinding> : BottomSheetDialogFragment() {

    private var _binding: VB? = null
    /**
     * Use this only between onCreateView and onDestroyView. Outside that window _binding is null.
     */
    protected val binding: VB get() = _binding as VB
    abstract val bindingInflater: (inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) -> VB
    protected val themeHelper by lazy { getKoin().get<ThemeHelper>() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The listener runs each time the dialog is shown, after onCreateView has returned.
        dialog!!.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            // Finds the sheet container that the material BottomSheetDialog provides under this
            // id.
            val bottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)!!
            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)

            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            // A peek height equal to the full screen height keeps the collapsed state no shorter
            // than the screen.
            bottomSheetBehavior.peekHeight = screenSize(requireContext()).y
        }
        _binding = bindingInflater.invoke(inflater, container, false)
        return requireNotNull(_binding).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // Posting defers the resize until the root has been attached to the sheet and has
            // layout params. For example, a 2400 px screen with a 63 px status bar gives a root
            // height of 2337 px.
            root.post {
                val lp = root.layoutParams
                lp.height = screenSize(requireContext()).y - statusBarHeight(requireContext())
                root.requestLayout()
            }
        }
        setupView()
    }

    private fun screenSize(context: Context): Point {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size = Point()
        // If there is no default display, the point stays at 0,0.
        wm.defaultDisplay?.getSize(size)
        return size
    }

    private fun statusBarHeight(context: Context): Int {
        val resourceId: Int = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Looks up the framework's status bar dimension and uses 0 when the resource is not found.
        return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
    }

    abstract fun setupView()

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, because the fragment can outlive its view.
        _binding = null
    }
}
