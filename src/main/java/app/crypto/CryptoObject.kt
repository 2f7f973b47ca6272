package app.crypto

import android.content.Context
import app.http.call.ForbiddenUrlCall
import app.http.call.RetrofitCallWrapper
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * Adapts a Retrofit call into a [TSCall]. A call to a URL in the forbidden list becomes a
 * [ForbiddenUrlCall]; any other call is timed from the moment it is adapted.
 */
internal class CryptoObject : CallAdapter<Any?, TSCall<Any?>> {
    lateinit var context: Context
    lateinit var responseType: Type
    lateinit var moduleInfo: ITSModuleInfo

    /**
     * The forbidden URLs.
     */
    var converters: List<*>? = null

    override fun responseType(): Type = responseType

    override fun adapt(call: Call<Any?>): TSCall<Any?> {
        val url = call.request().url.toString()
        if (converters?.any { it != null && url.contains(it.toString()) } == true) {
            return ForbiddenUrlCall(context, call)
        }
        return RetrofitCallWrapper(context, call, System.currentTimeMillis(), moduleInfo)
    }
}
