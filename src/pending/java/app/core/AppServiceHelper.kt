/*
 * Bundles unrelated roles behind one target field: each constructor stores a different object, and
 * each method casts target to the type it needs, so an instance only serves the methods matching
 * how it was built, and other calls fail with ClassCastException. The parser constructor feeds
 * parseConfig, and the Int constructor, for values other than 9, builds the HttpClient used by
 * openConnection and openBatchConnection. A Type target answers responseType, a
 * PagerAccessibilityProvider drives perform, and a CallbackContext drives the interceptor
 * callbacks, which forward to the context's own callback. The FragmentActivity constructor stores
 * the fragment manager and primes the biometric view model that authenticate then relies on.
 */
package app.core

import android.os.Build
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.apollographql.apollo.exception.ApolloException
import com.jalvono.allegiant.R
import java.io.IOException
import java.lang.reflect.Type
import java.net.MalformedURLException
import java.net.URL
import java.text.ParseException
import java.util.Collections
import java.util.HashSet
import java.util.concurrent.Executor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import org.json.JSONException
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Call
import retrofit2.CallAdapter
import app.agent.AgentState
import app.analytics.AnalyticsClient
import app.analytics.ErrorReporting
import app.apollo.CallbackContext
import app.biometric.AuthCallback
import app.biometric.AuthPromptInfo
import app.biometric.BiometricAuthFragment
import app.biometric.BiometricAuthViewModel
import app.biometric.ShowPromptRunnable
import app.biometric.ViewModelSupport
import app.capability.BiometricAvailability
import app.compat.MultiHandler
import app.concurrent.TaskDispatcher
import app.config.RemoteConfig
import app.config.RemoteConfigBuilder
import app.config.ServerConfig
import app.config.V3ConfigParser
import app.connection.HttpClient
import app.connection.HttpClientBuilder
import app.connection.HttpProtocol
import app.context.ContextSource
import app.crypto.AuthCryptoObject
import app.diagnostics.DtxLogger
import app.dispatch.DispatchTask
import app.http.parse.optRevision
import app.instrumentation.ConnectionInstrumentation
import app.instrumentation.InstrumentationConstants
import app.interceptor.InterceptorCallback
import app.interceptor.InterceptorRequest
import app.logging.ApolloLogger
import app.net.ClientUrlConnection
import app.optimistic.InterceptorTask
import app.optimistic.OptimisticUpdateInterceptor
import app.pager.PagerAccessibilityProvider
import app.parser.V4ConfigParser
import app.registry.HelperRegistry
import app.response.InterceptorResponse
import app.text.Strings
import app.view.ViewCommand

class AppServiceHelper : ViewCommand, InterceptorCallback, CallAdapter<Any?, Any> {

    /**
     * Returns null when dynamicConfig lacks bp3Config; a missing dynamicConfig key throws
     * JSONException, and a top-level JSON value that is not an object fails the cast.
     */
    @Throws(ParseException::class, JSONException::class)
    fun parseConfig(currentConfig: RemoteConfig, configString: String): RemoteConfig? {
        val configJson: JSONObject = JSONTokener(configString).nextValue() as JSONObject

        val dynamicConfigJson = configJson.getJSONObject("dynamicConfig")
        if (!dynamicConfigJson.has("bp3Config")) {
            DtxLogger.debug("dtxCommunication", "config v3 parsing: BPv3 config missing")
            return null
        }

        // A fresh config is built only when all three sections are present and the revision is
        // strictly newer: with current revision 4, an incoming 5 rebuilds from the environment and
        // app sections, while an incoming 4 or a missing revision reuses a copy of the current
        // config.
        val hasPerEnvironmentSettings =
            configJson.has("revision") && configJson.has("appConfig") && configJson.has("environmentConfig")
        val parsedRevision = configJson.optRevision()
        val parser = target as V3ConfigParser
        val newConfig = if (hasPerEnvironmentSettings && parsedRevision != null && parsedRevision > currentConfig.revision) {
            val builder = RemoteConfigBuilder()
            builder.revision = parsedRevision
            val libraryConfig = ServerConfig.builder()
            // Environment settings are parsed first, then app settings, both into the same two
            // builders, and only then is the ServerConfig made from libraryConfig.
            parser.parseEnvironmentConfig(
                builder,
                libraryConfig,
                configJson.getJSONObject("environmentConfig").getJSONObject("bp3Config")
            )
            parser.parseAppConfig(
                builder,
                libraryConfig,
                configJson.getJSONObject("appConfig").getJSONObject("bp3Config")
            )
            builder.serverConfig = ServerConfig(libraryConfig)
            builder
        } else {
            currentConfig.newBuilder(true)
        }
        // Dynamic settings are applied on both paths, so they take effect even when the revision
        // is not newer.
        parser.parseDynamicConfig(newConfig, dynamicConfigJson.getJSONObject("bp3Config"))
        return RemoteConfig(newConfig)
    }

