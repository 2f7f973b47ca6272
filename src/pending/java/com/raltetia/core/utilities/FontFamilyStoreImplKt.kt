@file:JvmName("FontFamilyStoreImplKt")

package com.raltetia.core.utilities

import E0.F_2

/**
 * The check ignores case: only "italic" gives 1, and every other value gives 0.
 */
fun transformFontStyle(fontStyle: String) =
    if ("italic" == fontStyle.lowercase()) 1 else 0

/**
 * Weights fall into hundreds, so "650" gives F_2.g. Non-numeric or out-of-range input falls back
 * to F_2.e, the same as 400–499.
 */
fun transformFontWeight(fontWeight: String): F_2 =
    try {
        when (fontWeight.toInt()) {
            in 0..199 -> F_2.b
            in 200..299 -> F_2.c
            in 300..399 -> F_2.d
            in 400..499 -> F_2.e
            in 500..599 -> F_2.f
            in 600..699 -> F_2.g
            in 700..799 -> F_2.h
            in 800..899 -> F_2.i
            in 900..999 -> F_2.m
            else -> F_2.e
        }
    } catch (_: Exception) {
        F_2.e
    }
