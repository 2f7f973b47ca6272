package com.raltetia.modelmapper.hmap

/**
 * Map of values keyed by [TypedKey], holding a model's properties by type and name.
 */
class HMap(val map: MutableMap<TypedKey<*>, Any?> = HashMap())