    fun openConnection(url: String): ClientUrlConnection {
        // A malformed URL is reported and rethrown wrapped in an IOException, so callers only have
        // to handle IOException.
        val parsedUrl = try {
            URL(url)
        } catch (e: MalformedURLException) {
            val error = IOException(Strings.concat("Attempted to use malformed url: ", url), e)
            ErrorReporting.reportInternalError(AnalyticsClient.Companion, error)
            throw error
        }
        val connection = ClientUrlConnection(parsedUrl, target as HttpClient)
        val instrumentationTag = InstrumentationConstants.tag
        // Instrumentation is attached only while AgentState.enabled is set; the settings below
        // apply either way.
        if (AgentState.enabled.get()) {
            ConnectionInstrumentation.instrument(connection, false)
        }
        // Every connection gets a 15000 ms connect timeout, a 20000 ms read timeout, a fixed
        // User-Agent and redirect following.
        return connection.apply {
            connectTimeoutMillis = 15000
            readTimeoutMillis = 20000
            setRequestProperty("User-Agent", "analytics-kotlin/1.23.0")
            followRedirects = true
        }
    }

    /**
     * Targets the /b path of the given host over HTTPS and enables output for a request body; the
     * headers only declare a gzip-encoded plain-text body, and nothing here compresses it.
     */
    fun openBatchConnection(apiHost: String): ClientUrlConnection =
        (openConnection("https://$apiHost/b")).apply {
            setRequestProperty("Content-Type", "text/plain")
            setRequestProperty("Content-Encoding", "gzip")
            outputEnabled = true
        }

    /**
     * Single backing object for every role; which methods work depends on its runtime type, which
     * is set once by a constructor.
     */
    val target: Any?

    constructor(target: Any?) {
        this.target = target
    }

    /**
     * Keeps only the V3 parser, the type that parseConfig casts target to.
     */
    constructor(v3configParser: V3ConfigParser, v4configParser: V4ConfigParser) {
        target = v3configParser
    }

    constructor(i: Int) {
        // The value 9 stores an empty ThreadLocal; any other value builds an HttpClient offering
        // HTTP/2 and HTTP/1.1.
        target = when (i) {
            9 -> ThreadLocal<Any?>()
            else -> {
                val builder = HttpClientBuilder()
                val http11 = HttpProtocol.HTTP_1_1
                val protocols = listOf(HttpProtocol.HTTP_2, http11)
                // A mutable copy lets SPDY_3 be removed and the result be wrapped as unmodifiable
                // without touching the source list.
                val protocolsCopy: MutableList<HttpProtocol?> = protocols.toMutableList()
                val priorKnowledge = HttpProtocol.H2_PRIOR_KNOWLEDGE
                // The checks run in order: HTTP/1.1 or prior knowledge is required, prior
                // knowledge must stand alone, and HTTP/1.0 and null are rejected; the fixed list
                // [HTTP_2, HTTP_1_1] passes all four.
                if (!protocolsCopy.contains(priorKnowledge) && !protocolsCopy.contains(http11)) {
                    throw IllegalArgumentException("protocols must contain h2_prior_knowledge or http/1.1: $protocolsCopy")
                }
                if (protocolsCopy.contains(priorKnowledge) && protocolsCopy.size > 1) {
                    throw IllegalArgumentException("protocols containing h2_prior_knowledge cannot use other protocols: $protocolsCopy")
                }
                if (protocolsCopy.contains(HttpProtocol.HTTP_1_0)) {
                    throw IllegalArgumentException("protocols must not contain http/1.0: $protocolsCopy")
                }
                if (protocolsCopy.contains(null)) {
                    throw IllegalArgumentException("protocols must not contain null")
                }
                protocolsCopy.remove(HttpProtocol.SPDY_3)
                // The route database is dropped only when the new protocol list differs from the
                // one the builder already holds.
                if (protocolsCopy != builder.protocols) {
                    builder.routeDatabase = null
                }
                builder.protocols = Collections.unmodifiableList(protocolsCopy)
                val unit = TimeUnit.SECONDS
                // These are the same 15 and 20 figures that openConnection uses for its timeouts.
                builder.connectTimeout(15L)
                builder.readTimeout(20L)
                HttpClient(builder)
            }
        }
    }

