package com.raltetia.roktux.utils

import com.raltetia.roktux.viewmodel.layout.OfferUiState

private val PLACEHOLDER = Regex("%\\^([^^]+)\\^%")

/**
 * Fills the %^KEY^% placeholders of a text value with the current offer's data. Returns null when
 * a placeholder names a key the offer does not have.
 */
internal fun getValue(value: String, offerState: OfferUiState, viewableItems: Int): String? {
    if (!PLACEHOLDER.containsMatchIn(value)) return value
    val offer = offerState.offers.getOrNull(offerState.currentOfferIndex) ?: return null
    var missing = false
    val filled = PLACEHOLDER.replace(value) { match ->
        offer[match.groupValues[1]] ?: "".also { missing = true }
    }
    return if (missing) null else filled
}

@JvmName("getValueOf")
internal fun String.getValue(offerState: OfferUiState, viewableItems: Int): String? =
    getValue(this, offerState, viewableItems)
