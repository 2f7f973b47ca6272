package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.loyaltypoints

import android.widget.SeekBar

/**
 * Carries one seek bar change: the bar, its new progress, and whether the user moved it.
 */
data class SeekBarProgressUpdate(val seekBar: SeekBar?, val progress: Int, val fromUser: Boolean)
