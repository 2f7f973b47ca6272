/*
 * Holds the SDK's process-wide state and runs its two public steps. init builds the core, network
 * and data DI modules, stores them and fetches remote settings in the background. execute uses
 * those modules to fetch a view's experience and hands each plugin to a partner widget or to a
 * modal screen. Both launch on one SupervisorJob scope with the main dispatcher given to init, and
 * init must run before execute, which otherwise reports INIT_FAILED at once.
 */
package com.raltetia.roktsdk

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import com.raltetia.common.api.FontFamilyStore
import com.raltetia.common.api.RoktLifeCycleObserver
import com.raltetia.core.di.Module
import com.raltetia.core.model.event.EventTypeModel
import com.raltetia.core.models.InitState
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.core.models.RoktSdkConfig
import com.raltetia.core.utilities.FontFamilyStoreImpl
import com.raltetia.core.utilities.RoktLifeCycleObserverImpl
import com.raltetia.data.api.RoktEventRepository
import com.raltetia.data.api.RoktInitRepository
import com.raltetia.data.api.RoktLayoutRepository
import com.raltetia.data.impl.repository.di.DataModule
import com.raltetia.network.di.NetworkModule
import com.raltetia.modelmapper.mapper.LayoutUiModelMapper
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.NetworkExperienceResponse
import com.raltetia.network.model.NetworkPluginV2
import com.raltetia.roktsdk.ui.overlay.RoktModalActivity
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Entry point of the offers SDK: init once with the partner's tag id, then execute a view to fetch
 * its experience and bind the placements to the partner's widgets.
 */
object Rokt {

    /**
     * What the partner hears about one execute.
     */
    interface RoktCallback {
        /**
         * Called by execute when at least one plugin was bound or opened, after the loading
         * indicator was hidden.
         */
        fun onLoad()
        /**
         * Called instead of onLoad with the reason nothing was shown; INIT_FAILED comes
         * synchronously from execute, every other reason after the fetch.
         */
        fun onUnload(reason: UnloadReasons)
        /**
         * Called synchronously by execute before the fetch starts, and only once init has run.
         */
        fun onShouldShowLoadingIndicator()
        /**
         * Called on the main dispatcher once the fetch ends, whether it succeeded or failed, and
         * before onLoad or onUnload.
         */
        fun onShouldHideLoadingIndicator()
    }

