package app.net.intercept

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class RequestInterceptor : Interceptor {
    /**
     * Passes the chain's request on unchanged, and the cast requires the chain to be a RealInterceptorChain.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = (chain as RealInterceptorChain)
        val request = realChain.request()
        return realChain.proceed(request)
    }
}
