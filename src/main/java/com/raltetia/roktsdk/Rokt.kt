package com.raltetia.roktsdk

import android.app.Activity
import android.content.Context
import android.os.Build
import com.raltetia.core.di.Module
import com.raltetia.core.models.PartnerAppConfig
import com.raltetia.network.RoktNetworkDataSource
import com.raltetia.network.api.LayoutRequest
import com.raltetia.network.api.NetworkInitResponse
import com.raltetia.network.di.NetworkModule
import com.raltetia.network.model.NetworkExperienceResponse
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry point of the offers SDK: init once with the partner's tag id, then execute a view to fetch
 * its experience and bind the placements to the partner's widgets.
 */
object Rokt {

    /**
     * What the partner hears about one execute.
     */
    interface RoktCallback {
        fun onLoad()
        fun onUnload(reason: UnloadReasons)
        fun onShouldShowLoadingIndicator()
        fun onShouldHideLoadingIndicator()
    }

    enum class UnloadReasons {
        NO_OFFERS,
        FINISHED,
        TIMEOUT,
        NETWORK_ERROR,
        NO_WIDGET,
        INIT_FAILED,
        UNKNOWN_PLACEHOLDER,
        UNKNOWN,
    }

    /**
     * System property that overrides the experiences server named in the SDK's resources.
     */
    const val BASE_URL_PROPERTY = "rokt.baseUrl"

    private const val SDK_VERSION = "4.0.0"
    private const val LAYOUT_SCHEMA_VERSION = "2.0.0"

    private var networkModule: Module? = null
    private var mainDispatcher: CoroutineDispatcher = Dispatchers.Main
    private val scope = CoroutineScope(SupervisorJob())

    @Volatile
    internal var initResponse: NetworkInitResponse? = null
        private set

    /**
     * The session the server handed out with the last experience, sent back with the next.
     */
    @Volatile
    internal var sessionId: String = ""
        private set

    val isInitialized: Boolean
        get() = networkModule != null

    @JvmStatic
    @JvmOverloads
    fun init(
        roktTagId: String,
        appVersion: String,
        activity: Activity,
        mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
        ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    ) {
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
        val dispatchers = Module().apply {
            provideModuleScoped<CoroutineDispatcher>("IO") { ioDispatcher }
            provideModuleScoped<CoroutineDispatcher>("MAIN") { mainDispatcher }
        }
        val module = NetworkModule(context, appConfig, baseUrl(context), roktTagId)
        module.link(dispatchers)
        this.mainDispatcher = mainDispatcher
        networkModule = module
        scope.launch(mainDispatcher) {
            initResponse = runCatching { dataSource(module).init() }.getOrNull()
        }
    }

    /**
     * Fetches the experience of the view for these attributes and binds each returned plugin to
     * the widget of the placeholder it targets. The callback hears the loading indicator, then
     * onLoad when a placement was bound, or onUnload with the reason nothing was.
     */
    @JvmStatic
    fun execute(
        viewName: String,
        attributes: Map<String, String>,
        callback: RoktCallback?,
        placeholders: Map<String, WeakReference<Widget>>? = null,
    ) {
        val module = networkModule
        if (module == null) {
            callback?.onUnload(UnloadReasons.INIT_FAILED)
            return
        }
        callback?.onShouldShowLoadingIndicator()
        scope.launch(mainDispatcher) {
            val experience = runCatching {
                withContext(Dispatchers.IO) {
                    dataSource(module).getExperience(
                        LayoutRequest(pageIdentifier = viewName, attributes = attributes),
                        sessionId,
                    )
                }
            }
            callback?.onShouldHideLoadingIndicator()
            experience.onSuccess { response ->
                sessionId = response.sessionId
                val reason = bind(response, placeholders.orEmpty())
                if (reason == null) callback?.onLoad() else callback?.onUnload(reason)
            }.onFailure {
                callback?.onUnload(UnloadReasons.NETWORK_ERROR)
            }
        }
    }

    private fun bind(
        response: NetworkExperienceResponse,
        placeholders: Map<String, WeakReference<Widget>>,
    ): UnloadReasons? {
        val plugins = response.plugins.orEmpty().map { it.plugin }
        if (!response.success || plugins.isEmpty()) return UnloadReasons.NO_OFFERS
        var bound = false
        var missingWidget = false
        plugins.forEach { plugin ->
            if (!placeholders.containsKey(plugin.targetElementSelector)) return@forEach
            val widget = placeholders[plugin.targetElementSelector]?.get()
            if (widget == null) {
                missingWidget = true
            } else {
                widget.bind(plugin)
                bound = true
            }
        }
        return when {
            bound -> null
            missingWidget -> UnloadReasons.NO_WIDGET
            else -> UnloadReasons.UNKNOWN_PLACEHOLDER
        }
    }

    private fun dataSource(module: Module): RoktNetworkDataSource =
        module.get(RoktNetworkDataSource::class.java)

    private fun baseUrl(context: Context): String =
        System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.rokt_sdk_base_url)
}
