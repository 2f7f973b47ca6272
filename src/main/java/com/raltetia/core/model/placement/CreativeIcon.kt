/*
 * Value type identifying an icon solely by its name.
 */
package com.raltetia.core.model.placement

data class CreativeIcon(val name: String)
