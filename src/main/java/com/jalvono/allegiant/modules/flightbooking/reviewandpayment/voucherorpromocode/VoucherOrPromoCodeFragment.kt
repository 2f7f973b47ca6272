/*
 * Lets the user apply and remove promo codes and vouchers on the booking being reviewed. The
 * fragment gives its own view model a snapshot of the activity-shared booking state in
 * onCreateView. It then observes that view model's LiveData in onViewCreated. Apply and remove
 * events are passed to the shared FlightBookingViewModel, which sets shouldGetQuote on the view
 * model's booking state. List and error streams rebuild the promo and voucher recyclers, while
 * info, loading and text-change events drive dialogs, input locking and the visibility of the
 * email field.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.voucherorpromocode

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.GenericDialogObserver
import com.jalvono.allegiant.databinding.VoucherOrPromoCodeFragmentBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.ErrorType
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherErrorViewState
import com.jalvono.allegiant.modules.flightbooking.reviewandpayment.models.PromoOrVoucherItemViewState
import com.jalvono.allegiant.promoVoucherErrorItem
import com.jalvono.allegiant.promoVoucherItem
import com.jalvono.allegiant.voucherItem
import com.jalvono.allegiant.type.VoucherType

class VoucherOrPromoCodeFragment : BaseFragment() {

    /**
     * Activity-scoped, so payments added or removed here land in the booking state that the other
     * booking screens share.
     */
    private val flightBookingViewModel: FlightBookingViewModel by activityViewModels()
    /**
     * Fragment-scoped, so it is created again with the fragment and starts without the lists or
     * errors shown before.
     */
    private val voucherPromoViewModel: VoucherOrPromoCodeViewModel by viewModels()
    private lateinit var binding: VoucherOrPromoCodeFragmentBinding

    init {
        // Runs in the constructor, so injection is done before any lifecycle callback.
        AllegiantApplication.component().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) : View {

        binding = DataBindingUtil.inflate(inflater, R.layout.voucher_or_promo_code_fragment, container, false)

        setupToolbar(binding.toolbar, R.string.title_voucher_or_promo)
        // Upper-cases typed input before the text watcher below sees it, so the contains check
        // compares against upper-cased text.
        binding.enterVoucherEdittext.filters = arrayOf(InputFilter.AllCaps())
        binding.promoCodeEdittext.filters = arrayOf(InputFilter.AllCaps())
        // Uses the view's lifecycle, so LiveData bound in the layout stops updating once the view
        // is destroyed, even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.voucherViewModel = voucherPromoViewModel
        // Takes the value current at view creation, so a recreated view gets a fresh snapshot of
        // the shared booking state.
        voucherPromoViewModel.initFlightBookingViewState(flightBookingViewModel.flightBookingState.value)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupTooltips()

        // Adds the code to the shared booking through FlightBookingViewModel, then sets
        // shouldGetQuote on the view model's booking state; the analytics label carries the code,
        // for example "Apply | SAVE10".
        voucherPromoViewModel.applyPromoCode.observe(viewLifecycleOwner, Observer { promoCode ->
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Skyway Promo Code",
                "Apply | " + promoCode
            )
            flightBookingViewModel.addPromoPayment(promoCode)
            voucherPromoViewModel.flightBookingstate.shouldGetQuote = true
        })


        voucherPromoViewModel.promosList.observe(viewLifecycleOwner, Observer { promos ->
            buildPromoList(promos)
        })

        // Only a non-blank message is tracked. Null becomes an empty string, which
        // buildPromoErrorMessage ignores, so the recycler keeps its current items.
        voucherPromoViewModel.promoErrorMessage.observe(viewLifecycleOwner, Observer { promoError ->
            if (!promoError.isNullOrBlank()) {
                trackAnalyticsEvent(
                    "Client Side Error",
                    "Skyway Voucher or Promo Code",
                    "Promo Code no longer active"
                )
            }
            buildPromoErrorMessage(promoError.orEmpty())
        })

        voucherPromoViewModel.applyVoucher.observe(viewLifecycleOwner, Observer { voucher ->
            trackAnalyticsEvent(
                "Site Click Tracking",
                "Skyway Voucher",
                "Apply"
            )
            flightBookingViewModel.addVoucherPayment(voucher)
            voucherPromoViewModel.flightBookingstate.shouldGetQuote = true
        })



        // Runs on every emission of the list, removals included, and empties both voucher inputs
        // after each change.
        voucherPromoViewModel.vouchersList.observe(viewLifecycleOwner, Observer { vouchers ->
            binding.enterVoucherEdittext.text?.clear()
            binding.enterVoucherEmailEdittext.text?.clear()
            buildVoucherList(vouchers)
        })

        voucherPromoViewModel.voucherErrorMessage.observe(
            viewLifecycleOwner, Observer { voucherError ->
                buildVoucherErrorMessage(voucherError.orEmpty())
            })

        // requestModelBuild runs the builder set by the last withModels call again and does not
        // replace it.
        voucherPromoViewModel.clearVoucherErrorEvent.observe(
            viewLifecycleOwner, Observer {
                binding.voucherRecycler.requestModelBuild()
            })

        voucherPromoViewModel.clearPromoErrorEvent.observe(
            viewLifecycleOwner, Observer {
                binding.promoRecycler.requestModelBuild()
            })

        voucherPromoViewModel.removePayment.observe(
            viewLifecycleOwner, Observer { paymentInfo ->
                if (paymentInfo.type == "promo") {
                    trackAnalyticsEvent(
                        "Site Click Tracking",
                        "Skyway Promo Code",
                        "Remove | " + paymentInfo.paymentId
                    )
                }
                else {
                    trackAnalyticsEvent(
                        "Site Click Tracking",
                        "Skyway Voucher",
                        "Remove"
                    )
                }

                flightBookingViewModel.removePayment(paymentInfo.paymentId)
                voucherPromoViewModel.flightBookingstate.shouldGetQuote = true
            })

        binding.enterVoucherEdittext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(voucherNumber: Editable?) {
                // Holds the whole field text; "voucherNumber" is the Editable, not a parsed
                // number.
                val type = voucherNumber.toString()

                // The email field only applies to CR vouchers
                if(type.contains(VoucherType.CR.rawValue)) {
                    // The check matches anywhere in the text, not only at the start, so "AB" +
                    // rawValue + "12" also shows the email field.
                    binding.voucherEmailInputLayout.visibility = View.VISIBLE
                }
                else {
                    binding.voucherEmailInputLayout.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
        // Each info event is shown as a dialog by a GenericDialogObserver, which is built from the
        // fragment's context.
        voucherPromoViewModel.voucherInfoEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(requireContext())
        )

        voucherPromoViewModel.voucherEmailInfoEvent.observe(
            viewLifecycleOwner,
            GenericDialogObserver(requireContext())
        )


        // Locks user input while a request is running and unlocks it when isLoadingState turns
        // false.
        voucherPromoViewModel.isLoadingState.observe(viewLifecycleOwner, Observer { isLoading ->
            if (isLoading) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        })
    }

    /**
     * withModels replaces the recycler's builder, so this list builder also drops any promo error
     * item that was shown before.
     */
    private fun buildPromoList(promos: List<PromoOrVoucherItemViewState>) {
        binding.promoRecycler.withModels {
            promos.forEachIndexed { index, promo ->
                promoVoucherItem {
                    // Ids come from position, so after a removal the items that follow take over
                    // the ids of the items before them.
                    id("promo", index.toLong())
                    promoVoucherViewModel(voucherPromoViewModel)
                    promoOrVoucher(promo)
                }
            }
        }
    }

    private fun buildPromoErrorMessage(errorDescription: String) {
        // An empty description leaves the recycler as it is. A non-empty one replaces the promo
        // list with this single error item until buildPromoList runs again.
        if (errorDescription.isNotEmpty()) {
            binding.promoRecycler.withModels {
                promoVoucherErrorItem {
                    id("promo_error")
                    promoVoucherViewModel(voucherPromoViewModel)
                    promoOrVoucherError(
                        PromoOrVoucherErrorViewState(
                            errorDescription,
                            ErrorType.PROMOERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * Replaces any voucher error builder, so a new list removes the error item from view.
     */
    private fun buildVoucherList(vouchers: List<PromoOrVoucherItemViewState>) {
        binding.voucherRecycler.withModels {
            vouchers.forEachIndexed { index, voucher ->
                voucherItem {
                    id("voucher", index.toLong())
                    promoVoucherViewModel(voucherPromoViewModel)
                    promoOrVoucher(voucher)
                }
            }
        }
    }

    private fun buildVoucherErrorMessage(errorDescription: String) {
        // Works the same way as the promo error: the voucher items are hidden while the error item
        // is the recycler's only model.
        if (errorDescription.isNotEmpty()) {
            binding.voucherRecycler.withModels {
                promoVoucherErrorItem {
                    id("voucher_error")
                    promoVoucherViewModel(voucherPromoViewModel)
                    promoOrVoucherError(
                        PromoOrVoucherErrorViewState(
                            errorDescription,
                            ErrorType.VOUCHERERROR
                        )
                    )
                }
            }
        }
    }

    /**
     * The end icons only notify the view model; the dialogs come from the voucherInfoEvent and
     * voucherEmailInfoEvent observers set up in onViewCreated.
     */
    private fun setupTooltips() {
        binding.voucherInputLayout.setEndIconOnClickListener {
            voucherPromoViewModel.voucherInfoIconClicked()
        }

        binding.voucherEmailInputLayout.setEndIconOnClickListener {
            voucherPromoViewModel.voucherEmailInfoIconClicked()
        }
    }

}
