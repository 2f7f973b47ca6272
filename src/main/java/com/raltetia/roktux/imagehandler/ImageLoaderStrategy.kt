/*
 * Derives a Coil image loader from an existing one. It keeps that loader's settings and
 * interceptors but swaps its component registry for one holding only a data-URI fetcher for Uri
 * inputs and an ImageDecoder-based decoder.
 */
package com.raltetia.roktux.imagehandler

import coil.decode.ImageDecoderDecoder
import coil.intercept.Interceptor as ImageInterceptor
import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader

internal class ImageLoaderStrategy(
    private val imageLoader: ImageLoader,
) : ImageHandlingStrategy {
    override fun getImageLoader(context: Context): ImageLoader {
        // newBuilder starts from the wrapped loader's settings, so only the components change
        // below.
        val builder = imageLoader.newBuilder()

        val interceptors: MutableList<ImageInterceptor> = mutableListOf()
        // The new registry gets no mappers or keyers.
        val fetcherFactories: MutableList<Pair<DataUriFetcher.Factory, Class<Uri>>> = mutableListOf()
        val decoderFactories: MutableList<ImageDecoderDecoder.Factory> = mutableListOf()

        // Carry over the interceptors of the wrapped loader
        imageLoader.components.interceptors.forEach { interceptors.addAll(listOf(it)) }
        decoderFactories.add(ImageDecoderDecoder.Factory())
        fetcherFactories.add(DataUriFetcher.Factory() to Uri::class.java)

        // This registry replaces the builder's whole registry, so the wrapped loader's fetchers
        // and decoders are not copied.
        builder.components(
            ComponentRegistry.Builder().apply {
                // Interceptors are added in the same order they had in the wrapped loader.
                interceptors.forEach { add(it) }
                // Each fetcher factory is registered for the Uri class paired with it.
                fetcherFactories.forEach { (factory, type) -> add(factory, type) }
                decoderFactories.forEach { add(it) }
            }.build()
        )

        return builder.build()
    }
}
