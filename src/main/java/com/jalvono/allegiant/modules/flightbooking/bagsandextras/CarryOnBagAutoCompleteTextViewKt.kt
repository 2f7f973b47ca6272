/*
 * Extensions that set the shown carry-on choice without calling the listener, and that register
 * that listener.
 */
@file:JvmName("CarryOnBagAutoCompleteTextViewKt")

package com.jalvono.allegiant.modules.flightbooking.bagsandextras

fun CarryOnBagAutoCompleteTextView.setCarryOnSelected(selected: Boolean) {
    setSkipListener(true)
    // Uses item 1 for true and item 0 otherwise, matching the index check in onTextChanged.
    setText(adapter.getItem(if (selected) 1 else 0) as String, false)
    setSkipListener(false)
}

fun CarryOnBagAutoCompleteTextView.setOnCarryOnSelectionChangedListener(listener: CarryOnBagAutoCompleteTextView.OnCarryOnItemSelectionChangedListener) {
    setSelectionChangedListener(listener)
}