    /**
     * Of these, execute and bind raise INIT_FAILED, NETWORK_ERROR, NO_OFFERS, NO_WIDGET and
     * UNKNOWN_PLACEHOLDER.
     */
    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        /**
         * Any exception thrown while fetching the experience.
         */
        NETWORK_ERROR,
        /**
         * A placeholder name matched, but its widget reference had already been cleared.
         */
        NO_WIDGET,
        INIT_FAILED,
        /**
         * No plugin target was among the placeholders, and none opened as a modal screen.
         */
        UNKNOWN_PLACEHOLDER,
        UNKNOWN,
    }

    /**
     * System property that overrides the experiences server named in the SDK's resources.
     */
    const val BASE_URL_PROPERTY = "rokt.baseUrl"

    /**
     * Sent to the server as roktSdkVersion in the partner app config.
     */
    private const val SDK_VERSION = "4.0.0"
    /**
     * Sent as dcuiVersion in the partner app config.
     */
    private const val LAYOUT_SCHEMA_VERSION = "2.0.0"

    /**
     * Set by init once all modules are linked; null means init has not run, which execute and
     * isInitialized check.
     */
    private var dataModule: Module? = null
    private var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    /**
     * The scope has no dispatcher of its own, so each launch names one; SupervisorJob keeps one
     * failed child from cancelling the scope for later calls.
     */
    private val scope = CoroutineScope(SupervisorJob())
    /**
     * This same instance is provided to the core module, and the init coroutine writes initState
     * and the remote settings into it.
     */
    private val roktSdkConfig = RoktSdkConfig()
    /**
     * Held weakly, so the partner's activity can still be collected; once it is gone, overlay and
     * bottom-sheet plugins are not opened.
     */
    private var activity: WeakReference<Activity>? = null

    /**
     * The SDK's state for the screens that show placements outside the partner's widgets.
     */
    internal val roktImplementation = RoktImplementation(scope)

    /**
     * True as soon as init has returned, whatever initState the background fetch later reaches.
     */
    val isInitialized: Boolean
        get() = dataModule != null

    /**
     * Each call builds new modules and replaces the previous ones; JvmOverloads gives Java callers
     * overloads without the dispatcher arguments.
     */
    @JvmStatic
    @JvmOverloads
    fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
        // The modules get the application context, not the activity itself.
        val context = activity.applicationContext
        val appConfig = PartnerAppConfig(
            roktTagId = roktTagId,
            roktSdkVersion = SDK_VERSION,
            dcuiVersion = LAYOUT_SCHEMA_VERSION,
            osVersion = Build.VERSION.RELEASE.orEmpty(),
            deviceName = Build.MODEL.orEmpty(),
            clientPackageName = context.packageName,
            appVersion = appVersion,
            frameworkType = "Android",
        )
        // Shared bindings: dispatchers named "IO" and "MAIN", a "DIAGNOSTIC" scope on the IO
        // dispatcher, the SDK config, an empty font store and an observer of the process
        // lifecycle.
        val coreModule = Module().apply {
            provideModuleScoped<CoroutineDispatcher>("IO") { ioDispatcher }
            provideModuleScoped<CoroutineDispatcher>("MAIN") { mainDispatcher }
            provideModuleScoped<CoroutineScope>("DIAGNOSTIC") { CoroutineScope(SupervisorJob() + ioDispatcher) }
            provideModuleScoped { roktSdkConfig }
            provideModuleScoped<FontFamilyStore> { FontFamilyStoreImpl(emptyMap()) }
            provideModuleScoped<RoktLifeCycleObserver> {
                RoktLifeCycleObserverImpl(context, ProcessLifecycleOwner.get().lifecycle)
            }
        }
        // Built with the server from baseUrl and linked to the core module; the data module is
        // then linked to both.
        val networkModule = NetworkModule(context, appConfig, baseUrl(context), roktTagId)
        networkModule.link(coreModule)
        val module = DataModule(context, roktTagId)
        module.link(coreModule, networkModule)
        // The dispatcher and activity are stored before the launch, so the init coroutine and
        // later execute calls use this call's values.
        this.mainDispatcher = mainDispatcher
        this.activity = WeakReference(activity)
        // From here on, execute no longer reports INIT_FAILED, even while the remote settings are
        // still loading.
        dataModule = module
        // Modal screens take their DI component from roktImplementation.
        roktImplementation.appComponent = module
        // Set before the launch, so the config reads INIT_IN_PROGRESS until the flow ends.
        roktSdkConfig.initState = InitState.INIT_IN_PROGRESS
        scope.launch(mainDispatcher) {
            runCatching {
                // Each emitted model overwrites the launch delay and client timeout; feature flags
                // are merged, so keys missing from a later model keep their earlier values.
                module.get(RoktInitRepository::class.java).init().collect { model ->
                    roktSdkConfig.defaultLaunchDelayMilliseconds = model.defaultLaunchDelayMilliseconds
                    roktSdkConfig.clientTimeoutMilliseconds = model.clientTimeoutMilliseconds
                    // The session timeout is replaced only when the model carries one; otherwise
                    // the config keeps its current value.
                    model.clientSessionTimeoutMilliseconds?.let { roktSdkConfig.clientSessionTimeoutMilliseconds = it }
                    roktSdkConfig.remoteFeatureFlags.putAll(model.featureFlags)
                }
            }.onSuccess {
                // Reached only when the flow completes without throwing.
                roktSdkConfig.initState = InitState.INIT_SUCCESS
            }.onFailure {
                // Any exception from the repository lookup or the flow ends here, while dataModule
                // stays set.
                roktSdkConfig.initState = InitState.INIT_FAILED
            }
        }
    }

    /**
     * Fetches the experience of the view for these attributes and binds each returned plugin to
     * the widget of the placeholder it targets; a plugin laid out as an overlay or bottom sheet
     * opens in RoktModalActivity over the activity given to init. The callback hears the loading
     * indicator, then onLoad when a placement was shown, or onUnload with the reason nothing was.
     */
    @JvmStatic
    fun execute(
        viewName: String,
        attributes: Map<String, String>,
        callback: RoktCallback?,
        placeholders: Map<String, WeakReference<Widget>>? = null,
    ) {
        // Read once, so the launched coroutine keeps using the module current at call time even if
        // init runs again.
        val module = dataModule
        if (module == null) {
            callback?.onUnload(UnloadReasons.INIT_FAILED)
            return
        }
        callback?.onShouldShowLoadingIndicator()
        scope.launch(mainDispatcher) {
            val experience = runCatching {
                // Any exception, including one from the repository lookup, makes the result a
                // failure, and the callback then gets NETWORK_ERROR.
                module.get(RoktLayoutRepository::class.java).getExperience(viewName, attributes)
            }
            callback?.onShouldHideLoadingIndicator()
            experience.onSuccess { response ->
                val bound = ArrayList<NetworkPluginV2>()
                // Each execute gets a fresh random id, and bind registers its plugins under it.
                val reason = bind(response, placeholders.orEmpty(), bound, UUID.randomUUID().toString())
                if (reason == null) callback?.onLoad() else callback?.onUnload(reason)
                // Posts one SignalImpression per bound plugin, in sequence and after the callback;
                // each post has its own runCatching, so one failure does not skip the rest.
                bound.forEach { plugin ->
                    runCatching {
                        module.get(RoktEventRepository::class.java).postEvent(
                            eventType = EventTypeModel.SignalImpression,
                            sessionId = response.sessionId,
                            instanceGuid = plugin.config.instanceGuid,
                            token = plugin.config.token,
                            pageInstanceGuid = response.pageContext.pageInstanceGuid,
                        )
                    }
                }
            }.onFailure {
                callback?.onUnload(UnloadReasons.NETWORK_ERROR)
            }
        }
    }

    /**
     * Returns null when at least one plugin was shown, else the reason; bound collects the shown
     * plugins for execute's impressions.
     */
    private fun bind(
        response: NetworkExperienceResponse,
        placeholders: Map<String, WeakReference<Widget>>,
        bound: MutableList<NetworkPluginV2>,
        executeId: String,
    ): UnloadReasons? {
        val plugins = response.plugins.orEmpty().map { it.plugin }
        // An unsuccessful response, or one without plugins, returns NO_OFFERS before anything is
        // registered.
        if (!response.success || plugins.isEmpty()) return UnloadReasons.NO_OFFERS
        // Every plugin is registered under executeId before any is shown, including those that end
        // up unbound.
        roktImplementation.executeSucceeded(executeId, plugins)
        var missingWidget = false
        plugins.forEach { plugin ->
            if (!placeholders.containsKey(plugin.targetElementSelector)) {
                // A placement laid out as an overlay or bottom sheet shows in its own screen.
                val root = runCatching { LayoutUiModelMapper.decode(plugin.config.outerLayoutSchema).layout }.getOrNull()
                val activity = activity?.get()
                // A failed decode gives a null root, and with no activity or a non-modal root the
                // plugin is skipped, adding to neither bound nor missingWidget.
                if (activity != null && (root is LayoutSchemaModel.Overlay || root is LayoutSchemaModel.BottomSheet)) {
                    RoktModalActivity.startActivity(
                        activity,
                        PartnerDataInfo(executeId, isOverlay = root is LayoutSchemaModel.Overlay),
                        plugin.id,
                    )
                    bound.add(plugin)
                }
                return@forEach
            }
            // Null here means the key exists but the weak reference has been cleared.
            val widget = placeholders[plugin.targetElementSelector]?.get()
            if (widget == null) {
                missingWidget = true
            } else {
                widget.bind(plugin)
                bound.add(plugin)
            }
        }
        // Example: plugins targeting "a" (reference cleared) and "b" (no such key, not modal) give
        // NO_WIDGET; "b" alone gives UNKNOWN_PLACEHOLDER; a live widget for "a" gives null and
        // onLoad.
        return when {
            bound.isNotEmpty() -> null
            missingWidget -> UnloadReasons.NO_WIDGET
            else -> UnloadReasons.UNKNOWN_PLACEHOLDER
        }
    }

    /**
     * A set system property wins over the string resource.
     */
    private fun baseUrl(context: Context): String =
        System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.rokt_sdk_base_url)
}
