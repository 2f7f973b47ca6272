/*
 * Provides an app-wide coroutine scope that runs on the main dispatcher under a SupervisorJob, so
 * one failing child does not cancel its siblings. Exceptions that nothing catches reach a handler,
 * which reports them through the diagnostic repository on the separate diagnosticScope. A destroy
 * callback registered with the lifecycle observer cancels the children of both scopes but leaves
 * the scopes themselves usable.
 */
package com.raltetia.data.impl.repository

import com.raltetia.common.api.DestroyLifecycleHandler
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.model.diagnostic.DiagnosticErrorTypeModel
import com.raltetia.data.api.RoktDiagnosticRepository
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class RoktCoroutineApplicationScope(
    private val mainDispatcher: CoroutineDispatcher,
    val diagnosticRepository: RoktDiagnosticRepository,
    val diagnosticScope: CoroutineScope,
    lifeCycleObserver: RoktLifeCycleObserver,
) : CoroutineScope {
    /**
     * The destroy callback reads coroutineContext only when it runs, so it does not matter that
     * the property is initialised later in the class.
     */
    init {
        lifeCycleObserver.registerDestroyHandler(
            object : DestroyLifecycleHandler {
                override fun destroy() {
                    // Only the children are cancelled, so the SupervisorJob stays active and
                    // coroutines launched afterwards still run.
                    coroutineContext.cancelChildren()
                    diagnosticScope.coroutineContext.cancelChildren()
                }
            }
        )
    }

    private val handler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            // Once diagnosticScope is cancelled, the exception is dropped instead of being
            // reported.
            if (diagnosticScope.isActive) {
                diagnosticScope.launch {
                    diagnosticRepository.postDiagnostics(
                        (
                            DiagnosticErrorTypeModel.ERROR
                            ),
                        exception.stackTraceToString()
                    )
                }
            }
        }
    }

    /**
     * The handler is part of this context, so uncaught failures in any coroutine launched here are
     * reported instead of crashing.
     */
    override val coroutineContext: CoroutineContext =
        SupervisorJob() + mainDispatcher + handler
}
