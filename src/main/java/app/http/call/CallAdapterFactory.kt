/*
 * Chooses a Retrofit call adapter for each service method. A method returning TSCall<T> gets a
 * CryptoObject set up with the context, T, the converters and the module info. Every other case
 * falls back to a ContextCallAdapter built with the context and 3.
 */
package app.http.call

import android.content.Context
import app.crypto.CryptoObject
import app.support.ContextCallAdapter
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class CallAdapterFactory(
    val context: Context,
    val moduleInfo: ITSModuleInfo,
    val converters: List<*>?
) : CallAdapter.Factory() {
    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        // Return types other than TSCall get the fallback adapter.
        if (getRawType(returnType) != TSCall::class.java) {
            return ContextCallAdapter(context, 3)
        }
        // A raw TSCall with no type argument fails here with IllegalStateException.
        check(returnType is ParameterizedType)
        // For a wildcard such as TSCall<out Foo>, this yields the bound, Foo.
        val responseType = getParameterUpperBound(0, returnType)
        if (responseType != null) {
            val t3cAdapter = CryptoObject()
            t3cAdapter.context = context
            t3cAdapter.responseType = responseType
            t3cAdapter.converters = converters
            t3cAdapter.moduleInfo = moduleInfo
            return t3cAdapter
        }

        return ContextCallAdapter(context, 3)
    }
}
