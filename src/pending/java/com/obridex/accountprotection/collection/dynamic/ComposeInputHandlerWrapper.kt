package com.obridex.accountprotection.collection.dynamic

import actionmode.ActionMode
import actionmode.ActionModeCallback
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.BaseBundle
import android.os.Handler
import android.preference.PreferenceManager
import android.util.Log
import android.view.MenuItem
import android.view.MotionEvent
import android.view.WindowInsetsAnimation
import app.ContextSource
import backend.BackendClock
import backend.CreationContextFactory
import backend.InstanceProvider
import callback.LoadCallback
import clock.TimeSource
import com.bumptech.glide.d_2
import com.google.android.datatransport.cct.CctBackendFactory
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp
import com.ts.coresdk.ITSModuleInfo
import com.ts.coresdk.TSCallback
import com.ts.coresdk.TSLog
import com.ts.coresdk.TSNetworkResponse
import config.ConfigCache
import config.ConfigContainer
import config.ConfigFetchHandler
import config.ConfigMetadata
import config.ConfigRealtimeHandler
import core.AppHandle
import delegate.ActivityHost
import delegate.FadeListener
import delegate.WindowDelegate
import delivery.DeliverRunnable
import ec.EcCurve
import ec.EcPoint
import ec.FixedPointTable
import ec.PrecomputationCallback
import ec.PrecomputationInfo
import entries.Entry
import entries.EntrySlot
import event.Event
import failure.FailRunnable
import future.SettableResult
import gesture.Gesture
import inject.Factory
import insets.InsetsCompat
import installations.InstallationsClient
import json.JsonValueWriter
import jsonwriter.JsonListItemWriter
import jsonwriter.JsonWriter
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.O_2
import kotlinx.serialization.internal.Z_2
import kotlinx.serialization.internal.e0_2
import kotlinx.serialization.internal.f0_2
import lazy.LazyValue
import logging.MessageListener
import menu.ActionMenu
import module.ModuleContext
import operation.OperationState
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import response.ResponseProcessor
import result.LoadResult
import retrofit2.Call
import retrofit2.Response
import rollouts.RolloutAssignmentBuilder
import rollouts.RolloutsState
import scalar.BooleanValue
import scalar.CollectionValue
import scalar.NestedValue
import scalar.NullValue
import scalar.NumberValue
import scalar.ScalarType
import scalar.ScalarTypeAdapters
import scalar.StringValue
import scroll.ScrollChangeListener
import semantics.Role
import semantics.ScrollAxisRange
import semantics.SemanticsConfig
import semantics.SemanticsProperties
import settings.SettingsFetcher
import storage.BackingStore
import store.EventStore
import store.EventStoreConfig
import store.SchemaManager
import ticker.TickSource
import unnamed.DescriptionFormatter
import unnamed.EventPayload
import unnamed.EventPayloadMap
import unnamed.GestureProcessor
import unnamed.InteractionCallback
import unnamed.InteractionRecord
import unnamed.Node
import unnamed.TouchPoint
import writer.BlockListWriter
import writer.FieldMarshaller
import writer.FieldWriter
import writer.ListWriter
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.math.BigInteger
import java.net.MalformedURLException
import java.net.URL
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Multi-purpose holder whose behaviour is selected by [variant]; [first] and [second] hold the
 * variant-specific state.
 */
