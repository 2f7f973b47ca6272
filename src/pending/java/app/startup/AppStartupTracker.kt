/*
 * Tracks an app startup as an ordered run of lifecycle phases. It timestamps each reported phase,
 * and when ACTIVITY_RESUMED closes a run it builds one JSON startup event and sends it through
 * RumEventDispatcher if capture is allowed. The five fields are typed Any?, and each constructor
 * fills them with different objects, so each method casts them back and works only on an instance
 * built by the constructor that supplies those types. scheduleStartupCheck arms recording;
 * onStartupPhase then appends to startupEvents, checks the order against startupPhases and derives
 * the startup type from the first recorded phase. The companion's visitSubtreeIf is a separate
 * depth-first walk over LayoutNode chains.
 */
package app.startup

import analytics.segment.SegmentFactory
import androidx.compose.foundation.layout.D_2
import androidx.compose.foundation.lazy.layout.L_2
import androidx.compose.ui.platform.s_2
import androidx.lifecycle.d0_2
import collection.MutableNodeList
import communication.LocalServerData
import core.TimeProvider
import coroutine.context.LayoutNode
import errors.Preconditions
import features.FeatureFlags
import logging.DtxLogger
import modifier.LocalKey
import modifier.LocalNode
import nodes.DelegatingNode
import nodes.NodeChain
import nodes.NodeTraversal
import nodes.TreeNode
import org.json.JSONObject
import retrofit2.k_2
import rum.RumEventDispatcher
import settings.CapturePolicies
import snapshot.SnapshotStates
import state.StateHolder
import transport.RequestContext
import v4.EndPointInfo
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

class AppStartupTracker {
    /**
     * Gate for onStartupPhase: phases are recorded only while it is true. scheduleStartupCheck or
     * a BACKGROUND process state sets it, and recording ACTIVITY_RESUMED clears it.
     */
    @JvmField
    var startupFinished = false
    @JvmField
    val timeProvider: Any?
    @JvmField
    val visibilityStatusProvider: Any?
    @JvmField
    val rumEventDispatcher: Any?
    @JvmField
    var startupPhases: Any? = null
    /**
     * Under the startup constructor this holds the PhaseStartTime entries of the current run,
     * oldest first; the no-argument constructor puts a reusable StringBuilder here instead.
     */
    @JvmField
    var startupEvents: Any? = null

    /**
     * Builds the startup-tracking instance: the time source, the dispatcher and the
     * process-visibility holder go into the untyped fields, and startupEvents starts empty.
     */
    constructor(
        timeProvider: TimeProvider,
        appStartupLogger: SegmentFactory,
        rumEventDispatcher: RumEventDispatcher,
        metricsProviders: k_2,
        visibilityStatusProvider: d0_2
    ) {
        this.timeProvider = timeProvider
        this.rumEventDispatcher = rumEventDispatcher
        this.visibilityStatusProvider = visibilityStatusProvider
        this.startupEvents = ArrayList<PhaseStartTime>()
        // Fixes the expected order; a new phase continues the current run only if it is the direct
        // successor of the last recorded phase in this list.
        this.startupPhases = listOf(
            ActivityEvent.APPLICATION_CREATE,
            ActivityEvent.ACTIVITY_CREATE,
            ActivityEvent.ACTIVITY_START,
            ActivityEvent.ACTIVITY_RESUMED
        )
    }

    /**
     * Records the most derived declaring class seen for each name-plus-parameter-type key and
     * needs the HashMap and StringBuilder from the no-argument constructor. If B is stored and C
     * extends B, C replaces it and true is returned; if an unrelated D arrives, B is put back and
     * false is returned.
     */
    fun checkMethodSignature(method: Method, parameterType: Class<*>): Boolean {
        val keyBuilder = startupEvents as StringBuilder
        // The builder is shared across calls, so it is emptied before each key is built.
        keyBuilder.setLength(0)
        val key = keyBuilder.append(method.name).append('>').append(parameterType.name).toString()
        val declaringClass = method.declaringClass
        val classByKey = visibilityStatusProvider as HashMap<String, Class<*>>
        // put returns the class already registered under the key, or null the first time, in which
        // case the new class simply stays.
        val previousClass = classByKey.put(key, declaringClass)
        if (previousClass != null && !previousClass.isAssignableFrom(declaringClass)) {
            // the earlier class is kept when the new one is not its subclass
            classByKey.put(key, previousClass)
            return false
        }
        return true
    }

    /**
     * first() throws on an empty list, so this is only called after at least one phase has been
     * recorded.
     */
    fun currentStartupType(): StartupType? {
        return when ((startupEvents as ArrayList<PhaseStartTime>).first().phase) {
            ActivityEvent.APPLICATION_CREATE -> StartupType.COLD
            ActivityEvent.ACTIVITY_CREATE -> StartupType.WARM
            ActivityEvent.ACTIVITY_START -> StartupType.HOT
            ActivityEvent.ACTIVITY_RESUMED -> null
        }
    }

