/*
 * Fetches font and icon resources through the network data source: custom fonts come back as raw
 * response bodies inside a retrying wrapper, while icon bytes are downloaded only when the
 * server's ETag differs from the cached one.
 */
package com.raltetia.data.impl.repository

import com.raltetia.core.model.init.IconItemModel
import com.raltetia.core.model.init.UpdateStatusModel
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.retrying
import okhttp3.ResponseBody

internal class RoktFontRepositoryImpl(
    private val datasource: RoktNetworkDataSource
) : RoktFontRepository {

    override suspend fun getCustomFont(customFontUrl: String): ResponseBody {
        return retrying(maxAttempts = 2) {
            datasource.getCustomFont(customFontUrl)
        }
    }

    override suspend fun getRoktIcons(iconUrl: String, cachedETag: String?): IconItemModel {
        val response = datasource.getRoktIcons(iconUrl)
        // Throws IllegalArgumentException if the response has no etag header; trimming keeps
        // surrounding whitespace from causing a false mismatch with the cached value.
        val newETag = requireNotNull(response.raw().headers["etag"]).trim()
        // Skip downloading the icons when the server ETag matches the cached one
        return if (newETag == cachedETag) {
            IconItemModel(status = UpdateStatusModel.NotUpdated)
        } else {
            // A second request to the same URL fetches the bytes, since the first response was
            // read only for its header.
            val fontResponse = datasource.getCustomFont(iconUrl)
            IconItemModel(
                status = UpdateStatusModel.Updated,
                data = fontResponse.source().readByteArray(),
                eTag = newETag
            )
        }
    }
}