class ComposeInputHandlerWrapper : GestureProcessor, FieldWriter, ActionModeCallback,
    TSCallback,
    MessageListener,
    f0_2<Any>,
    Factory,
    retrofit2.Callback<Any>,
    PrecomputationCallback,
    androidx.work.u_2,
    SettingsFetcher {
  /**
   * Selects which constructor filled first and second. Methods cast them to the types their
   * variant stores, so calling a method that belongs to another variant throws ClassCastException.
   */
  @JvmField
  val variant: Int
  @JvmField
  var first: Any? = null
  @JvmField
  var second: Any? = null

  constructor(variant: Int, first: Any?, second: Any?) {
    this.variant = variant
    this.first = first
    this.second = second
  }

  constructor(context: Context, callback: InteractionCallback) {
    this.variant = 2
    this.first = callback
    this.second = ComposeInputHandler(context, callback)
  }

  constructor(context: Context?, variant: Int) {
    this.variant = variant
    // Variant 18 accepts a null context. Every other variant requires one and starts an empty list
    // in second.
    when (variant) {
      18 -> {
        this.second = null
        this.first = context
      }

      else -> {
        this.first = context!!
        this.second = ArrayList<Any?>()
      }
    }
  }

  constructor(rootNode: Node, location: IntArray) {
    this.variant = 0
    this.first = rootNode
    this.second = location
  }

  constructor(
    jsonWriter: JsonWriter,
    scalarTypeAdapters: ScalarTypeAdapters
  ) {
    this.variant = 3
    this.first = jsonWriter
    this.second = scalarTypeAdapters
  }

  constructor(entries: Array<Entry>?) {
    this.variant = 6
    this.first = entries
    // Starts with 16 empty slots.
    this.second = arrayOfNulls<EntrySlot>(16)
  }

  constructor(delegate: WindowDelegate?, callback: ActionModeCallback?) {
    this.variant = 4
    this.second = delegate
    this.first = callback
  }

  constructor(context: Context, moduleInfo: ITSModuleInfo) {
    this.variant = 15
    this.first = context
    this.second = moduleInfo
  }

  constructor(appInfo: com.google.firebase.sessions.b, blockingDispatcher: CoroutineContext) {
    this.variant = 22
    this.first = appInfo
    this.second = blockingDispatcher
  }

  constructor(list: ArrayList<*>) {
    this.variant = 29
    this.first = ArrayList<Any?>(list.size)
    this.second = HashSet<Any?>(3)
  }

  constructor(store: BackingStore?) {
    this.variant = 10
    this.second = Collections.synchronizedMap(HashMap<Any?, Any?>())
    this.first = store
  }

  constructor(variant: Int) {
    this.variant = variant
    when (variant) {
      23 ->
        this.first = CountDownLatch(1)

      25 -> {
        this.first = androidx.lifecycle.K_2<OperationState>()
        this.second = SettableResult()
        // The initial state k0 is posted before any caller can observe the object.
        this.setState(androidx.work.u_2.k0)
      }
    }
  }

  constructor(
    app: AppHandle?,
    installations: InstallationsClient?,
    fetchHandler: ConfigFetchHandler?,
    activatedCache: ConfigCache?,
    context: Context?,
    metadata: ConfigMetadata?,
    executor: ScheduledExecutorService?
  ) {
    this.variant = 9
    // The same LinkedHashSet is held here and by the handler, so startIfNeeded sees every entry
    // the handler's users add.
    LinkedHashSet<Any?>().also {
      this.first = it
      second = ConfigRealtimeHandler(
        app, installations, fetchHandler, activatedCache, context, it, metadata, executor
      )
    }
  }

  constructor(context: Context, prefKey: String?, prefsName: String?, variant: Int) {
    this.variant = variant
    this.second = prefKey
    val applicationContext = context.applicationContext

    // Variant 8 keeps a SharedPreferences.Editor in first; the others keep the SharedPreferences
    // itself.
    when (variant) {
      8 -> {
        first = if (prefsName == null) {
          PreferenceManager.getDefaultSharedPreferences(applicationContext).edit()
        } else {
          applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit()
        }
      }

      else -> {
        first = if (prefsName == null) {
          PreferenceManager.getDefaultSharedPreferences(applicationContext)
        } else {
          applicationContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
      }
    }
  }

  constructor(compute: Function2<KClass<Any>, List<KType>, KSerializer<Any>?>) {
    this.variant = 17
    this.first = compute as Lambda<*>
    this.second =
      kotlinx.serialization.internal.t_2()
  }

  constructor(bounds: WindowInsetsAnimation.Bounds) {
    this.variant = 13
    this.first = InsetsCompat.toCompat(bounds.lowerBound)
    this.second = InsetsCompat.toCompat(bounds.upperBound)
  }

  /**
   * Returns a new wrapper without the entry at index; this one is unchanged. For example, size 3
   * with index 1 gives [e0, e2].
   */
  fun remove(index: Int): ComposeInputHandlerWrapper {
    val entries = this.first as Array<Entry>
    val size = entries.size
    if (index >= size) {
      throw IndexOutOfBoundsException()
    }
    val result = arrayOfNulls<Entry>(size - 1)
    var target = 0
    for (i in 0 until size) {
      if (i != index) {
        result[target] = entries[i]
        target++
      }
    }
    return ComposeInputHandlerWrapper(result as Array<Entry>)
  }

  @Synchronized
  fun setResult(value: Boolean?) {
    // Stores only the first value. await(0) is a non-blocking check of whether the latch has
    // already been released. An interrupt just retries the check. Later calls leave second
    // unchanged. @Synchronized keeps the check and the countDown atomic.
    while (true) {
      val released = try {
        (this.first as CountDownLatch).await(0L, TimeUnit.MILLISECONDS)
      } catch (e: InterruptedException) {
        continue
      }
      if (!released) {
        this.second = value
        (this.first as CountDownLatch).countDown()
      }
      return
    }
  }

  override fun onMessage(message: String) {
    TSLog.d(this.first as Context, this.second as ITSModuleInfo, "Server $message")
  }

  override fun error(response: TSNetworkResponse) {
    val context = (this.first as ModuleContext).context
    TSLog.e(context, this.second as ITSModuleInfo, response.toString(), null)
  }

  override fun success(response: TSNetworkResponse) {
    TSLog.d((this.first as ModuleContext).context, this.second as ITSModuleInfo, response.toString())
  }

  override fun get(): Any {
    when (variant) {
      19 -> {
        val context = (this.first as ContextSource).context as Context
        val clock = (this.second as InstanceProvider).get()
        return CreationContextFactory(context, clock as BackendClock)
      }

      else -> {
        val timeSource = TimeSource(12)
        val tickSource = TickSource(11)
        val config = EventStoreConfig.DEFAULT
        val schemaManager = (this.first as InstanceProvider).get()
        return EventStore(timeSource, tickSource, config, schemaManager as SchemaManager, this.second as LazyValue?)
      }
    }
  }

  override fun onCreateActionMode(mode: ActionMode?, menu: ActionMenu?): Boolean {
    val contentRoot = (this.second as WindowDelegate).contentRoot
    InsetsHelper.requestApplyInsets(contentRoot)
    return (this.first as ActionModeCallback).onCreateActionMode(mode, menu)
  }

  /**
   * The wrapped callback runs first, then the delegate's action-mode state is torn down.
   */
  override fun onDestroyActionMode(mode: ActionMode?) {
    (this.first as ActionModeCallback).onDestroyActionMode(mode)
    val delegate = this.second as WindowDelegate
    if (delegate.actionModePopup != null) {
      // Drops a pending popup show, so it does not appear after the mode ends.
      delegate.window.decorView.removeCallbacks(delegate.showActionModePopup)
    }
    if (delegate.actionModeView != null) {
      // Any running fade is cancelled before the action-mode view fades to alpha 0.
      val running = delegate.fadeAnimation
      running?.cancel()
      val animator = ViewAnimations.animate(delegate.actionModeView)
      animator.alpha(0.0f)
      delegate.fadeAnimation = animator
      animator.setListener(FadeListener(this, 2))
    }
    (delegate.callback as ActivityHost).onSupportActionModeFinished(delegate.actionMode)
    delegate.actionMode = null
    InsetsHelper.requestApplyInsets(delegate.contentRoot)
    delegate.refreshState()
  }

  override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
    return (this.first as ActionModeCallback).onActionItemClicked(mode, item)
  }

  override fun writeBoolean(value: Boolean?, fieldName: String) {
    val writer = this.first as JsonWriter
    if (value == null) {
      writer.name(fieldName)
      writer.nullValue()
      return
    }
    writer.name(fieldName)
    writer.booleanValue(value)
  }

  override fun onPrepareActionMode(mode: ActionMode?, menu: ActionMenu?): Boolean {
    return (this.first as ActionModeCallback).onPrepareActionMode(mode, menu)
  }

  /**
   * Turns the gesture's MotionEvents into a JSON trail of touch points, thinned so long gestures
   * stay bounded.
   */
  override fun process(gesture: Gesture): Event {
    val motionEvents = gesture.motionEvents as ArrayList<*>
    var skipHistory = false

    // Gestures with 25 or more events drop historical samples and keep only each event's current
    // coordinates.
    if (motionEvents.size >= 25) {
      TSLog.d(this.first as Context, TSModuleInfoRiskIDImp.INSTANCE, "Skipping history")
      skipHistory = true
    }

    var stride = 1

    // From 50 events on, every stride-th event is sampled, which keeps about 50. For example, 120
    // events give stride 3, so indices 0, 3, …, 117 are used (40 events).
    if (motionEvents.size >= 50) {
      stride = Math.ceil(motionEvents.size.toDouble() / 50).toInt()
    }

    val lastIndex = motionEvents.size - 1
    val points = this.second as ArrayList<TouchPoint>
    val timeStamp: Long = gesture.timeStamp

    for (i in 0..lastIndex step stride) {
      val firstEventTime = (motionEvents[0] as MotionEvent).eventTime
      val event = motionEvents[i] as MotionEvent
      val historySize = event.historySize
      val pointerCount = event.pointerCount
      if (!skipHistory) {
        // Only every second historical sample is kept.
        for (historyIndex in 0 until historySize step 2) {
          for (pointerIndex in 0 until pointerCount) {
            val pointerId = event.getPointerId(pointerIndex)
            val historicalX = event.getHistoricalX(pointerIndex, historyIndex)
            val historicalY = event.getHistoricalY(pointerIndex, historyIndex)
            val historicalSize = event.getHistoricalSize(pointerIndex, historyIndex)
            val historicalPressure = event.getHistoricalPressure(pointerIndex, historyIndex)
            val toolType = event.getToolType(pointerIndex)
            // Times are offsets from the first event, shifted onto the gesture's timestamp.
            val time = event.getHistoricalEventTime(historyIndex) - firstEventTime + timeStamp
            val point = TouchPoint(pointerId, historicalX, historicalY, historicalSize, historicalPressure, toolType, time)
            // A point is appended only when its x or y differs from the last stored point,
            // whatever its pointer id. This drops consecutive duplicates.
            if (points.isEmpty() || points.last().let { it.x != point.x || it.y != point.y }) {
              points.add(point)
            }
          }
        }
      }

      for (pointerIndex in 0 until pointerCount) {
        val pointerId = event.getPointerId(pointerIndex)
        val x = event.getX(pointerIndex)
        val y = event.getY(pointerIndex)
        val size = event.size
        val pressure = event.pressure
        val toolType = event.getToolType(pointerIndex)
        val time = event.eventTime - firstEventTime + timeStamp
        val point = TouchPoint(pointerId, x, y, size, pressure, toolType, time)
        if (points.isEmpty() || points.last().let { it.x != point.x || it.y != point.y }) {
          points.add(point)
        }
      }
    }

    val trail = JSONArray()
    for (point in points) {
      val json = JSONObject()
      // Size and pressure are written as strings with at most two decimals; for example, 0.456
      // becomes "0.46".
      val format: NumberFormat = DecimalFormat("0.##")

      try {
        json.put("pId", point.pointerId)
        json.put("x", point.x.toDouble())
        json.put("y", point.y.toDouble())
        json.put("size", format.format(point.size.toDouble()))
        json.put("pressure", format.format(point.pressure.toDouble()))
        json.put("toolType", point.toolType)
        json.put("timestamp", point.timestamp)
      } catch (e: JSONException) {
      }

      // If put fails, the partly filled object is still appended.
      trail.put(json)
    }

    return TouchEvent(timeStamp, trail, null)
  }

  /**
   * Resolves a backend name to a CctBackendFactory instance. second caches the name-to-class map,
   * which is built only on first use.
   */
  fun getBackendFactory(name: String?): CctBackendFactory? {
    if (this.second as Map<*, *>? == null) {
      val context = this.first as Context
      var metadata: BaseBundle?
      try {
        val packageManager = context.packageManager
        if (packageManager == null) {
          Log.w("BackendRegistry", "Context has no PackageManager.")
          metadata = null
        } else {
          val serviceInfo: ServiceInfo? = packageManager.getServiceInfo(
            ComponentName(context, TransportBackendDiscovery::class.java), 128
          )
          if (serviceInfo != null) {
            metadata = serviceInfo.metaData
          } else {
            Log.w("BackendRegistry", "TransportBackendDiscovery has no service info.")
            metadata = null
          }
        }
      } catch (e: PackageManager.NameNotFoundException) {
        Log.w("BackendRegistry", "Application info not found.")
        metadata = null
      }

      val backends: Map<*, *>
      if (metadata == null) {
        Log.w("BackendRegistry", "Could not retrieve metadata, returning empty list of transport backends.")
        // The empty map is cached too, so later calls do not query the PackageManager again.
        backends = Collections.EMPTY_MAP
      } else {
        val discovered = HashMap<String, String>()
        for (key in metadata.keySet()) {
          val value = metadata.get(key)
          // Keys look like "backend:<class>" and values are comma-separated names. For example,
          // "backend:X" = "a, b" maps both a and b to X. substring(8) strips the 8-character
          // prefix.
          if (value is String && key.startsWith("backend:")) {
            val names = value.split(",")
            for (entry in names) {
              val trimmed = entry.trim { it <= ' ' }
              if (!trimmed.isEmpty()) {
                discovered.put(trimmed, key.substring(8))
              }
            }
          }
        }
        backends = discovered
      }
      this.second = backends
    }

    val className = (this.second as Map<*, *>).get(name) as String?
    if (className == null) {
      return null
    }
    // Any failure to load or construct the class is logged, and the method returns null.
    try {
      return Class.forName(className).asSubclass(CctBackendFactory::class.java).getDeclaredConstructor().newInstance()
    } catch (e: ClassNotFoundException) {
      Log.w("BackendRegistry", "Class $className is not found.", e)
    } catch (e: IllegalAccessException) {
      Log.w("BackendRegistry", "Could not instantiate $className.", e)
    } catch (e: InstantiationException) {
      Log.w("BackendRegistry", "Could not instantiate $className.", e)
    } catch (e: NoSuchMethodException) {
      Log.w("BackendRegistry", "Could not instantiate ".plus(className), e)
    } catch (e: InvocationTargetException) {
      Log.w("BackendRegistry", "Could not instantiate ".plus(className), e)
    }
    return null
  }

  override fun writeInt(fieldName: String, value: Int?) {
    val writer = this.first as JsonWriter
    if (value == null) {
      writer.name(fieldName)
      writer.nullValue()
      return
    }
    writer.name(fieldName)
    writer.numberValue(value)
  }

  override fun writeObject(fieldName: String, marshaller: FieldMarshaller?) {
    val writer = this.first as JsonWriter
    if (marshaller == null) {
      writer.name(fieldName)
      writer.nullValue()
      return
    }
    writer.name(fieldName)
    writer.beginObject()
    marshaller.marshal(this)
    writer.endObject()
  }

  /**
   * Opens the JSON array on the writer directly. Items are then written by a JsonListItemWriter
   * that shares this writer and the scalar adapters.
   */
  override fun writeList(fieldName: String, listWriter: ListWriter?) {
    val writer = this.first as JsonWriter
    if (listWriter == null) {
      writer.name(fieldName)
      writer.nullValue()
      return
    }
    writer.name(fieldName)
    writer.writeDeferredName()
    writer.beforeValue()
    writer.pushScope(1)
    val top = writer.stackSize - 1
    writer.pathIndices[top] = 0
    writer.sink.writeUtf8("[")
    listWriter.write(JsonListItemWriter(writer, this.second as ScalarTypeAdapters))
    writer.closeScope(1, 2, "]")
  }

  override fun writeString(fieldName: String, value: String?) {
    val writer = this.first as JsonWriter
    if (value == null) {
      writer.name(fieldName)
      writer.nullValue()
      return
    }
    writer.name(fieldName)
    writer.stringValue(value)
  }

  override fun writeListBlock(fieldName: String, block: Function1<Any?, Any?>) {
    writeList(fieldName, BlockListWriter(0, block))
  }

  /**
   * A null value writes a JSON null. A value whose encoding matches none of the kinds below writes
   * neither the name nor a value.
   */
  override fun writeCustom(fieldName: String, scalarType: ScalarType, value: Any?) {
    val writer = this.first as JsonWriter
    if (value == null) {
      writer.name(fieldName)
      writer.nullValue()
      return
    }
    val encoded = (this.second as ScalarTypeAdapters).adapterFor(scalarType).encode(value)
    if (encoded is StringValue) {
      writeString(fieldName, encoded.value as String?)
      return
    }
    if (encoded is BooleanValue) {
      writeBoolean(encoded.value as Boolean?, fieldName)
      return
    }
    if (encoded is NumberValue) {
      val number = encoded.value as Number?
      if (number == null) {
        writer.name(fieldName)
        writer.nullValue()
        return
      }
      writer.name(fieldName)
      writer.numberValue(number)
      return
    }
    // NullValue is written as a JSON null through writeString.
    if (encoded is NullValue) {
      writeString(fieldName, null)
      return
    }
    if (encoded is NestedValue) {
      writer.name(fieldName)
      JsonValueWriter.writeValue(encoded.value, writer)
      return
    }
    if (encoded is CollectionValue) {
      writer.name(fieldName)
      JsonValueWriter.writeValue(encoded.value, writer)
    }
  }

  /**
   * An exception from processing, or from success itself, is reported through error, so error can
   * follow a success call.
   */
  override fun onResponse(call: Call<Any>, response: Response<Any>) {
    val processor = this.second as ResponseProcessor
    val callback = this.first as TSCallback

    try {
      callback.success(processor.process(response))
    } catch (e: Throwable) {
      TSLog.e(processor.context, processor.moduleInfo, "Failed to process response", e)
      callback.error(TSNetworkResponse.UnknownError(throwable = e))
    }
  }

  override fun onFailure(call: Call<Any>, e: Throwable) {
    // Only IOExceptions count as network errors; anything else becomes UnknownError.
    val response: TSNetworkResponse = if (e is IOException) {
      TSNetworkResponse.TSNetworkError(e)
    } else {
      TSNetworkResponse.UnknownError(throwable = e)
    }

    (this.first as TSCallback).error(response)
  }

  /**
   * Starts the realtime connection only when the set has entries. The constructor gives this same
   * set to the ConfigRealtimeHandler.
   */
  @Synchronized
  fun startIfNeeded() {
    if (!(this.first as LinkedHashSet<*>).isEmpty()) {
      (second as ConfigRealtimeHandler).startConnection(0L)
    }
  }

  /**
   * Two-level cache: per class in second, then per list of argument types. The compute lambda's
   * outcome is wrapped in Result, so failures are cached too.
   */
  override fun i(key: KClass<Any>, types: ArrayList<KType>): Result<KSerializer<Any>?> {
    val holder = (this.second as kotlinx.serialization.internal.t_2).get(key.java) as Z_2
    val cached = holder.a.get()
    val entry = (cached ?: holder.a(kotlinx.serialization.internal.s_2())) as e0_2
    val wrappedTypes = ArrayList<O_2>(types.size)
    for (type in types) {
      wrappedTypes.add(O_2(type))
    }
    val serializers = entry.a as ConcurrentHashMap<Any, Any>
    // On a ConcurrentHashMap, getOrPut may run the lambda more than once under contention, but
    // every caller gets the value that was stored.
    val result = serializers.getOrPut(wrappedTypes) {
      runCatching {
        (this.first as Function2<KClass<Any>, List<KType>, KSerializer<Any>?>).invoke(key, types)
      }
    }
    return result as Result<KSerializer<Any>?>
  }

  /**
   * Reports touch and node events through the callback in first. A MonitoringEvent starts
   * monitoring on the handler in second. Other events are ignored.
   */
  fun dispatch(event: Event?, overlayDetected: Boolean, defaultScrolled: Boolean, keyboardHeight: Int) {
    val callback = this.first as InteractionCallback
    if (event is TouchEvent) {
      val timestamp = event.timestamp
      val scrolled = event.scrolled
      // A null scrolled flag on the event falls back to defaultScrolled.
      val wasScrolled: Boolean = scrolled ?: defaultScrolled

      val payload: EventPayload = EventPayloadMap()
      payload.putString("interaction_type", event.interactionType as String?)
      payload.putBoolean(wasScrolled, "scrolled")
      payload.putTrail(event.trail, "trail")
      payload.put("isOverlayDetected", overlayDetected)
      payload.put("keyboardHeight", keyboardHeight)

      callback.report(InteractionRecord("interaction", timestamp, payload))
      return
    }
    if (event is NodeEvent) {
      val node = event.node
      var roleName: String? = null
      val config: SemanticsConfig? = node?.config
      val descriptions = if (config != null) {
        d_2.U(config, SemanticsProperties.contentDescription) as List<*>?
      } else {
        null
      }
      val description: String? = descriptions?.joinToString(
        transform = DescriptionFormatter.INSTANCE as (Any?) -> CharSequence
      )
      val roleNode = event.node
      // roleName stays null unless the node's config carries a role.
      if (roleNode != null) {
        val roleConfig = roleNode.config
        if (roleConfig != null) {
          val role = d_2.U(roleConfig, SemanticsProperties.role) as Role?
          if (role != null) {
            roleName = Role.nameOf(role.value)
          }
        }
      }
      val timestamp = event.timestamp
      val type = event.type as String?
      val motionEvent = event.motionEvent
      callback.report(InteractionRecord(type, timestamp, description, roleName, motionEvent, overlayDetected, keyboardHeight))
      return
    }
    if (event is MonitoringEvent) {
      (this.second as ComposeInputHandler).startMonitoring(event.target)
    }
  }

  /**
   * Builds a fixed-point comb table for the point in second on the curve in first. An existing
   * FixedPointTable is reused when its lookup table already has at least 1 shl width entries, so a
   * table built for a wider window also serves a narrower one.
   */
  override fun precompute(existing: PrecomputationInfo?): PrecomputationInfo {
    val existingTable = if (existing is FixedPointTable) existing else null
    val curve = this.first as EcCurve
    val order: BigInteger? = curve.order
    val bits = if (order == null) curve.fieldSize() + 1 else order.bitLength()
    // Curves over 250 bits get a 6-bit window (64 entries), smaller ones a 5-bit window (32
    // entries). With no order, the field size plus one stands in for the bit count.
    val width = if (bits > 250) 6 else 5
    val tableSize = 1 shl width
    if (existingTable != null) {
      val lookupTable = existingTable.lookupTable
      if (lookupTable != null && lookupTable.size() >= tableSize) {
        return existingTable
      }
    }
    // Ceiling of bits / width. For example, 256 bits with width 6 gives spacing 43, so
    // pow2Table[i] is the point times 2^(43*i).
    val spacing = (bits + width - 1) / width
    val pow2Table = arrayOfNulls<EcPoint>(width + 1)
    pow2Table[0] = this.second as EcPoint
    for (i in 1 until width) {
      pow2Table[i] = pow2Table[i - 1]!!.timesPow2(spacing)
    }
    var offset = pow2Table[0]!!
    val base = pow2Table[1]!!
    when (offset.coordinateSystem) {
      0 -> if (!base.isInfinity()) {
        offset = offset.add(base.negate())
      }

      else -> if (!base.isInfinity()) {
        offset = offset.add(base.negate())
      }
    }
    // The slot past the last power holds pow2Table[0] minus pow2Table[1] and is kept as the table
    // offset.
    pow2Table[width] = offset
    // The powers are normalized in one batch before being summed into the lookup entries.
    curve.normalizeAll(pow2Table)
    val lookup = arrayOfNulls<EcPoint>(tableSize)
    lookup[0] = pow2Table[0]
    // lookup[i] is pow2Table[0] plus pow2Table[b] for every set bit b of i. For example, lookup[5]
    // is lookup[4] + pow2Table[0], and lookup[4] is lookup[0] + pow2Table[2]. Higher bits are
    // filled first, so lookup[i - step] always exists when it is read.
    for (bit in width - 1 downTo 0) {
      val pow2 = pow2Table[bit]
      val step = 1 shl bit
      var i = step
      while (i < tableSize) {
        lookup[i] = lookup[i - step]!!.add(pow2)
        i += step shl 1
      }
    }
    curve.normalizeAll(lookup)
    val result = FixedPointTable()
    result.lookupTable = curve.createLookupTable(lookup, tableSize)
    result.offset = pow2Table[width]
    result.width = width
    return result
  }

  @Throws(FirebaseRemoteConfigClientException::class)
  fun toRolloutsState(container: ConfigContainer): RolloutsState {
    val rolloutMetadata = container.rolloutMetadata
    val templateVersion = container.templateVersion
    val assignments = HashSet<Any?>()
    var index = 0
    while (index < rolloutMetadata.length()) {
      try {
        val rollout = rolloutMetadata.getJSONObject(index)
        val rolloutId: String? = rollout.getString("rolloutId")
        val affectedKeys = rollout.getJSONArray("affectedParameterKeys")
        if (affectedKeys.length() > 1) {
          Log.w(
            "FirebaseRemoteConfig",
            String.format(
              "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s",
              rolloutId, affectedKeys
            )
          )
        }
        // Only the first affected key is used, and an empty key array yields "".
        val parameterKey: String? = affectedKeys.optString(0, "")
        val activeContainer = (this.first as ConfigCache).getCachedContainer()
        var fallback: String? = null
        // The value comes from the container in first. If missing there, it comes from the one in
        // second, and otherwise it is "". getString throws for a missing key, which is treated as
        // absent.
        var value: String? = if (activeContainer != null) {
          try {
            activeContainer.configs.getString(parameterKey)
          } catch (e: JSONException) {
            null
          }
        } else {
          null
        }
        if (value == null) {
          val defaultsContainer = (this.second as ConfigCache).getCachedContainer()
          if (defaultsContainer != null) {
            try {
              fallback = defaultsContainer.configs.getString(parameterKey)
            } catch (e: JSONException) {
            }
          }
          value = fallback ?: ""
        }
        val builder = RolloutAssignmentBuilder()
        if (rolloutId == null) {
          throw NullPointerException("Null rolloutId")
        }
        builder.rolloutId = rolloutId
        val variantId: String? = rollout.getString("variantId")
        if (variantId == null) {
          throw NullPointerException("Null variantId")
        }
        builder.variantId = variantId
        if (parameterKey == null) {
          throw NullPointerException("Null parameterKey")
        }
        builder.parameterKey = parameterKey
        builder.parameterValue = value
        builder.templateVersion = templateVersion
        builder.setFlags = builder.setFlags or 1
        assignments.add(builder.build())
        index++
      } catch (e: JSONException) {
        throw FirebaseRemoteConfigClientException(
          "Exception parsing rollouts metadata to create RolloutsState.",
          e
        )
      }
    }
    return RolloutsState(assignments)
  }

  /**
   * Result code 0 posts the value. Any other code posts a failure carrying that code. Both run on
   * the handler's thread.
   */
  fun deliver(result: LoadResult) {
    val resultCode = result.resultCode
    val handler = this.second as Handler
    val callback = this.first as LoadCallback
    if (resultCode == 0) {
      handler.post(DeliverRunnable(25, callback, result.value))
      return
    }
    handler.post(FailRunnable(resultCode, 2, callback))
  }

  @Throws(CharConversionException::class, FileNotFoundException::class)
  fun readKeyset(): ByteArray {
    // A missing pref raises FileNotFoundException. A non-string pref value, or one C rejects with
    // IllegalArgumentException, raises CharConversionException.
    val prefKey = this.second as String?
    try {
      val hex = (this.first as SharedPreferences).getString(prefKey, null)
      if (hex == null) {
        throw FileNotFoundException("can't read keyset; the pref value $prefKey does not exist")
      }
      return d_2.C(hex)
    } catch (e: ClassCastException) {
      throw CharConversionException("can't read keyset; the pref value $prefKey is not a valid hex string")
    } catch (e: IllegalArgumentException) {
      throw CharConversionException("can't read keyset; the pref value $prefKey is not a valid hex string")
    }
  }

  /**
   * Every state is posted to the live data. Only t_2 completes the future and only r fails it;
   * other states leave it pending.
   */
  fun setState(state: OperationState) {
    (this.first as androidx.lifecycle.K_2<OperationState>).postValue(state)
    val isSuccess = state is androidx.work.t_2
    val future = this.second as SettableResult
    if (isSuccess) {
      future.complete(state as androidx.work.t_2)
      return
    }
    if (state is androidx.work.r) {
      future.fail(state.b)
    }
  }

  override fun toString(): String {
    return when (variant) {
      13 -> "Bounds{lower=" + (this.first as InsetsCompat) + " upper=" + (this.second as InsetsCompat) + "}"
      else -> super.toString()
    }
  }

  companion object {
    @JvmStatic
    fun trackScrollChanges(listener: ScrollChangeListener, node: Node) {
      var range = d_2.U(node.config, SemanticsProperties.primaryScrollRange) as ScrollAxisRange?
      if (range == null) {
        val fallbackKey = SemanticsProperties.secondaryScrollRange
        range = d_2.U(node.config, fallbackKey) as ScrollAxisRange?
      }
      if (range != null) {
        val value = ((range.value as Function0<*>).invoke() as Number).toFloat()
        val lastValues = ScrollTracker.lastScrollValues as LinkedHashMap<Any?, Any?>
        val id = node.id
        val previous = lastValues[id] as Float?
        if (previous != null) {
          if (value != previous) {
            lastValues[id] = value
            listener.invoke()
          }
        } else {
          lastValues[id] = value
          if (value != 0.0f) {
            listener.invoke()
          }
        }
      }
      for (child in node.children) {
        trackScrollChanges(listener, child as Node)
      }
    }

    @JvmStatic
    @Throws(MalformedURLException::class)
    fun buildSettingsUrl(fetcher: ComposeInputHandlerWrapper): URL {
      // The path is spi/v2/platforms/android/gmp/<a>/settings on the Crashlytics settings host,
      // with build and display version as query parameters.
      val builder = Uri.Builder().scheme("https").authority("firebase-settings.crashlytics.com")
        .appendPath("spi").appendPath("v2").appendPath("platforms").appendPath("android").appendPath("gmp")
      val appInfo = fetcher.first as com.google.firebase.sessions.b
      val settingsBuilder = builder.appendPath(appInfo.a).appendPath("settings")
      val androidInfo = appInfo.b
      val queryBuilder = settingsBuilder.appendQueryParameter("build_version", androidInfo.c)
        .appendQueryParameter("display_version", androidInfo.b)
      return URL(queryBuilder.build().toString())
    }
  }
}
