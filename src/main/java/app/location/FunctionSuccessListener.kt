/*
 * Adapts a Kotlin function into a Play services task success listener, passing the result through
 * unchanged.
 */
package app.location

import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener (
    val function: (Any?) -> Unit,
) : OnSuccessListener<Any> {

    override fun onSuccess(result: Any?) {
        function.invoke(result)
    }

}
