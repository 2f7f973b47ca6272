/*
 * Hosts the loyalty points screen, with the points view model scoped to this fragment and the
 * profile view model shared with the activity, and onViewCreated wires the two together. Each
 * query input the points view model posts is passed to the profile view model's getLoyaltyHistory,
 * and the result comes back to the points view model through the shared repository. The remaining
 * observers turn its history list, page numbers, loading state, errors and arrow flags into Epoxy
 * models, visibility changes and tinted arrow buttons that are either clickable or not.
 */
package com.jalvono.allegiant.modules.profile.points

import android.content.Context
import com.airbnb.epoxy.EpoxyRecyclerView
import com.jalvono.allegiant.PointsLoyaltyInnerListItemBindingModel_
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.adapters.setTintColorRes
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.databinding.ProfilePointsFragmentBinding
import com.jalvono.allegiant.LoyaltyHistoryItemPointsHeaderBindingModel_
import com.jalvono.allegiant.PointsPaginationListItemBindingModel_
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.profile.ProfileViewModel
import com.jalvono.allegiant.modules.profile.models.LoyaltyHistoryByMonth
import com.jalvono.allegiant.modules.profile.models.PointsPagination

/**
 * Builds one row per history item, using its list index as the Epoxy id and drawing a divider
 * under every row except the last, so a single-item list gets no divider.
 */
fun EpoxyRecyclerView.setLoyaltyHistoryItems(loyaltyHistory: List<LoyaltyHistory>, context : Context) {
    withModels {
        loyaltyHistory.forEachIndexed { index, loyaltyHistoryItem ->
            PointsLoyaltyInnerListItemBindingModel_().id(index).loyaltyHistoryItem(loyaltyHistoryItem).apply {
                if(index == loyaltyHistory.size-1){
                    showDivider(false)
                }else{
                    showDivider(true)
                }
            }.addTo(this)
        }
    }
}

class ProfilePointsFragment : BaseFragment() {

    /**
     * Reading this property in onCreateView creates the view model, whose init posts the first
     * page request.
     */
    internal val pointsViewModel: PointsViewModel by viewModels()
    private val profileViewModel: ProfileViewModel by activityViewModels()

    private lateinit var dataBinding: ProfilePointsFragmentBinding

    companion object {
        @JvmStatic
        fun getInstance(bundle: Bundle?): Fragment {
            val fragment: Fragment = ProfilePointsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    init {
        AllegiantApplication.component().inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        dataBinding = DataBindingUtil.inflate(inflater, R.layout.profile_points_fragment, container, false)
        dataBinding.pointsViewModel = pointsViewModel
        return dataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Credentials are set before the request observer below is attached, so the first request,
        // already stored on the live data by the view model's init, reaches getLoyaltyHistory
        // after them.
        profileViewModel.credentials = (activity?.applicationContext as AllegiantApplication).credentials

        pointsViewModel.loyaltyHistoryQueryApiCall.observe(viewLifecycleOwner) { loyaltyHistoryInput ->
            profileViewModel.getLoyaltyHistory(loyaltyHistoryInput)
        }

        // Null is skipped, while the empty list posted before each page change hides the history
        // list.
        pointsViewModel.loyaltyHistoryList.observe(viewLifecycleOwner) { loyaltyHistoryListByMonth ->
            loyaltyHistoryListByMonth?.let {
                loadLoyaltyHistoryUI(it)
            }
        }

        pointsViewModel.currentPageListData.observe(viewLifecycleOwner) { paginationList ->
            loadPointsPagination(paginationList)
        }

        pointsViewModel.isLoadingState.observe(viewLifecycleOwner) {
            it?.let {
                if (it) {
                    dataBinding.progressBar.visibility = View.VISIBLE
                    disableUserInteractionWhileProgressBar()
                } else {
                    dataBinding.progressBar.visibility = View.GONE
                    enableUserInteractionWhileProgressBar()
                }
            }
        }

        // Retries the last loyalty history request when the dialog's retry action is chosen
        pointsViewModel.noInternetDialogEvent.observe(viewLifecycleOwner, GenericCustomDialogObserver(requireContext(), {
            // Resends the stored request straight to the profile view model, so a retry leaves the
            // page set, arrows and selection unchanged.
            if (pointsViewModel.loyaltyHistoryQueryApiCall.value != null) {
                profileViewModel.getLoyaltyHistory(pointsViewModel.loyaltyHistoryQueryApiCall.value!!)
            }
        }, {}))

        // The bar is hidden during loads and whenever the history fits on one page.
        pointsViewModel.displayPagination.observe(viewLifecycleOwner) {
            if (it) {
                dataBinding.paginationLayout.visibility = View.VISIBLE
            } else {
                dataBinding.paginationLayout.visibility = View.GONE
            }
        }

        pointsViewModel.displayNextPage.observe(viewLifecycleOwner) {
            displayGrayBlueArrows(dataBinding.rightArrowLoyaltyHistory, it)
        }

        pointsViewModel.displayPreviousPage.observe(viewLifecycleOwner) {
            displayGrayBlueArrows(dataBinding.leftArrowLoyaltyHistory, it)
        }
    }

    /**
     * Each month becomes one header model carrying that month's items. The ids are positions in
     * the list, so they restart at 0 on every page.
     */
    private fun loadLoyaltyHistoryUI(loyaltyHistoryListByMonth: List<LoyaltyHistoryByMonth>) {
        if (loyaltyHistoryListByMonth.isEmpty()) {
            dataBinding.loyaltyHistoryRecyclerView.visibility = View.GONE
        } else {
            dataBinding.loyaltyHistoryRecyclerView.visibility = View.VISIBLE
        }

        dataBinding.loyaltyHistoryRecyclerView.withModels {
            loyaltyHistoryListByMonth.forEachIndexed { index, loyaltyHistoryByMonth ->
                LoyaltyHistoryItemPointsHeaderBindingModel_()
                        .id(index)
                        .monthYear(loyaltyHistoryByMonth.monthAndYear)
                        .loyaltyHistoryList(loyaltyHistoryByMonth.loyaltyHistory)
                        .context(activity)
                        .addTo(this)
            }
        }
    }

    /**
     * An empty set clears the Epoxy list and hides the bar. The ids are positions within the set,
     * so ids 0 to 4 are reused from one set to the next.
     */
    private fun loadPointsPagination(paginationList: List<PointsPagination>) {
        if (paginationList.isEmpty()) {
            dataBinding.paginationLoyaltyHistoryList.clear()
            dataBinding.paginationLayout.visibility = View.GONE
        } else {
            dataBinding.paginationLayout.visibility = View.VISIBLE

            dataBinding.paginationLoyaltyHistoryList.withModels {
                paginationList.forEachIndexed { index, pointsPagination ->
                    PointsPaginationListItemBindingModel_()
                            .id(index)
                            .pointsViewModel(pointsViewModel)
                            .pointsPagination(pointsPagination)
                            .addTo(this)
                }
            }
        }
    }

    /**
     * Enabled arrows are blue and clickable, disabled ones grey and unclickable. The view model's
     * previous and next handlers do not check bounds themselves, so they rely on a disabled arrow
     * not taking taps.
     */
    fun displayGrayBlueArrows(imageButton: ImageButton, enableFlag: Boolean) {
        if (enableFlag) {
            imageButton.setTintColorRes(R.color.blue)
            imageButton.isClickable = true
        } else {
            imageButton.setTintColorRes(R.color.grey_pagination_arrow)
            imageButton.isClickable = false
        }
    }
}
