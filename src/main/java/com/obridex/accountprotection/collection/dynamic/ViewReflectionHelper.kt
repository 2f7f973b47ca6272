package com.obridex.accountprotection.collection.dynamic

import android.view.View
import android.widget.TextView
import java.lang.reflect.Field

/**
 * Reads the listeners a view keeps in its private fields. Each lookup gives null when the field
 * is missing on this platform.
 */
object ViewReflectionHelper {

    /** View.mListenerInfo. */
    @JvmStatic
    fun getListenerInfoField(): Field? = field(View::class.java, "mListenerInfo")

    /** ListenerInfo.mOnTouchListener. */
    @JvmStatic
    fun getOnTouchField(): Field? = listenerInfoClass()?.let { field(it, "mOnTouchListener") }

    /** TextView.mListeners, the text watchers. */
    @JvmStatic
    fun getListenersField(): Field? = field(TextView::class.java, "mListeners")

    /** The view's click listener, or null. */
    @JvmStatic
    fun getClickListener(view: View): View.OnClickListener? = try {
        val listenerInfo = getListenerInfoField()?.get(view)
        listenerInfo?.let { info -> field(info.javaClass, "mOnClickListener")?.get(info) as? View.OnClickListener }
    } catch (e: Exception) {
        null
    }

    private fun listenerInfoClass(): Class<*>? = try {
        Class.forName("android.view.View\$ListenerInfo")
    } catch (e: ClassNotFoundException) {
        null
    }

    private fun field(type: Class<*>, name: String): Field? = try {
        type.getDeclaredField(name).apply { isAccessible = true }
    } catch (e: Exception) {
        null
    }
}
