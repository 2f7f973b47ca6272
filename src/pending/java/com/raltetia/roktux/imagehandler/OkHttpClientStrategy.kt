package com.raltetia.roktux.imagehandler

import decode.ImageDecoderFactory
import intercept.ImageInterceptor
import loader.NetworkMonitor
import app.connection.HttpClient2
import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader
import util.toImmutableList

internal class OkHttpClientStrategy(
    private val client: HttpClient2,
) : ImageHandlingStrategy {
    override fun getImageLoader(context: Context): ImageLoader {
        val builder = NetworkMonitor(context)
        // lazyOf wraps the already created client, so the loader uses that same instance.
        builder.callFactoryLazy = lazyOf(client)
        builder.applyDefaults()

        val interceptors: MutableList<ImageInterceptor> = mutableListOf()
        val mappers: MutableList<Nothing> = mutableListOf()
        val keyers: MutableList<Nothing> = mutableListOf()
        val fetcherFactories: MutableList<Pair<DataUriFetcher.Factory, Class<Uri>>> = mutableListOf()
        val decoderFactories: MutableList<ImageDecoderFactory> = mutableListOf()

        // The registry is the same as in NetworkStrategy: no interceptors, mappers or keyers.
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

        // Every call builds a new loader, but all of them share one client.
        return builder.build()
    }
}
