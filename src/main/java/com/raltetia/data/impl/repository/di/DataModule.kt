/*
 * Registers the data layer's objects with the dependency container: preference and time utilities,
 * session and real-time event stores, a domain mapper and the Rokt repositories. Each
 * implementation is built in a lambda whose get() calls pull its collaborators from the container.
 * A bind call then maps the api interface onto that implementation, so callers can ask for the
 * interface alone. The repositories depend on one another: events use layout and diagnostics,
 * layout uses timings, and signal-viewed uses events. Dispatchers and a diagnostic scope are
 * picked by the string qualifiers IO, MAIN and DIAGNOSTIC.
 */
package com.raltetia.data.impl.repository.di

import android.content.Context

import com.raltetia.core.di.Module
import com.raltetia.core.utilities.PreferenceUtil
import com.raltetia.core.utilities.TimeProvider
import com.raltetia.data.api.DomainMapper
import com.raltetia.data.api.RoktDiagnosticRepository
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktFontRepository
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.api.RoktSignalViewedRepository
import com.raltetia.data.api.RoktTimingsRepository
import com.raltetia.data.impl.repository.RealTimeEventStore
import com.raltetia.data.impl.repository.RoktCoroutineApplicationScope
import com.raltetia.data.impl.repository.RoktDiagnosticRepositoryImpl
import com.raltetia.data.impl.repository.RoktEventRepositoryImpl
import com.raltetia.data.impl.repository.RoktFontRepositoryImpl
import com.raltetia.data.impl.repository.RoktInitRepositoryImpl
import com.raltetia.data.impl.repository.RoktLayoutRepositoryImpl
import com.raltetia.data.impl.repository.RoktSignalViewedRepositoryImpl
import com.raltetia.data.impl.repository.RoktTimingsRepositoryImpl
import com.raltetia.data.impl.repository.SessionStore
import com.raltetia.data.impl.repository.mapper.DomainMapperImpl

import kotlinx.coroutines.CoroutineScope

/**
 * The Context is kept as a property for the PreferenceUtil lambda, while roktTagId is a plain
 * constructor parameter that is captured only by the SessionStore lambda.
 */
internal class DataModule(
    private val context: Context,
    roktTagId: String
) : Module() {

    init {
        provideModuleScoped {
            PreferenceUtil(context)
        }
        provideModuleScoped {
            TimeProvider()
        }
        // The first argument is positional, so its get() is resolved by the type of that
        // constructor parameter. The tag id is passed straight through rather than looked up in
        // the container.
        provideModuleScoped {
            SessionStore(
                get(),
                roktSdkConfig = get(),
                preferenceUtil = get(),
                roktTagId = roktTagId
            )
        }
        provideModuleScoped {
            RealTimeEventStore(get())
        }
        provideModuleScoped {
            DomainMapperImpl()
        }
        // Once the interface is bound, the domainMapper = get() arguments below, typed as
        // DomainMapper, resolve to the DomainMapperImpl provided just above.
        bind<DomainMapper, DomainMapperImpl>()
        bind<RoktInitRepository, RoktInitRepositoryImpl>()
        provideModuleScoped {
            RoktInitRepositoryImpl(
                get(qualifier = "IO"),
                domainMapper = get(),
                datasource = get()
            )
        }
        bind<RoktLayoutRepository, RoktLayoutRepositoryImpl>()
        provideModuleScoped {
            // Takes the timings repository and both stores, so those bindings must exist in this
            // container for the lambda to resolve.
            RoktLayoutRepositoryImpl(
                dispatcher = get(qualifier = "IO"),
                networkDataSource = get(),
                cacheDataSource = get(),
                sessionStore = get(),
                roktRealTimeStore = get(),
                roktTimingsRepository = get(),
                roktSdkConfig = get(),
                preferenceUtil = get(),
                timeProvider = get()
            )
        }
        bind<RoktSignalViewedRepository, RoktSignalViewedRepositoryImpl>()
        provideModuleScoped {
            // Takes no data source; apart from the IO dispatcher, its only collaborator is the
            // event repository bound at the end of this block.
            RoktSignalViewedRepositoryImpl(
                dispatcher = get(qualifier = "IO"),
                eventRepository = get()
            )
        }
        bind<RoktDiagnosticRepository, RoktDiagnosticRepositoryImpl>()
        provideModuleScoped {
            // The fourth argument is positional, so it is resolved by the type of that constructor
            // parameter rather than by a name.
            RoktDiagnosticRepositoryImpl(
                ioDispatcher = get(qualifier = "IO"),
                datasource = get(),
                domainMapper = get(),
                get()
            )
        }
        bind<RoktTimingsRepository, RoktTimingsRepositoryImpl>()
        provideModuleScoped {
            RoktTimingsRepositoryImpl(
                dispatcher = get(qualifier = "IO"),
                networkDataSource = get(),
                timeProvider = get(),
                roktSdkConfig = get()
            )
        }
        bind<RoktFontRepository, RoktFontRepositoryImpl>()
        provideModuleScoped {
            RoktFontRepositoryImpl(
                datasource = get()
            )
        }
        // The untagged coroutineScope = get() in RoktEventRepositoryImpl resolves through this
        // binding. That gives event work the application scope, which holds the diagnostic
        // repository and a lifecycle observer.
        bind<CoroutineScope, RoktCoroutineApplicationScope>()
        provideModuleScoped {
            // The MAIN and DIAGNOSTIC qualifiers select tagged dispatcher and scope bindings, not
            // the IO dispatcher that the repositories use.
            RoktCoroutineApplicationScope(
                mainDispatcher = get(qualifier = "MAIN"),
                diagnosticRepository = get(),
                diagnosticScope = get(qualifier = "DIAGNOSTIC"),
                lifeCycleObserver = get()
            )
        }
        bind<RoktEventRepository, RoktEventRepositoryImpl>()
        provideModuleScoped {
            // Wires together most of what is declared above: the layout and diagnostic
            // repositories, the domain mapper, both stores and the application CoroutineScope.
            RoktEventRepositoryImpl(
                coroutineScope = get(),
                dispatcher = get(qualifier = "IO"),
                networkDataSource = get(),
                diagnosticRepository = get(),
                layoutRepository = get(),
                domainMapper = get(),
                sessionStore = get(),
                realTimeEventStore = get()
            )
        }
    }
}
