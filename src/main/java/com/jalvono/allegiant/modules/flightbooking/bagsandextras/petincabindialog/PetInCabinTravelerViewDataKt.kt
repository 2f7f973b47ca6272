/*
 * Binding helpers for the traveler checkbox. Both flip the box's checked state and report the row
 * index to the selection listener; with a null listener they only flip the box.
 */
@file:JvmName("PetInCabinTravelerViewDataKt")

package com.jalvono.allegiant.modules.flightbooking.bagsandextras.petincabindialog

import com.google.android.material.checkbox.MaterialCheckBox

fun setPetInCabinTraveler(
    checkBox: MaterialCheckBox,
    listener: PetInCabinTravelerSelectionListener?,
    index: Int
) {
    checkBox.setOnClickListener {
        // Toggle the checked state: 1 = checked, 0 = unchecked.
        checkBox.setCheckedState(if (!checkBox.isChecked) 1 else 0)
        listener?.onSelected(index)
    }
}

/**
 * Acts at once when called, without registering a click listener.
 */
fun setPetInCabinTravelerOnClick(checkBox: MaterialCheckBox, listener: PetInCabinTravelerSelectionListener?, index: Int, view: android.view.View) {
    checkBox.setCheckedState(if (!checkBox.isChecked) 1 else 0)
    listener?.onSelected(index)
}
