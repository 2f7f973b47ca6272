package app.support

import android.content.Context
import app.http.call.InvalidReturnTypeCall
import com.ts.coresdk.TSCall
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

/**
 * The adapter for service methods whose return type is not a parameterized TSCall: every call
 * becomes an [InvalidReturnTypeCall]. kind is the adapter variant the factory asks for.
 */
internal class ContextCallAdapter(val context: Context, val kind: Int) :
    CallAdapter<Any?, TSCall<Any?>> {
    override fun responseType(): Type = Any::class.java

    override fun adapt(call: Call<Any?>): TSCall<Any?> = InvalidReturnTypeCall(context, call)
}
