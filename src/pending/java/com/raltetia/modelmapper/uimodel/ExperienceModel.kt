/*
 * Bundles the session ID, token, optional page ID, placement context, plugins and options.
 */
package com.raltetia.modelmapper.uimodel

import da.b

internal data class ExperienceModel(
    val sessionId: String,
    val token: String,
    val pageId: String?,
    val placementContext: PlacementContextModel,
    val plugins: b,
    val options: OptionsModel
)
