package app.location2

import callback.ResultCallback
import com.google.android.gms.tasks.OnSuccessListener

class FunctionSuccessListener (
    val function: ResultCallback,
) : OnSuccessListener<Any> {

    override fun onSuccess(result: Any?) {
        // Passes the task result on unchanged, including null.
        function.invoke(result)
    }

}
