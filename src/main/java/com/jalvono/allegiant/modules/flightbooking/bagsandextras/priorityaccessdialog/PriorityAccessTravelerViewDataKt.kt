/*
 * Click helpers for a traveler's priority access checkbox. Each one flips the box's checked state
 * first, then reports the row index to the optional listener, so the listener sees the new state
 * when it runs.
 */
@file:JvmName("PriorityAccessTravelerViewDataKt")

package com.jalvono.allegiant.modules.flightbooking.bagsandextras.priorityaccessdialog

import com.google.android.material.checkbox.MaterialCheckBox

fun setPriorityAccessTraveler(
    checkBox: MaterialCheckBox,
    listener: PriorityAccessTravelerSelectionListener?,
    index: Int,
    includedInBundle: Boolean
) {
    // When the item is included in the bundle, this function sets no click listener, so taps
    // report no selection from here.
    if (!includedInBundle) {
        checkBox.setOnClickListener {
            // 1 = checked, 0 = unchecked
            checkBox.checkedState = if (!checkBox.isChecked) 1 else 0
            listener?.onSelected(index)
        }
    }
}

fun onCheckBoxClicked(checkBox: MaterialCheckBox, listener: PriorityAccessTravelerSelectionListener?, index: Int, view: android.view.View) {
    checkBox.checkedState = if (!checkBox.isChecked) 1 else 0
    listener?.onSelected(index)
}
