/*
 * Builds a Coil image loader that sends its network requests through a supplied OkHttp client. Its
 * registry is the same as in the other strategies: one data-URI fetcher for Uri inputs and one
 * ImageDecoder-based decoder.
 */
package com.raltetia.roktux.imagehandler

import coil.decode.ImageDecoderDecoder
import coil.intercept.Interceptor as ImageInterceptor
import okhttp3.OkHttpClient
import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader

internal class OkHttpClientStrategy(
    private val client: OkHttpClient,
) : ImageHandlingStrategy {
    override fun getImageLoader(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(context)
        // The loader uses this same, already created client.
        builder.okHttpClient(client)

        // Left empty, so no Coil interceptors are registered.
        val interceptors: MutableList<ImageInterceptor> = mutableListOf()
        val fetcherFactories: MutableList<Pair<DataUriFetcher.Factory, Class<Uri>>> = mutableListOf()
        val decoderFactories: MutableList<ImageDecoderDecoder.Factory> = mutableListOf()

        // Decoding goes through the platform ImageDecoder by way of this factory.
        decoderFactories.add(ImageDecoderDecoder.Factory())
        fetcherFactories.add(DataUriFetcher.Factory() to Uri::class.java)

        // The client governs the HTTP transport, while this registry controls how Uri data is
        // fetched and images are decoded.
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
