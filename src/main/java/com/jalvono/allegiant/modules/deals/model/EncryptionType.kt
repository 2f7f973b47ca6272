package com.jalvono.allegiant.modules.deals.model

/**
 * How a card number travels to the payment API: PIE-encrypted when newly entered, or as the
 * TOKEN of a stored card.
 */
enum class EncryptionType {
    PIE,
    TOKEN
}
