package com.jalvono.allegiant.modules.flightbooking.models

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.j256.ormlite.dao.a_2
import pricing.Money

fun setFetText(view: TextView, seat: Seat?) {
    val seatTax = seat?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT"}
    val seatBalance = seat?.balanceDue?.taxes?.breakdown?.firstOrNull { it.code == "XT" }
    val taxesInBundle =seat?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }


    when{
        // Checked first, so a bundled XT entry always shows the "Includes" text, even when seat
        // price or balance-due XT entries also exist.
        taxesInBundle != null -> view.text = "Includes Federal Excise Tax"
        seatTax == null && seatBalance == null -> view.text = ""
        else -> {
            // A missing XT side counts as zero; e.g. seat XT 10 and balance-due XT 4 display as 6.
            val s1 = seatTax?.value?.amount ?: Money(0)
            val s2 = seatBalance?.value?.amount ?: Money(0)
            view.text = "${s1.subtract(s2)} Federal Excise Tax"
        }
    }
}

fun setFetTextForBundle(view: TextView, seat: Seat?){
    // Unlike setFetText, any first breakdown entry counts here, not only code XT.
    val bundleTax = seat?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull()

    bundleTax?.let {
        view.text = "Includes Federal Excise Tax"
    } ?: run {
        view.text = ""
    }
}

fun setFetVisibility(view: View, seat: Seat?) {
    val cash =seat?.seatPrice?.taxes?.breakdown?.firstOrNull { it.code == "XT"}?.value?.amount ?: Money(0)
    val max = seat?.balanceDue?.taxes?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount ?: Money(0)
    val bundle =seat?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount ?: Money(0)
    var travelerBundle = Money(0)
    seat?.travelerSeatPrice?.forEach {
        travelerBundle = it.taxesIncludedInBundle?.breakdown?.firstOrNull { it.code == "XT" }?.value?.amount ?: Money(0)
    }
    val isGone = a_2.A(0,cash.add(max).add(bundle).add(travelerBundle))
    // The seatPrice null check smart-casts seat to non-null for isIncludedInBundle;
    // included-in-bundle seats stay hidden.
    view.isVisible = seat?.seatPrice != null && !isGone && !seat.isIncludedInBundle
}

fun setFetVisibilityForBundle(view: View, seat: Seat?){
    // The && short-circuit makes seat non-null before isIncludedInBundle is read.
    view.isVisible = seat?.seatPrice?.taxesIncludedInBundle?.breakdown?.firstOrNull() != null && seat.isIncludedInBundle
}
