/*
 * Provides the shared bottom-sheet shell for bundle pickers. It inflates one layout with font
 * scaling fixed at 1, binds the title, subtitle and list views, and asks subclasses for the texts
 * and the list setup. onStart sizes the sheet to 70% of screen height and locks it expanded and
 * non-draggable, and toggling a bundle's details switches it between 90% and 70%. The title and
 * subtitle are rendered as Markdown, and list scrolling is on only for screens 750dp tall or
 * shorter.
 */
package com.jalvono.allegiant.modules.flightbooking.results.flightsBundle

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.results.departing.OnBundleToggleListener
import io.noties.markwon.Markwon

abstract class BaseBundleBottomSheet : BottomSheetDialogFragment(), OnBundleToggleListener {

    /**
     * These are assigned in initViews during onCreateView, and reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var tvTitle: TextView
    lateinit var tvSubtitle: TextView
    /**
     * Stays null until setupBottomSheet finds the sheet view of a BottomSheetDialog.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    // TITLE
    abstract fun getTitleText(): String

    // SUBTITLE
    abstract fun getSubTitleText(): String

    // =========================================================
    // RECYCLER VIEW
    // =========================================================
    abstract fun setupRecyclerView()

    fun setupRecyclerViewLayout() {
        // Must run after initViews, since it assigns to recyclerView. canScrollVertically rechecks
        // the screen height on every query instead of caching it.
        recyclerView.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean =
                shouldEnableRecyclerScroll()
        }
    }


    // =========================================================
    // INFLATE WITH FIXED FONT SCALE
    // =========================================================
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A copied configuration with fontScale 1 gives an inflater whose views ignore the system
        // font size setting, while the original configuration stays unchanged.
        val config = Configuration(requireContext().resources.configuration)
        config.fontScale = 1f
        val context = requireContext().createConfigurationContext(config)
        val inflaterWithFontScale = inflater.cloneInContext(context)
        val view = inflaterWithFontScale.inflate(
            R.layout.fragment_bundle_and_save,
            container,
            false
        )

        // The order matters because the lateinit views must be bound before setupTitle and
        // setupRecyclerView use them.
        initViews(view)

        setupTitle()

        setupRecyclerView()

        return view
    }

    // =========================================================
    // VIEWS
    // =========================================================
    private fun initViews(view: View) {
        recyclerView =
            view.findViewById(R.id.rvBundles)

        tvTitle =
            view.findViewById(R.id.tvTitle)

        tvSubtitle =
            view.findViewById(R.id.tvSubtitle)
    }


    // =========================================================
    // setupBottomSheet
    // =========================================================
    override fun onStart() {
        // Runs on every start, so returning to the sheet resets it to 70% even if expanded details
        // had raised it.
        super.onStart()

        // INITIAL HEIGHT
        setupBottomSheet(0.70)
    }

    /**
     * Only isExpanded is used, and the bundle is spelled in full because android.os.Bundle is
     * imported here.
     */
    override fun onToggleBundleDetails(
        bundle: com.jalvono.allegiant.modules.flightbooking.models.Bundle,
        isExpanded: Boolean
    ) {
        // TALLER WHILE DETAILS ARE EXPANDED
        updateBottomSheetHeight(
            if (isExpanded) 0.90 else 0.70
        )
    }

    // =========================================================
    // SHORT SCREENS (<= 750DP) -> ENABLE RECYCLER SCROLL
    // =========================================================
    private fun shouldEnableRecyclerScroll(): Boolean {
        // Converts the screen height to dp: 2400 px at density 3.0 is 800dp, so scrolling stays
        // off, while 1920 px is 640dp, so scrolling is on.
        val density = recyclerView.context.resources.displayMetrics.density

        val screenHeightDp =
            recyclerView.context.resources.displayMetrics.heightPixels / density
        return screenHeightDp <= 750
    }

    // =========================================================
    // HEIGHT AS A RATIO OF THE SCREEN HEIGHT
    // =========================================================
    private fun calculateHeight(ratio: Double): Int =
        (Resources.getSystem().displayMetrics.heightPixels * ratio).toInt()

    // =========================================================
// SETUP BOTTOM SHEET
// =========================================================
    fun setupBottomSheet(heightRatio: Double) {
        // Returns silently when the dialog is not a BottomSheetDialog or lacks the
        // design_bottom_sheet view. The height uses system display metrics, so 2400 px at 0.70
        // gives 1680 px.
        val dialog = dialog as? BottomSheetDialog ?: return

        val bottomSheet =
            dialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            ) ?: return

        // HEIGHT
        bottomSheet.layoutParams.height = calculateHeight(heightRatio)

        val behavior =
            BottomSheetBehavior.from(bottomSheet).apply {
                // The sheet opens fully expanded, skips the collapsed state and cannot be dragged,
                // and isHideable keeps the hidden state allowed.
                skipCollapsed = true
                isDraggable = false
                setState(BottomSheetBehavior.STATE_EXPANDED)
                isHideable = true
            }

        bottomSheetBehavior = behavior
    }

    // =========================================================
    // UPDATE BOTTOM SHEET HEIGHT
    // =========================================================
    fun updateBottomSheetHeight(
        heightRatio: Double
    ) {
        val dialog = dialog as? BottomSheetDialog ?: return

        val bottomSheet =
            dialog.findViewById<FrameLayout>(
                R.id.design_bottom_sheet
            ) ?: return

        bottomSheet.layoutParams.height =
            calculateHeight(heightRatio)

        // The sheet is already laid out here, so requestLayout is needed for the new height to
        // take effect.
        bottomSheet.requestLayout()
    }

    // =========================================================
    // TITLE SETUP
    // =========================================================
    open fun setupTitle() {
        // A new Markwon instance is built on each call. Both texts are parsed as Markdown, so
        // emphasis markers in labels render as styling rather than as literal characters.
        Markwon.builder(
            requireContext()
        ).build().apply {

            setMarkdown(
                tvTitle,
                getTitleText()
            )

            setMarkdown(
                tvSubtitle,
                getSubTitleText()
            )
        }
    }
}
