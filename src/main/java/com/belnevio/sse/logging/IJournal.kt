package com.belnevio.sse.logging

/**
 * A sink for the SDK's log messages; [Bio] sends every message to each registered journal.
 */
interface IJournal {
    fun d(message: String?, vararg args: Any?)
    fun e(message: String?, vararg args: Any?)
    fun i(message: String?, vararg args: Any?)
    fun v(message: String?, vararg args: Any?)
    fun w(message: String?, vararg args: Any?)
    fun wtf(message: String?, vararg args: Any?)
    fun d(t: Throwable?)
    fun e(t: Throwable?)
    fun i(t: Throwable?)
    fun v(t: Throwable?)
    fun w(t: Throwable?)
    fun wtf(t: Throwable?)
    fun log(priority: Int, tag: String?, message: String?, vararg args: Any?)
    fun log(priority: Int, message: String?, vararg args: Any?)
    fun log(priority: Int, t: Throwable?)
    fun trace()
}