    override fun responseType(): Type = target as Type

    /**
     * Enqueues the call to run asynchronously and returns the object built from it right away;
     * MultiHandler is handed that same object.
     */
    override fun adapt(call: Call<Any?>): Any {
        val future = retrofit2.g_2(call)
        call.enqueue(MultiHandler(future, 10))
        return future
    }

    /**
     * Subtracts one from the passed pager's d and passes the result to the provider's pager
     * through c, only when that pager's u0 flag is set; the command returns true either way.
     */
    override fun perform(view: View): Boolean {
        val targetItem = (view as ViewPager2).d - 1
        val viewPager = (target as PagerAccessibilityProvider).viewPager as ViewPager2
        if (viewPager.u0) {
            viewPager.c(targetItem)
        }
        return true
    }

    /**
     * Left empty because onResponse itself forwards completion to the wrapped callback right after
     * the response.
     */
    override fun onCompleted() {

    }

    override fun onResponse(response: InterceptorResponse) {
        // Returns at once when the interceptor is disposed, so neither the response nor completion
        // reaches the callback.
        if (((target as CallbackContext).interceptor as OptimisticUpdateInterceptor).disposed) return
        val context = target as CallbackContext
        val interceptor = context.interceptor as OptimisticUpdateInterceptor
        val request = context.request as InterceptorRequest
        val executor = interceptor.dispatcher as ThreadPoolExecutor
        try {
            // Keys from caching the response are merged with the rollback keys into one HashSet,
            // which collapses duplicates, and are handed to the dispatcher as a DispatchTask.
            val retriedResponses = interceptor.cacheResponse(response, request)
            // Rolls back the optimistic updates of this request; the store operation is a no-op.
            val rollbackKeys: Set<*> = try {
                val emptyKeys = emptySet<Any?>()
                TaskDispatcher(2)
                AtomicReference<Any?>()
                if (!AtomicBoolean().compareAndSet(false, true)) {
                    throw IllegalStateException("Already Executed")
                }
                emptyKeys
            } catch (rollbackError: Exception) {
                ApolloLogger.warn("failed to rollback operation optimistic updates, for: %s", request.operation)
                Collections.EMPTY_SET
            }
            executor.execute(DispatchTask(29, interceptor, HashSet<Any?>().apply {
                addAll(rollbackKeys)
                addAll(retriedResponses)
            }, false))
        } catch (e: Exception) {
            // On any failure an InterceptorTask for this request is queued before rethrowing, so
            // the callback never receives this response.
            executor.execute(InterceptorTask(interceptor, request, 1))
            throw e
        }

        ((target as CallbackContext).callback as InterceptorCallback).onResponse(response)
        ((target as CallbackContext).callback as InterceptorCallback).onCompleted()
    }

    /**
     * Passes the fetch source type straight through to the wrapped callback.
     */
    override fun onFetch(sourceType: Int) {
        ((target as CallbackContext).callback as InterceptorCallback).onFetch(sourceType)
    }

    /**
     * Queues the same InterceptorTask used on the error path of onResponse, then reports the
     * failure to the wrapped callback.
     */
    override fun onFailure(apolloException: ApolloException) {
        val context = target as CallbackContext
        val interceptor = context.interceptor as OptimisticUpdateInterceptor
        val task = InterceptorTask(interceptor, context.request as InterceptorRequest, 1)
        (interceptor.dispatcher as ThreadPoolExecutor).execute(task)
        (context.callback as InterceptorCallback).onFailure(apolloException)
    }

