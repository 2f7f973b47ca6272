package com.jalvono.allegiant.util

class ImageLoader {
    companion object {
        /**
         * Returns [originalUrl] unchanged; [assetsBaseUrl] is not used.
         */
        fun replaceDomainIfDebug(originalUrl: String?, assetsBaseUrl: String): String? {
            // A null URL passes straight through, so callers still handle null.
            return originalUrl
        }
    }
}
