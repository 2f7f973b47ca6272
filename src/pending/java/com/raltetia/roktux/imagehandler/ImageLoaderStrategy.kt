package com.raltetia.roktux.imagehandler

import decode.ImageDecoderFactory
import intercept.ImageInterceptor
import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader
import coil.RealImageLoader
import loader.NetworkMonitor
import util.toImmutableList

internal class ImageLoaderStrategy(
    private val imageLoader: ImageLoader,
) : ImageHandlingStrategy {
    override fun getImageLoader(context: Context): ImageLoader {
        // imageLoader must be a RealImageLoader; any other ImageLoader fails this cast with
        // ClassCastException.
        val builder = NetworkMonitor(imageLoader as RealImageLoader)

        val interceptors: MutableList<ImageInterceptor> = mutableListOf()
        // Mappers and keyers always stay empty.
        val mappers: MutableList<Nothing> = mutableListOf()
        val keyers: MutableList<Nothing> = mutableListOf()
        val fetcherFactories: MutableList<Pair<DataUriFetcher.Factory, Class<Uri>>> = mutableListOf()
        val decoderFactories: MutableList<ImageDecoderFactory> = mutableListOf()

        // Carry over the interceptors of the wrapped loader
        (imageLoader as RealImageLoader).k.interceptors.forEach { interceptors.addAll(listOf(it)) }
        decoderFactories.add(ImageDecoderFactory())
        fetcherFactories.add(DataUriFetcher.Factory() to Uri::class.java)

        // This replaces the registry outright, so the built loader has only the carried
        // interceptors, one decoder factory and one fetcher factory.
        builder.componentRegistry =
            ComponentRegistry(
                interceptors.toImmutableList(),
                mappers.toImmutableList(),
                keyers.toImmutableList(),
                fetcherFactories.toImmutableList(),
                decoderFactories.toImmutableList(),
            )

        return builder.build()
    }
}