    /**
     * Needs the fragment manager stored by the FragmentActivity constructor. A null manager, or
     * one whose state is already saved, only logs and returns, because fragment transactions after
     * onSaveInstanceState are not allowed.
     */
    fun authenticate(promptInfo: AuthPromptInfo, cryptoObject: AuthCryptoObject?) {
        val fragmentManager = target as FragmentManager?
        if (fragmentManager == null) {
            Log.e(
                "BiometricPromptCompat",
                "Unable to start authentication. Client fragment manager was null."
            )
            return
        }
        if (fragmentManager.isStateSaved) {
            Log.e(
                "BiometricPromptCompat",
                "Unable to start authentication. Called after onSaveInstanceState()."
            )
            return
        }
        // Looking the fragment up by tag reuses it across calls; a new one is created and added
        // under that tag only when none exists.
        var fragment = fragmentManager.findFragmentByTag("androidx.biometric.BiometricFragment") as BiometricAuthFragment?
        if (fragment == null) {
            fragment = BiometricAuthFragment()
            val transaction = androidx.fragment.app.a_2(fragmentManager)
            transaction.e(0, fragment, "androidx.biometric.BiometricFragment", 1)
            transaction.j(true)
            fragmentManager.x(true)
            fragmentManager.D()
        }
        val activity = fragment.activity
        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            return
        }
        fragment.viewModel.promptInfo = promptInfo
        // Before Android 11 (API 30), a missing crypto object is replaced by the value of c_2.n()
        // instead of being left null.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && cryptoObject == null) {
            fragment.viewModel.cryptoObject = com.bumptech.glide.c_2.n()
        } else {
            fragment.viewModel.cryptoObject = cryptoObject
        }
        // The else branch clears the override so that a reused fragment does not keep text from an
        // earlier call.
        if (fragment.managesCredentialButton()) {
            fragment.viewModel.negativeButtonTextOverride = fragment.getString(R.string.app_service_helper_0202)
        } else {
            fragment.viewModel.negativeButtonTextOverride = null
        }
        // When the fragment manages the credential button and canAuthenticate(255) returns
        // non-zero, credential confirmation is launched instead of the prompt, with awaitingResult
        // set first.
        if (fragment.managesCredentialButton() &&
            BiometricAvailability(ContextSource(activity, 4)).canAuthenticate(255) != 0
        ) {
            fragment.viewModel.awaitingResult = true
            fragment.launchCredentialConfirmation()
            return
        }
        // A view model that is delaying the prompt posts it 600 ms later; otherwise the prompt is
        // shown at once.
        if (fragment.viewModel.delayingPrompt) {
            fragment.handler.postDelayed(ShowPromptRunnable(fragment), 600L)
            return
        }
        fragment.showPrompt()
    }

    companion object {

        // Each of these re-dispatches once for every registered helper.
        @JvmStatic
        fun broadcast() {
            for (helper in HelperRegistry.instances) {
                broadcast()
            }
        }

        @JvmStatic
        fun cascade() {
            for (helper in HelperRegistry.instances) {
                cascade()
            }
        }

        @JvmStatic
        fun fanOut() {
            for (helper in HelperRegistry.instances) {
                fanOut()
            }
        }

        @JvmStatic
        fun forward() {
            for (helper in HelperRegistry.instances) {
                forward()
            }
        }

        @JvmStatic
        fun propagate() {
            for (helper in HelperRegistry.instances) {
                propagate()
            }
        }

        @JvmStatic
        fun relay() {
            for (helper in HelperRegistry.instances) {
                relay()
            }
        }

        @JvmStatic
        fun replay() {
            for (helper in HelperRegistry.instances) {
                replay()
            }
        }

        @JvmStatic
        fun spread() {
            for (helper in HelperRegistry.instances) {
                spread()
            }
        }
    }

    /**
     * Every argument is required and is rejected with IllegalArgumentException when null. The view
     * model comes from a provider built on the activity's own store, factory and creation extras,
     * so it is scoped to that activity.
     */
    constructor(activity: FragmentActivity?, executor: Executor?, onAuthenticationCallback: AuthCallback?) {
        if (activity == null) {
            throw IllegalArgumentException("FragmentActivity must not be null.")
        }
        if (executor == null) {
            throw IllegalArgumentException("Executor must not be null.")
        }
        if (onAuthenticationCallback == null) {
            throw IllegalArgumentException("AuthenticationCallback must not be null.")
        }
        val supportFragmentManager = activity.supportFragmentManager
        val viewModelStore = activity.viewModelStore
        val defaultViewModelProviderFactory = activity.defaultViewModelProviderFactory
        val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras

        val provider = ViewModelSupport.createProvider(
            viewModelStore,
            defaultViewModelProviderFactory,
            defaultViewModelCreationExtras,
            BiometricAuthViewModel::class.java,
            "modelClass"
        )
        val modelClass = ViewModelSupport.kotlinClassOf("modelClass", "modelClass", BiometricAuthViewModel::class.java)
        // The key is the default-key prefix followed by the result of c_2.v; a null result rejects
        // the class.
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:".plus(com.bumptech.glide.c_2.v(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels"))

        val viewModel = provider.getModel(key, modelClass) as BiometricAuthViewModel?
        target = supportFragmentManager
        // The executor and callback are set only when the provider returned a model.
        if (viewModel != null) {
            viewModel.executor = executor
            viewModel.authenticationCallback = onAuthenticationCallback
        }
    }
}
