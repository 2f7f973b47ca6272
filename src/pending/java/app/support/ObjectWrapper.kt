/*
 * Wraps one object, held in an untyped target field, and implements many unrelated callback and
 * factory interfaces by casting that target to whatever each method needs. The constructor chosen
 * decides what the target is: a memory cache sized from the device's memory class, a content-info
 * builder, a buffer deque, an 8-byte buffer, a thread pool, a connection pool, or any object
 * passed in directly. Each method only works if the target has the type that method casts to;
 * calling a method that does not match the constructor throws a ClassCastException. Methods that
 * share a target also share its lock: submit and shutdown lock the executor, acquire and recycle
 * lock the deque, and updateDigest locks the buffer.
 */
package app.support

import actionbar.ActionBarHost
import actionbar.CompatDelegate
import actionbar.ContentInfoHolder
import android.app.ActivityManager
import android.content.ClipData
import android.content.ContentProviderClient
import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.ContentInfo
import android.view.MenuItem
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.compose.animation.core.B_2
import androidx.compose.animation.core.e_2
import androidx.compose.animation.core.t_2
import androidx.compose.animation.core.x_2
import certerrors.CertificateParsingFailure
import certerrors.ProviderNotFoundFailure
import certholder.CertificateHolder
import channel.AnalyticsListener
import com.jalvono.allegiant.modules.flightbooking.airportlist.AirportListKt
import com.microsoft.appcenter.analytics.Analytics
import com.raltetia.roktsdk.internal.requestutils.ExecuteRequestHandler
import config.EngineConfig
import connection.ConnectionPoolImpl
import drawable.ResourceDrawableWrapper
import engine.JobPool
import engine.Resource
import engine.ResourceEngine
import executor.TaskExecutor
import fonts.FontProviderClient
import function.ItemFunction
import gesture.ScrollScope
import imagecache.ConfigManager
import imagecache.MemoryCache
import ingestion.AnalyticsLog
import inject.EngineProvider
import kotlinx.coroutines.flow.W_2
import loadoptions.CacheKeyUpdater
import loadoptions.LoadOptions
import menu.MenuCallback
import menu.MenuModel
import menu.MenuPresenterCallback
import modelloader.AssetFetcherFactory
import modelloader.AssetLoader
import modelloader.LoaderRegistry
import modelloader.ModelLoader
import modelloader.ScreenshotFileObserver
import module.ProviderModule
import network.NetworkType
import objectutil.ObjectHelper
import objectutil.ValueFunction
import operators.ObservableOperator
import operators.SourceObservable
import operators.TimingMetrics
import pool.PooledBuffer
import response.ResponseReader
import security.CertificateConverter
import sheet.EdgeToEdgeCallback
import sheet.SheetDialog
import tasks.TaskScheduler
import transcode.ResourceTranscoder
import viewcompat.ContentInfoApi
import viewcompat.ContentInfoBuilder
import viewcompat.ContentInfoWrapper
import viewcompat.InsetsListener
import app.core.WindowInsetsSnapshot
import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchProviderException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.ArrayDeque
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One instance stands for one role at a time, so callers must pair each constructor with the
 * methods that cast target to the type that constructor stored.
 */
