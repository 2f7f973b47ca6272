package com.raltetia.modelmapper.hmap

/**
 * Key of an [HMap] entry: the value's type and the entry's name. Keys with the same type and name
 * are equal, so a new key finds the entry stored under an earlier one.
 */
data class TypedKey<T>(val type: Class<T>, val name: String)
