package com.jalvono.allegiant.util

import pricing.Money

/**
 * True when this amount equals the given amount in cents, e.g. Money(0).isSameValue(0).
 */
fun Money.isSameValue(value: Int): Boolean = this == Money(value)