class ObjectWrapper :
    ScrollAnimator,
    EngineProvider,
    InsetsListener,
    ScreenshotFileObserver,
    AssetFetcherFactory,
    CacheKeyUpdater,
    ResourceTranscoder,
    ItemFunction,
    AnalyticsListener,
    t_2,
    MenuPresenterCallback,
    FontProviderClient,
    ContentInfoBuilder,
    MenuCallback {
    // The object that is being proxied
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null; only the methods that accept a null target (getNetworkType, close,
     * queryProvider) work on such an instance.
     */
    constructor()

    constructor(context: Context) {
        val builder = ConfigManager.sharedBuilder
        // The builder read on the previous line is not used here; the cache is built from the size
        // alone.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A seventh of the app's memory class, in bytes
        val maxSize = (
            (
                if ((context.applicationInfo.flags and 0x100000) != 0) {
                    // The larger figure is used only when that bit of the application flags is
                    // set.
                    activityManager.largeMemoryClass
                } else {
                    // Example: a memory class of 256 MB gives 256 * 1048576 / 7 = 38347922 bytes
                    // after truncation; the Long multiplier keeps a class of 2048 MB or more from
                    // overflowing Int.
                    activityManager.memoryClass
                }
                ) * 1048576L / 7L
            ).toInt()
        target = MemoryCache(maxSize)
    }

    constructor(
        o: Any?
    ) {
        target = o
    }

    constructor(clip: ClipData, flags: Int) {
        // The builder stored here is what build2, setImageUri, setExtras and setFlags cast target
        // back to.
        target = ContentInfoApi.createBuilder(clip, flags)
    }

    // The kind selects which object gets wrapped
    constructor(kind: Int) {
        when (kind) {
            // Kind 4 backs acquire and recycle, kind 8 backs updateDigest (8 bytes hold exactly
            // one Long), kind 14 backs submit and shutdown, and every other kind gets a connection
            // pool.
            4 -> target = ArrayDeque<PooledBuffer>()
            8 -> target = ByteBuffer.allocate(8)
            14 -> target = Executors.newCachedThreadPool()
            else -> {
                val pool = ConnectionPoolImpl(TaskScheduler.shared)
                target = pool
            }
        }
    }

    override fun apply(t: Any?): Any {
        // The source comes from the target's b value combined with the item; a null result stops
        // the chain here instead of failing later.
        val source = ExecuteRequestHandler.c(t, (target as com.raltetia.roktsdk.internal.requestutils.c_2).b)
        ObjectHelper.requireNonNull(source, "The itemDelay returned a null ObservableSource")
        val sourceObservable = SourceObservable(source)
        val valueFunction = ValueFunction(t, 0)
        // The mapped observable is wrapped a second time with a fallback built from the same item,
        // and that outer operator is the value returned.
        val mapped = ObservableOperator(sourceObservable, valueFunction, 1)
        ObjectHelper.requireNonNull(t, "defaultItem is null")
        val fallback = TimingMetrics(t)
        return ObservableOperator(mapped, fallback, 4)
    }

    override suspend fun animateValue(
        gestureTracker: ScrollScope,
        initialValue: Float,
        targetValue: Float,
        block: FloatSubtractLambda
    ): AnimationOutcome = ScrollAnimations.animate(
        gestureTracker,
        initialValue,
        e_2.a(0.0f, targetValue),
        target as x_2,
        block
    )

    /**
     * Reads every dependency from the ProviderModule target and passes them to ResourceEngine in
     * its own order: the four executors first, then both pools, then the config.
     */
    override fun buildSpec(): Any {
        val marker = ResourceEngine.marker
        val p = target as ProviderModule
        val sourceExecutor = p.sourceExecutor as TaskExecutor
        val jobPool = p.jobPool as JobPool
        val resourcePool = p.resourcePool as JobPool
        val diskCacheExecutor = p.diskCacheExecutor as TaskExecutor
        val unlimitedExecutor = p.unlimitedExecutor as TaskExecutor
        val animationExecutor = p.animationExecutor as TaskExecutor
        val config = p.config as EngineConfig

        return ResourceEngine(sourceExecutor, diskCacheExecutor,
            unlimitedExecutor, animationExecutor,
            jobPool, resourcePool, config)
    }

    override fun onAnalyticsEvent(pDatabaseEntity: AnalyticsLog) {
        (target as Analytics).javaClass
    }

    override fun onAnalyticsFailed(pDatabaseEntity: AnalyticsLog, error: Exception) {
        (target as Analytics).javaClass
    }

    override fun onAnalyticsSent(pDatabaseEntity: AnalyticsLog) {
        (target as Analytics).javaClass
    }

    /**
     * Does not use target; each call makes a new fetcher for the given asset path.
     */
    override fun createFetcher(
        assets: AssetManager,
        assetPath: String
    ): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.j_2(
            assets,
            assetPath,
            0)
    }

    override fun createFontLoader(resources: LoaderRegistry): ModelLoader {
        // This wrapper, which implements AssetFetcherFactory through createFetcher, is handed to
        // the loader along with the AssetManager target.
        return AssetLoader(0,
            target as AssetManager,
            this)
    }

    override fun applyResourceFont(fontInfo: Resource?, displayMode: LoadOptions): Resource? {
        // A null resource gives null; otherwise the resource is wrapped together with the
        // Resources target.
        return fontInfo?.let {
            ResourceDrawableWrapper(
                target as Resources,
                it
            )
        }
    }

    override fun get(index: Int): B_2 {
        // The index is ignored, so every position returns the same target.
        return target as B_2
    }

    override fun build2(): ContentInfoWrapper {
        return ContentInfoWrapper(
            ContentInfoHolder(
                (target as ContentInfo.Builder).build()
            )
        )
    }

    override fun setImageUri(imageUri: Uri) {
        // The given URI is stored as the builder's link URI.
        ContentInfoApi.setLinkUri(target as ContentInfo.Builder, imageUri)
    }

    override fun setExtras(extras: Bundle?) {
        ContentInfoApi.setExtras(target as ContentInfo.Builder, extras)
    }

    override fun setFlags(flags: Int) {
        ContentInfoApi.setFlags(target as ContentInfo.Builder, flags)
    }

    fun parseCertificate(certificatePinningData: CertificateHolder): X509Certificate {
        try {
            // Fails when no converter is set
            (target as CertificateConverter).javaClass
            // The holder's certificate is re-encoded to bytes and parsed through a fresh X.509
            // factory, so the result is a new object distinct from the holder's certificate.
            return CertificateFactory.getInstance("X.509").generateCertificate(
                ByteArrayInputStream(certificatePinningData.certificate.encoded)) as X509Certificate
        } catch (e: IOException) {
            val failure = CertificateParsingFailure(
                AirportListKt.appendMessage(e, StringBuilder("exception parsing certificate: ")))
            // Both failure types keep the original exception in underlying, so callers can still
            // reach the root cause.
            failure.underlying = e
            throw failure
        } catch (e: NoSuchProviderException) {
            val failure = ProviderNotFoundFailure("cannot find required provider:" + e.message)
            failure.underlying = e
            throw failure
        }
    }

    override fun onApplyInsets(view: View, insets: WindowInsetsSnapshot): WindowInsetsSnapshot {
        val bottomSheetBehavior = (target as SheetDialog)

        val insetsUpdateListener = bottomSheetBehavior.edgeToEdgeCallback
        if (insetsUpdateListener != null) {
            // The old callback is removed before a new one is created, so a sheet never holds
            // callbacks built from stale insets.
            bottomSheetBehavior.sheetBehavior.Y.remove(insetsUpdateListener)
        }
        val newListener = EdgeToEdgeCallback(bottomSheetBehavior.bottomSheetView, insets)
        bottomSheetBehavior.edgeToEdgeCallback = newListener
        newListener.applyTo(bottomSheetBehavior.window)

        val sheetToAddListenerTo = bottomSheetBehavior.sheetBehavior.Y
        val insetsUpdateListenerInternal = bottomSheetBehavior.edgeToEdgeCallback
        // The contains check prevents adding the same callback twice when it is already
        // registered.
        if (!sheetToAddListenerTo.contains(insetsUpdateListenerInternal)) {
            sheetToAddListenerTo.add(insetsUpdateListenerInternal)
        }
        // Insets are returned unchanged, so views further along still receive all of them.
        return insets
    }

    fun getNetworkType(): NetworkType {
        // A null target or no active network both report NONE rather than throwing.
        val connectivityManager = target as ConnectivityManager? ?: return NetworkType.NONE
        val network = connectivityManager.activeNetwork ?: return NetworkType.NONE
        val networkCapabilities = connectivityManager.getNetworkCapabilities(network)

        // The order sets priority: a network with both Wi-Fi and cellular transports reports WIFI,
        // and one with none of the three listed transports reports OTHER.
        return when {
            networkCapabilities == null -> NetworkType.NONE
            networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_WIFI
            ) -> NetworkType.WIFI

            networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) -> NetworkType.CELLULAR

            networkCapabilities.hasTransport(
                NetworkCapabilities.TRANSPORT_ETHERNET
            ) -> NetworkType.ETHERNET

            else -> NetworkType.OTHER
        }
    }

    fun readValue(reader: ResponseReader): Any? {
        // Target must be a function taking a ResponseReader; its return value is passed through
        // unchanged.
        return (target as (ResponseReader) -> Any?)(reader)
    }

    suspend fun collectPreferences(): Any? {
        // The data flow passes through two stages built from the same first two arguments, with
        // third arguments 2 then 3, before the final call produces the result.
        val data = (target as androidx.datastore.core.g_2).a()
        val firstStep = com.dynatrace.agent.storage.preference.d_2(3, null, 2)
        val firstFlow = kotlinx.coroutines.flow.t_2(data, firstStep)
        val mapped = com.dynatrace.agent.storage.preference.h_2(firstFlow)
        val secondStep = com.dynatrace.agent.storage.preference.d_2(3, null, 3)
        return W_2.j(kotlinx.coroutines.flow.t_2(mapped, secondStep))
    }

    override fun updateDigest(buffer: ByteArray, newValue: Any?, messageDigest: MessageDigest) {
        val value = newValue as Long
        // The caller's bytes go into the digest before the value, so both the bytes and the Long
        // affect the hash.
        messageDigest.update(buffer)
        // The lock matters because every caller shares one 8-byte buffer and both resetting the
        // position and putLong change its state.
        synchronized(target as ByteBuffer) {
            ((target as ByteBuffer) as Buffer).position(0)
            // Position must be 0 here, since putLong moves the position by 8 and a second write
            // would overflow; the value 1 adds the big-endian bytes 00 00 00 00 00 00 00 01.
            messageDigest.update((target as ByteBuffer).putLong(value).array())
        }
    }

    override fun close() {
        (target as ContentProviderClient?)?.release()
    }

    override fun queryProvider(
        uri: Uri,
        projection: Array<String>?,
        queryArgs: Array<String>?,
    ): Cursor? {
        val client = target as ContentProviderClient? ?: return null
        return try {
            // The selection is fixed as "query = ?", so queryArgs must supply the one value bound
            // to that placeholder.
            client.query(uri, projection, "query = ?", queryArgs, null, null)
        } catch (e: RemoteException) {
            Log.w("FontsProvider", "Unable to query the content provider", e)
            // A remote failure is logged and reported as null, the same result as a missing
            // client.
            null
        }
    }

    override fun dispatchItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val onMenuItemClickListener = (target as ActionMenuView).E0
        if (onMenuItemClickListener != null) {
            val toolbar = onMenuItemClickListener.toolbar as Toolbar
            // The item goes to the toolbar's K0 check first; only when that returns false is it
            // offered to the window callback delegate with feature id 0.
            val handled = if (toolbar.K0.a(item)) {
                true
            } else {
                val menuCallback = toolbar.M0
                if (menuCallback != null) {
                    (menuCallback.actionBar as ActionBarHost).windowCallback.delegate.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        // Without a click listener on the menu view, or when nothing handles the item, the
        // selection is reported as unhandled.
        return false
    }

    override fun dispatchMenuOpened(menu: MenuModel): Boolean {
        (target as CompatDelegate).window.callback?.onMenuOpened(
            108, menu)

        // Returns true even when the window has no callback to notify.
        return true
    }

    override fun setMenuVisible(menu: MenuModel, newVisibility: Boolean) {
        (target as CompatDelegate).closeMenu(menu)
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (target as ActionMenuView).z0
        // Does nothing when the menu view has no z0 callback.
        callback?.onMenuModeChange(menu)
    }

    fun submit(task: Runnable): Boolean {
        // Checking isShutdown and calling execute under the same lock as shutdown keeps a task
        // from reaching a pool that is already stopped.
        synchronized(target as ExecutorService) {
            if ((target as ExecutorService).isShutdown) {
                return false
            }
            (target as ExecutorService).execute(task)
        }
        return true
    }

    fun acquire(): PooledBuffer {
        val builder = synchronized(target as ArrayDeque<*>) {
            (target as ArrayDeque<*>).poll() as PooledBuffer?
        }
        // An empty deque is not an error; the caller gets a newly made buffer instead.
        if (builder == null) {
            return PooledBuffer()
        }
        return builder
    }

    fun recycle(builder: PooledBuffer) {
        val pool = target as ArrayDeque<PooledBuffer>
        synchronized(pool) {
            // The pool keeps at most 10 buffers; a buffer recycled when 10 are already waiting is
            // simply dropped.
            if (pool.size < 10) {
                pool.offer(builder)
            }
        }
    }

    fun shutdown() {
        synchronized(target as ExecutorService) {
            (target as ExecutorService).shutdownNow()
        }
    }

    companion object {
        @JvmStatic
        fun obtainCollectionInfo(
            rowCount: Int,
            columnCount: Int,
            selectionMode: Int,
            hierarchical: Boolean
        ): ObjectWrapper {
            // Parameter order differs from obtain, which takes hierarchical before selectionMode,
            // so the two are swapped here to match it.
            return ObjectWrapper(
                AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode)
            )
        }
    }
}
