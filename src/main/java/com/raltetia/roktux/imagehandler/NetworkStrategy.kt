/*
 * Builds a new Coil image loader from the context with default settings. Its registry holds one
 * data-URI fetcher for Uri inputs and one ImageDecoder-based decoder.
 */
package com.raltetia.roktux.imagehandler

import coil.decode.ImageDecoderDecoder
import coil.intercept.Interceptor as ImageInterceptor
import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader

internal class NetworkStrategy : ImageHandlingStrategy {
    override fun getImageLoader(context: Context): ImageLoader {
        // A fresh builder, so no settings or components come from another loader.
        val builder = ImageLoader.Builder(context)

        // Stays empty, so the loop below registers no interceptors.
        val interceptors: MutableList<ImageInterceptor> = mutableListOf()
        val fetcherFactories: MutableList<Pair<DataUriFetcher.Factory, Class<Uri>>> = mutableListOf()
        val decoderFactories: MutableList<ImageDecoderDecoder.Factory> = mutableListOf()

        decoderFactories.add(ImageDecoderDecoder.Factory())
        // Pairing the factory with Uri lets the registry match it to Uri data.
        fetcherFactories.add(DataUriFetcher.Factory() to Uri::class.java)

        builder.components(
            ComponentRegistry.Builder().apply {
                interceptors.forEach { add(it) }
                fetcherFactories.forEach { (factory, type) -> add(factory, type) }
                decoderFactories.forEach { add(it) }
            }.build()
        )

        return builder.build()
    }
}
