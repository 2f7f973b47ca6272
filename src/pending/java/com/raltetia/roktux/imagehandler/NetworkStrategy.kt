package com.raltetia.roktux.imagehandler

import decode.ImageDecoderFactory
import intercept.ImageInterceptor
import loader.NetworkMonitor
import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader
import util.toImmutableList

internal class NetworkStrategy : ImageHandlingStrategy {
    override fun getImageLoader(context: Context): ImageLoader {
        val builder = NetworkMonitor(context)
        // The registry is assigned after applyDefaults, so this registry is the one present at
        // build.
        builder.applyDefaults()

        // No interceptors are added, so the registry holds only the decoder and fetcher below.
        val interceptors: MutableList<ImageInterceptor> = mutableListOf()
        val mappers: MutableList<Nothing> = mutableListOf()
        val keyers: MutableList<Nothing> = mutableListOf()
        val fetcherFactories: MutableList<Pair<DataUriFetcher.Factory, Class<Uri>>> = mutableListOf()
        val decoderFactories: MutableList<ImageDecoderFactory> = mutableListOf()

        decoderFactories.add(ImageDecoderFactory())
        fetcherFactories.add(DataUriFetcher.Factory() to Uri::class.java)

        builder.componentRegistry =
            ComponentRegistry(
                interceptors.toImmutableList(),
                mappers.toImmutableList(),
                keyers.toImmutableList(),
                fetcherFactories.toImmutableList(),
                decoderFactories.toImmutableList(),
            )

        // Every call returns a newly built loader.
        return builder.build()
    }
}
