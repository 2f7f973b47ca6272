/*
 * Builds a Coil image loader whose network requests go through a new OkHttp client carrying one
 * supplied OkHttp interceptor. It also sets up the usual registry of a data-URI fetcher for Uri
 * inputs and an ImageDecoder-based decoder.
 */
package com.raltetia.roktux.imagehandler

import coil.decode.ImageDecoderDecoder
import coil.intercept.Interceptor as ImageInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import android.content.Context
import android.net.Uri
import coil.ComponentRegistry
import coil.ImageLoader

internal class OkHttpInterceptorStrategy(
    private val interceptor: Interceptor,
) : ImageHandlingStrategy {
    override fun getImageLoader(context: Context): ImageLoader {
        val builder = ImageLoader.Builder(context)
        // A new client is built on every call, so loaders from separate calls do not share a
        // client or its connection pool.
        val client =
            OkHttpClient.Builder().run {
                // This OkHttp interceptor acts on HTTP calls. It is separate from the Coil
                // interceptors list below, which stays empty.
                addInterceptor(interceptor)
                build()
            }
        builder.okHttpClient(client)

        val interceptors: MutableList<ImageInterceptor> = mutableListOf()
        val fetcherFactories: MutableList<Pair<DataUriFetcher.Factory, Class<Uri>>> = mutableListOf()
        val decoderFactories: MutableList<ImageDecoderDecoder.Factory> = mutableListOf()

        decoderFactories.add(ImageDecoderDecoder.Factory())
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
