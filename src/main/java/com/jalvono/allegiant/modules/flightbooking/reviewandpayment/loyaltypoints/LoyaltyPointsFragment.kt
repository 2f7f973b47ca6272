/*
 * Lets a traveler pay part of a booking with loyalty points, keeping a dollar amount field, a seek
 * bar and a points label in step. Order and customer data come from the repository of the
 * activity-scoped FlightBookingViewModel, while LoyaltyPointsViewModel drives loading, errors,
 * navigation and the save decision. Typing clamps the amount to the order total and to the points'
 * dollar value and moves the seek bar, dragging the bar rewrites the amount, and each change
 * recomputes the points label. The flag field stops programmatic text writes from re-entering the
 * typing logic, and when usePoints turns true the amount is converted to points and passed to
 * saveClicked.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.j256.ormlite.dao.hasValue
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.core.ErrorObserver
import com.jalvono.allegiant.core.GenericCustomDialogObserver
import com.jalvono.allegiant.core.GenericStringCustomDialogObserver
import com.jalvono.allegiant.core.NavigationEvent
import com.jalvono.allegiant.core.NavigationObserver
import com.jalvono.allegiant.databinding.FragmentLoyaltyPointsBinding
import com.jalvono.allegiant.lib.fragments.BaseFragment
import com.jalvono.allegiant.modules.flightbooking.FlightBookingViewModel
import com.jalvono.allegiant.type.PaymentStatus
import com.jalvono.allegiant.type.PaymentType
import androidx.navigation.fragment.findNavController
import pricing.Money
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

class LoyaltyPointsFragment : BaseFragment() {

    /**
     * Scoped to the activity, so this screen reads the same booking repository and state as the
     * other booking screens.
     */
    private val flightBookingViewModel : FlightBookingViewModel by activityViewModels()

    private val pointsViewModel: LoyaltyPointsViewModel by viewModels()

    init {
        // Runs at construction, so injected members are ready before any lifecycle callback runs.
        AllegiantApplication.component().inject(this)
    }


    /**
     * Assigned in onCreateView; every helper below that touches views assumes it is already set.
     */
    lateinit var binding: FragmentLoyaltyPointsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.save_search_menu, menu)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoyaltyPointsBinding.inflate(inflater, container, false)
        // TOOLBAR
        setupToolbar(binding.toolbar, R.string.loyalty_points_toolbar_title)

        // Tying the binding to the view lifecycle lets layout expressions observe
        // pointsViewModel's LiveData and stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.pointsViewModel = pointsViewModel

        return binding.root
    }

    /**
     * Points to spend, last computed by the usePoints observer; it stays 0 until then, and the
     * menu item and retry callbacks resend this stored value.
     */
    private var points = 0

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The next item saves with the stored points rather than recomputing them from the amount
        // field.
        return if (item.itemId == R.id.next) {
            saveClicked(points)
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds the points view model from the current booking state before any of the observers
        // below are attached.
        pointsViewModel.setupPoints(flightBookingViewModel.flightBookingState.value)
        pointsViewModel.errorEvent.observe(
            viewLifecycleOwner,
            ErrorObserver(requireContext()) { saveClicked(points) })
        pointsViewModel.navigationEvent.observe(viewLifecycleOwner, NavigationObserver(findNavController()))
        pointsViewModel.noInternetCustomDialogEvent.observe(viewLifecycleOwner, GenericCustomDialogObserver(requireContext(), { saveClicked(points) }, {}))
        // In this dialog one action finishes the whole activity and the other only goes back one
        // step.
        pointsViewModel.errorCustomDialogEvent.observe(viewLifecycleOwner, GenericStringCustomDialogObserver(requireContext(), { activity?.finish() }, { activity?.onBackPressed() }))

        // Interaction is switched off while loading, so the amount can't change during a request.
        pointsViewModel.isLoadingState.observe(viewLifecycleOwner, { isLoading ->
            if (isLoading) {
                disableUserInteractionWhileProgressBar()
            } else {
                enableUserInteractionWhileProgressBar()
            }
        })

        // Only user drags rewrite the amount here; every emission then clamps the field the same
        // way typing does.
        pointsViewModel.seekBarProgress.observe(viewLifecycleOwner, {
            val customer = flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data
            val balanceDue = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue
            val total = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.total ?: Money(0)

            val loyaltyPoints = customer?.loyaltyPoints
            val totalValue = loyaltyPoints?.totalValue ?: Money(0)
            val valuePerPointRatio = loyaltyPoints?.deriveValuePerPointRatio() ?: BigDecimal.valueOf(0)
            val totalPoints = customer?.loyaltyPoints?.totalPoints ?: 0
            // Integer division drops the remainder: 5050 points gives 50.
            val oneHundredPercentPoints = totalPoints / 100
            if (it.fromUser) {
                val prog = BigDecimal.valueOf((it.progress).toLong())
                // The progress is scaled by the per-point ratio and the one-percent count, then
                // truncated to whole dollars by toInt before it is formatted.
                val progress = prog.multiply(valuePerPointRatio).multiply(BigDecimal.valueOf(oneHundredPercentPoints.toLong())).toInt()
                updateAmountText(NumberFormat.getCurrencyInstance(Locale.US).format(progress))
                updatePointsText(NumberFormat.getCurrencyInstance(Locale.US).format(progress))
            }

            // Strips the dollar sign and commas so the text parses as a BigDecimal; an empty field
            // counts as 0.
            val amount = binding.amountInput.text.toString().replace(DOLLAR, "").replace(COMMA, "").let{if(it.isBlank()) "0" else it}

            var amountEntered = Money(BigDecimal(amount))
            // A zero amount without the prefix resets the field to a lone "$" and the label to 0
            // points.
            if (hasValue(0, amountEntered)) {
                if (!binding.amountInput.text.toString().startsWith(DOLLAR)) {
                    updateAmountText(DOLLAR)
                    updatePointsText()
                    return@observe
                }
            }
            // The order total is checked before the points' dollar value, so the first limit
            // crossed sets the field; each clamp ends the handler.
            if (amountEntered.compareTo(total) > 0) {
                val valueFormatted = NumberFormat.getCurrencyInstance(Locale.US).format(total.toDollars2())
                updateAmountText(valueFormatted)
                val pointsFormatted = total.toString()
                updatePointsText(pointsFormatted)
                return@observe
            }
            else if (amountEntered.compareTo(totalValue) > 0) {
                val valueFormatted = NumberFormat.getCurrencyInstance(Locale.US).format(totalValue.toDollars2())
                updateAmountText(valueFormatted)
                val pointsFormatted = totalValue.toString()
                updatePointsText(pointsFormatted)
                return@observe
            }
        })

        binding.amountInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                val customer = flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data
                val balanceDue = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue
                val total = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.total ?: Money(0)

                val totalValue = customer?.loyaltyPoints?.totalValue ?: Money(0)

                // Limits input to two decimal places: for "$12.345" the part from the point is
                // ".345", four characters, so the last digit is dropped, giving "$12.34".
                val index = s.toString().indexOfFirst { it == '.'}
                if (index > 0) {
                    val substring = s.toString().substring(index, s.toString().length)
                    if (substring.length > 3) {
                        val fixedString = s.toString().substring(0, s.toString().length - 1)
                        updateAmountText(fixedString)
                        return
                    }
                }
                // flag is true only while updateAmountText writes the field, so programmatic text
                // skips this block and does not move the seek bar again.
                if (!flag) {

                    val amount = s.toString().replace(DOLLAR, "").replace(COMMA, "").let{if(it.isBlank()) "0" else it}
                    var dollars = Money(BigDecimal(amount))

                    // Share of the points' value that the amount represents, rounded up to two
                    // places: $20 against $50 of points gives 0.40. Points worth zero give 0,
                    // which avoids dividing by zero.
                    val outPut =
                        if (totalValue.toDollars2().signum() == 0) {
                            BigDecimal.ZERO
                        } else if (dollars.compareTo(total) > 0) {
                            total.toDollars2().divide(totalValue.toDollars2(), 2, RoundingMode.UP)
                        } else if (dollars.compareTo(totalValue) > 0) {
                            totalValue.toDollars2()
                        } else
                            dollars.toDollars2().divide(totalValue.toDollars2(), 2, RoundingMode.UP)

                    // Posted so the progress is set after this text callback returns; 0.40 becomes
                    // progress 40.
                    binding.seekBarLogo.post {
                        binding.seekBarLogo.progress = BigDecimal(100).multiply(outPut).toInt()
                    }
                    updatePointsText(dollars.toString())

                    // Clearing the amount keeps a lone "$" in the field.
                    if (dollars == Money(0) && !s.toString().startsWith(DOLLAR)) {
                        updateAmountText(DOLLAR)
                        updatePointsText(amount)
                        return
                    }
                    if (dollars.compareTo(total) > 0) { //cannot use more than total amount due
                        val valueFormatted = NumberFormat.getCurrencyInstance(Locale.US).format(total.toDollars2())
                        // The clamped text re-enters this listener with flag set, so on that pass
                        // only the decimal check runs.
                        updateAmountText(valueFormatted)
                        val pointsFormatted = NumberFormat.getCurrencyInstance(Locale.US).format(total.toDollars2())
                        updatePointsText(pointsFormatted)
                        return
                    }
                    if (dollars.compareTo(totalValue) > 0) { //available points less than balance due
                        val valueFormatted = NumberFormat.getCurrencyInstance(Locale.US).format(totalValue.toDollars2())
                        updateAmountText(valueFormatted)
                        val pointsFormatted = NumberFormat.getCurrencyInstance(Locale.US).format(totalValue.toDollars2())
                        updatePointsText(pointsFormatted)
                        return
                    }

                }
            }

            override fun afterTextChanged(s: Editable?) {


            }

        })
        // Posted to run after the current UI message, setting the initial range, position, amount
        // and label once.
        binding.seekBarLogo.post {
            val customer = flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data
            val balanceDue = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.balanceDue ?: Money(0)
            val total = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.price?.total ?: Money(0)
            val totalValue = customer?.loyaltyPoints?.totalValue ?: Money(0)
            val loyaltyPayment = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.getLoyaltyPayment()

            // points already charged on the order: show the approved amount
            if (loyaltyPayment?.paymentType == PaymentType.CHARGE && loyaltyPayment?.paymentStatus == PaymentStatus.APPROVED) {
                // The amount already charged replaces the balance due as the starting value.
                val appliedAmount = flightBookingViewModel.flightBookingRepo.mostRecentOrder?.getLoyaltyPayment()?.total?.amount ?: Money(0)
                // The max shrinks when points are worth more than the total: $300 of points
                // against a $120 total gives 0.40, so the max is 40; otherwise it is the full 100.
                if (totalValue.compareTo(total) > 0) {
                    val result = total.toDollars2().divide(totalValue.toDollars2(), 2, RoundingMode.UP)
                    binding.seekBarLogo.max = BigDecimal(100).multiply(result).toInt()
                } else {
                    binding.seekBarLogo.max = 100
                }
                // The position is the applied share of the points' value, rounded up; an applied
                // amount equal to or above that value fills the bar.
                if (totalValue.compareTo(appliedAmount) > 0) {
                    val result = appliedAmount.toDollars2().divide(totalValue.toDollars2(), 2, RoundingMode.UP)
                    binding.seekBarLogo.progress = BigDecimal(100).multiply(result).toInt()
                } else {
                    binding.seekBarLogo.progress = 100
                }
                updateAmountText(NumberFormat.getCurrencyInstance(Locale.US).format(appliedAmount.toDollars2()))
                updatePointsText(NumberFormat.getCurrencyInstance(Locale.US).format(appliedAmount.toDollars2()))
                return@post
            }

            // Same max rule as above, but against the balance due, because nothing has been
            // charged yet.
            if (totalValue.compareTo(balanceDue) > 0) {
                val result = balanceDue.toDollars2().divide(totalValue.toDollars2(), 2, RoundingMode.UP)
                binding.seekBarLogo.max = BigDecimal(100).multiply(result).toInt()
            } else {
                binding.seekBarLogo.max = 100
            }
            // Android's ProgressBar clamps progress to max, so 100 puts the thumb at the end even
            // when the max is lower.
            binding.seekBarLogo.progress = 100
            // Starts with the smaller of the balance due and the points' value, which is the most
            // the points can cover.
            updateAmountText(NumberFormat.getCurrencyInstance(Locale.US).format(
                if (totalValue.compareTo(balanceDue) > 0) balanceDue.toDollars2() else totalValue.toDollars2()
            ))
            updatePointsText(NumberFormat.getCurrencyInstance(Locale.US).format(
                if (totalValue.compareTo(balanceDue) > 0) balanceDue.toDollars2() else totalValue.toDollars2()
            ))
        }


        // Only a true value saves; false is ignored.
        pointsViewModel.usePoints.observe(viewLifecycleOwner, {
            if (it) {

                val customer = flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data

                // Points per dollar: divide keeps the scale of the whole-number dividend, so 5000
                // points worth $50.00 gives 100, rounded half-even. A zero dollar value gives 0
                // and avoids dividing by zero.
                val valuePerPointRatio = customer?.loyaltyPoints?.totalPoints?.let { totalPoints ->
                    val dollarValue = customer.loyaltyPoints?.totalValue?.toDollars2() ?: BigDecimal(0)
                    if (dollarValue.signum() == 0) BigDecimal(0)
                    else BigDecimal.valueOf(totalPoints.toLong()).divide(dollarValue, RoundingMode.HALF_EVEN) } ?: BigDecimal(0)

                val text = binding.amountInput?.text?.toString()

                val amountStripped = text?.replace(DOLLAR, "")
                    ?.replace(COMMA, "")
                    ?.let { if(it.isBlank()) "0" else it}

                // A $20.00 entry at 100 points per dollar yields 2000 points, truncated to Int and
                // stored so retries resend the same count.
                points = BigDecimal(amountStripped).multiply(valuePerPointRatio).toInt()
                saveClicked(points)
            }
        })
    }

    /**
     * The view model's saveAction decides the outcome; points is only used when a loyalty payment
     * is being added.
     */
    private fun saveClicked(points: Int) {
        when (val saveAction = pointsViewModel.saveAction) {
            LoyaltyPointsViewModel.SaveAction.DoNothing -> {
                NavigationEvent.Back().navigate(findNavController())
            }
            LoyaltyPointsViewModel.SaveAction.AddLoyalty -> {
                flightBookingViewModel.addLoyaltyPayment(points)
            }
            is LoyaltyPointsViewModel.SaveAction.RemoveLoyalty -> {
                flightBookingViewModel.removePayment(saveAction.paymentId)
            }
        }
    }

    /**
     * Read by onTextChanged; it is true only during updateAmountText.
     */
    private var flag = false

    // we don't want to do anything in addTextChangedListener to avoid looping back and forth with the seekbar progress listener
    private fun updateAmountText(textValue: String) {
        // Moving the cursor to the end lets typing continue to append after each rewrite.
        flag = true; binding.amountInput.setText(textValue); binding.amountInput.setSelection(binding.amountInput.length())
        flag = false
    }

    /**
     * Shows the entered dollar amount as a point count; the default "" becomes "0", which shows 0
     * points.
     */
    private fun updatePointsText(pointsValue: String? = "") {
        val customer = flightBookingViewModel.flightBookingRepo.customerLiveData.value?.data

        // Holds the same points-per-dollar ratio as the usePoints observer, despite its name.
        val totalValue = customer?.loyaltyPoints?.totalPoints?.let { totalPoints ->
            val dollarValue = customer.loyaltyPoints?.totalValue?.toDollars2() ?: BigDecimal(0)
            if (dollarValue.signum() == 0) BigDecimal(0)
            else BigDecimal.valueOf(totalPoints.toLong())
                .divide(dollarValue, RoundingMode.HALF_EVEN)
        } ?: BigDecimal(0)

        val strippedData = pointsValue
            ?.replace(DOLLAR, "")
            ?.replace(COMMA, "")
            ?.let { if (it.isBlank()) "0" else it }

        // At 100 points per dollar, "$20.00" shows 2000, truncated to an integer.
        binding.pointsText.text =
            requireContext().getString(
                R.string.loyalty_points,
                BigDecimal(strippedData).multiply(
                    totalValue
                ).toInt().toString()
            )
    }

    companion object {
        /**
         * Stripped from the amount text before parsing in every handler above.
         */
        const val DOLLAR = "$"
        const val COMMA = ","
    }


}
