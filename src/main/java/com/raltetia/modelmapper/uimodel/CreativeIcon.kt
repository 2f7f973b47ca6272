/*
 * Wraps an icon name so that icons compare equal by name.
 */
package com.raltetia.modelmapper.uimodel

internal data class CreativeIcon(val name: String)
