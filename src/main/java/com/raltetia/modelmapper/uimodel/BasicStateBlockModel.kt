package com.raltetia.modelmapper.uimodel

/**
 * The styles of one breakpoint: the default ones and those applied while pressed.
 */
data class BasicStateBlockModel<T>(
    val default: T,
    val pressed: T? = null,
)
