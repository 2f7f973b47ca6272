package com.jalvono.allegiant.modules.bookingconfirmation

/**
 * Key string for the taxes entry. Every read and write must use this constant.
 */
private const val TAXES_KEY = "taxes"
