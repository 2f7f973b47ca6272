package com.raltetia.roktux.imagehandler

import decode.ImageDecoderFactory
import intercept.ImageInterceptor
import loader.NetworkMonitor
import app.connection.HttpClient
import app.connection.HttpClientBuilder
import app.connection.Interceptor
import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader
import util.toImmutableList

internal class OkHttpInterceptorStrategy(
    private val interceptor: Interceptor,
) : ImageHandlingStrategy {
    override fun getImageLoader(context: Context): ImageLoader {
        val builder = NetworkMonitor(context)
        // Each call builds a new client whose only added interceptor is the one given.
        val client =
            HttpClientBuilder().run {
                addInterceptor(interceptor)
                // run returns this client, built from the builder after the interceptor is added.
                HttpClient(this)
            }
        builder.callFactoryLazy = lazyOf(client)
        builder.applyDefaults()

        // This list stays empty; the interceptor acts only on the client.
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

        return builder.build()
    }
}
