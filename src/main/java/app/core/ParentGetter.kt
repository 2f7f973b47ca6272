/*
 * Function reference object that, when invoked, casts its argument to ViewParent and returns that
 * parent's own parent; one shared instance is exposed as a static field.
 */
package app.core

import android.view.ViewParent
import kotlin.jvm.internal.FunctionReferenceImpl

class ParentGetter(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), (Any?) -> Any? {

    override fun invoke(viewParent: Any?): Any? = (viewParent as ViewParent).parent

    companion object {
        @JvmField
        val instance = ParentGetter(1, ViewParent::class.java, "getParent", "getParent()Landroid/view/ViewParent;", 0)
    }
}
