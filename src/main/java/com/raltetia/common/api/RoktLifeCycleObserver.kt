package com.raltetia.common.api

/**
 * Tells the SDK's parts when the app's process lifecycle resumes or is destroyed.
 */
interface RoktLifeCycleObserver {
    fun registerDestroyHandler(destroyHandler: DestroyLifecycleHandler)
    fun registerResumeHandler(resumeHandler: ResumeLifecycleHandler)
    fun deregister(destroyHandler: DestroyLifecycleHandler)
    fun deregister(resumeHandler: ResumeLifecycleHandler)
}
