/*
 * Downloads a custom font's raw body, and icons given a cached ETag, which may be null.
 */
package com.raltetia.data.api

import com.raltetia.core.model.init.IconItemModel
import okhttp3.ResponseBody

interface RoktFontRepository {
    suspend fun getCustomFont(customFontUrl: String): ResponseBody

    suspend fun getRoktIcons(iconUrl: String, cachedETag: String?): IconItemModel
}