    /**
     * Runs once until startupFinished is cleared again; the listener is added only if p1 does not
     * already contain an equal one.
     */
    fun scheduleStartupCheck() {
        if (!startupFinished) {
            startupFinished = true
            val listener = d0_2(this, 16)
            val listeners = (timeProvider as s_2).p1
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }
    }

    fun onStartupPhase(startupPhase: ActivityEvent) {
        // A BACKGROUND process state also arms recording, so phases reported while in the
        // background are still recorded.
        if (((visibilityStatusProvider as d0_2).b as StateHolder).value == AppProcessState.BACKGROUND) {
            startupFinished = true
        }

        if (!startupFinished) {
            return
        }

        val startupEvents = startupEvents as ArrayList<PhaseStartTime>
        if (startupEvents.isNotEmpty()) {
            val startupPhases = startupPhases as List<ActivityEvent>
            val phaseIndex = startupPhases.indexOf(startupEvents.last().phase)
            // With [APPLICATION_CREATE] recorded, ACTIVITY_CREATE continues the run, but
            // ACTIVITY_START logs that the COLD startup was not finished and starts a new run,
            // which becomes HOT.
            if (phaseIndex != startupPhases.lastIndex && startupPhases[phaseIndex + 1] == startupPhase) {
                // ok
            } else {
                currentStartupType()?.let {
                    DtxLogger.log("dtxEventGeneration", "App startup type ${it.name} was not finished")
                }
                // The broken run is dropped so the incoming phase becomes the first entry and
                // defines the new startup type.
                startupEvents.clear()
            }
        }
        // The timestamp marks both the start of this phase and the end of the previous one.
        startupEvents.add(PhaseStartTime(startupPhase, (timeProvider as TimeProvider).now()))

        // A run that begins at ACTIVITY_RESUMED stays in the list untyped; the next phase fails
        // the order check, since RESUMED is the last index, and clears it.
        val startupType = currentStartupType() ?: return // nothing more to do

        if (startupEvents.size == 1) {
            val firstPhaseStart = startupEvents.first().startTime
            DtxLogger.log("dtxEventGeneration", "App startup type ${startupType.name} begin at ${SegmentFactory.formatTime(firstPhaseStart)}")
        } else if (startupEvents.size > 1) {
            // The phase before the newest one has just ended, so its start and end can be logged
            // together.
            val phase = startupEvents[startupEvents.size - 2].phase
            val phaseStart = startupEvents[startupEvents.size - 2].startTime
            val phaseEnd = startupEvents.last().startTime
            DtxLogger.log(
                "dtxEventGeneration",
                "App startup type ${startupType.name} phase ${phase.name} [${SegmentFactory.formatTime(phaseStart)}] -> [${SegmentFactory.formatTime(phaseEnd)}]"
            )
        } else {
            return
        }

        val endEvent = startupEvents.last()
        if (endEvent.phase == ActivityEvent.ACTIVITY_RESUMED) {
            // Clearing the flag stops further recording until it is set again, so a new run needs
            // another scheduleStartupCheck or a background state.
            startupFinished = false
            // end of startup, so send the event here

            val startTime = startupEvents.first().startTime
            val endTime = startupEvents.last().startTime
            // For phases at 1000, 1200, 1300 and 1350 ms the duration is 350 ms.
            val durationMs = endTime - startTime

            DtxLogger.log("dtxEventGeneration", "App startup type ${startupType.name} duration: $durationMs ms")

            val startupEventsMap = JSONObject()
            startupEventsMap.put("is_appstart", true)
            startupEventsMap.put("appstart.type", startupType.label)

            // Each phase except the final RESUMED gets offsets relative to the run start: with the
            // times above, the first phase's start is 0 and its end is 200, and the ACTIVITY_START
            // phase runs from 300 to 350.
            startupEvents.forEachIndexed { index, phaseStartTime ->
                val nextEvent = startupEvents.getOrNull(index + 1)
                if (phaseStartTime.phase != ActivityEvent.ACTIVITY_RESUMED && nextEvent != null) {
                    val nextPhaseStartTime = nextEvent.startTime
                    startupEventsMap.put("appstart." + phaseStartTime.phase.key + "_start", phaseStartTime.startTime - startTime)
                    startupEventsMap.put("appstart." + phaseStartTime.phase.key + "_end", nextPhaseStartTime - startTime)
                }
            }

            // The dispatch decision follows CapturePolicies for the capture-events key; when
            // capture is denied, the event is only logged and discarded.
            val featureFlags = CapturePolicies.forFeature(FeatureFlags.captureEventsKey)
            if (featureFlags.eventsCanBeCaptured) {
                (rumEventDispatcher as RumEventDispatcher).dispatch(
                    startupEventsMap,
                    startTime,
                    durationMs,
                    featureFlags,
                    false,
                    null
                )
            } else {
                DtxLogger.log(
                    "dtxLifecycle",
                    "startup event cannot be tracked, isGrailEventsCanBeCaptured == false"
                )
            }

            // The list is emptied whether or not the event was sent, so the next run starts fresh.
            startupEvents.clear()
        }
    }

    /**
     * Alternative use of the same fields for a scroller with int and float snapshot states;
     * startupEvents stays null.
     */
    constructor(initialIndex: Int, initialOffset: Float, scroller: ListScroller) {
        this.timeProvider = scroller
        this.rumEventDispatcher = SnapshotStates.intState(initialIndex)
        this.visibilityStatusProvider = SnapshotStates.floatState(initialOffset)
        this.startupPhases = L_2(initialIndex)
    }

    /**
     * Alternative use in which four of the fields hold growable node lists with room for 16
     * entries each.
     */
    constructor(owner: s_2) {
        this.timeProvider = owner
        this.rumEventDispatcher = MutableNodeList(arrayOfNulls<DelegatingNode>(16))
        this.visibilityStatusProvider = MutableNodeList(arrayOfNulls<LocalKey>(16))
        this.startupEvents = MutableNodeList(arrayOfNulls<TreeNode>(16))
        this.startupPhases = MutableNodeList(arrayOfNulls<LocalKey>(16))
    }

    /**
     * Alternative use holding endpoint, body, server data, request context and status code in the
     * untyped fields.
     */
    constructor(
        endPointInfo: EndPointInfo,
        body: String,
        startupFinished: Boolean,
        serverData: LocalServerData,
        requestContext: RequestContext?,
        code: Int?
    ) {
        this.timeProvider = endPointInfo
        this.rumEventDispatcher = body
        this.startupFinished = startupFinished
        this.visibilityStatusProvider = serverData
        this.startupEvents = requestContext
        this.startupPhases = code
    }

    /**
     * The only constructor that supplies the HashMap and StringBuilder checkMethodSignature casts
     * to.
     */
    constructor() {
        this.timeProvider = ArrayList<Any?>()
        this.rumEventDispatcher = HashMap<Any?, Any?>()
        this.visibilityStatusProvider = HashMap<String, Class<*>>()
        this.startupEvents = StringBuilder(128)
    }

    companion object {
        @JvmStatic
        fun visitSubtreeIf(node: LayoutNode, key: LocalKey, set: HashSet<Any>) {
            if (!node.node.isAttached) {
                Preconditions.throwIllegalState("visitSubtreeIf called on an unattached node")
            }
            // An explicit stack replaces recursion; it is seeded with the first chain node or, if
            // there is none, with the node's children.
            val stack = MutableNodeList(arrayOfNulls<LayoutNode>(16))
            val child = node.node.child
            if (child == null) {
                NodeTraversal.pushChildren(stack, node.node)
            } else {
                stack.add(child)
            }
            outer@ while (stack.isNotEmpty()) {
                val visited: LayoutNode = stack.removeAt(stack.size - 1)
                // Only subtrees whose aggregate kind set carries the 0x20 bit are searched; the
                // others are skipped, but their children are still pushed.
                if (visited.aggregateChildKindSet and 0x20 != 0) {
                    var chainNode: LayoutNode? = visited
                    while (chainNode != null) {
                        if (chainNode.kindSet and 0x20 != 0) {
                            var pendingDelegates: MutableNodeList<LayoutNode>? = null
                            var current: LayoutNode? = chainNode
                            while (current != null) {
                                if (current is LocalNode) {
                                    if (current is DelegatingNode) {
                                        if (current.element is D_2 && current.readKeys.contains(key)) {
                                            set.add(current)
                                        }
                                    }
                                    // the subtree below gets its value for the key from this node
                                    if (current.providedLocals().contains(key)) {
                                        // Jumping to the outer loop skips pushChildren, so nothing
                                        // below the providing node is visited.
                                        continue@outer
                                    }
                                } else if ((current.kindSet and 0x20) != 0 &&
                                    (current is NodeChain)
                                ) {
                                    // When exactly one delegate carries the bit, it is examined in
                                    // place without using the list. When there are more, all of
                                    // them go to pendingDelegates and are popped one by one.
                                    var count = 0
                                    var delegate: LayoutNode? = current.delegate
                                    while (delegate != null) {
                                        if ((delegate.kindSet and 0x20) != 0) {
                                            count++
                                            if (count == 1) {
                                                current = delegate
                                            } else {
                                                if (pendingDelegates == null) {
                                                    pendingDelegates = MutableNodeList(arrayOfNulls<LayoutNode>(16))
                                                }
                                                if (current != null) {
                                                    pendingDelegates.add(current)
                                                    current = null
                                                }
                                                pendingDelegates.add(delegate)
                                            }
                                        }
                                        delegate = delegate.child
                                    }
                                    // Re-examines current, which now holds the single matching
                                    // delegate.
                                    if (count == 1) continue
                                }
                                // Takes the next delegate queued in pendingDelegates; when nothing
                                // is left, the inner loop ends and the chain walk moves on.
                                current = NodeTraversal.pop(pendingDelegates)
                            }
                        }
                        chainNode = chainNode.child
                    }
                }
                // Reached for every visited node that did not provide the key, so the walk
                // continues depth-first into its children.
                NodeTraversal.pushChildren(stack, visited)
            }
        }
    }

}
