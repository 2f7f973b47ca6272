/*
 * Dispatches each single-argument call to one of twenty-one bodies: kinds 0 to 19 each have their
 * own, and every other kind runs the scroll body at the end. The constructors only store a kind
 * and up to three captured values. Invoke casts the argument and the captured values to the types
 * its branch expects, so a constructor call must pass slot values that match the kind, or a
 * ClassCastException appears at call time. Branches place layout children at computed offsets,
 * filter a focus search, register callbacks with dispatchers, set scope properties, register
 * saveable entries, drain a queue after a failure, pass analytics Settings to a plugin, and cancel
 * unconsumed scrolls.
 */
package lambdas

import L.K_2
import L.f0_2

import android.view.View

import androidx.compose.animation.N_2
import androidx.compose.animation.O_2
import androidx.compose.animation.P_2
import androidx.compose.animation.core.g0_2
import androidx.compose.material3.V_2
import androidx.compose.ui.layout.M_2
import androidx.compose.ui.layout.S_2
import androidx.compose.ui.platform.C0_2

import c0.Q_2
import c0.Y_2

import com.segment.analytics.kotlin.core.Settings

import java.util.concurrent.CancellationException

import kotlin.jvm.internal.Lambda
import kotlin.math.abs
import kotlin.math.roundToInt

import kotlinx.coroutines.F0_2
import kotlinx.coroutines.L_2

import z.T_2
import z.u0_2
import z.x0_2

// Several single-argument lambdas share this class; `kind` selects which body runs.
class MultiCaseLambda : Lambda<Any?>, (Any?) -> Any? {

    /**
     * Fixed at construction. Kinds 0 and 4 come from the dedicated constructors and any other
     * value from the generic one; values outside 0 to 19 reach the final branch.
     */
    val kind: Int
    /**
     * The three slots have no single type, because each branch casts them differently; e.g. first
     * is a placeable in kind 13 but a padding holder in kinds 10 and 12.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(
        list: java.util.ArrayList<*>,
        listener: v_2?,
        flag: Boolean,
        state: f0_2,
    ) : super(1) {
        this.kind = 0
        this.first = list
        this.second = listener
        this.third = state
    }

    constructor(
        target: a0.r,
        owner: androidx.compose.ui.focus.a_2,
        function: Function1<*, *>,
    ) : super(1) {
        this.kind = 4
        this.first = target
        this.second = owner
        this.third = function
    }

    /**
     * Accepts any kind without checking the slots, so type mismatches only surface when invoke
     * runs.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        kind: Int,
    ) : super(1) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val layoutNodeWrapper = value as androidx.compose.ui.layout.H_2
            val list = first as java.util.ArrayList<*>
            val listener = second as v_2?

            for (index in 0 until list.size) {
                val entry = list[index] as v_2
                if (entry !== listener) {
                    entry.b(layoutNodeWrapper)
                }
            }
            listener?.b(layoutNodeWrapper)

            val positionCalculator = third as f0_2
            positionCalculator.value
            Unit
        }
        1 -> {
            val layoutNodeWrapper = value as androidx.compose.ui.layout.H_2
            val isLookingAhead = first as M_2
            val offsetInfo = second as J.u_2

            // When first's F() is true, the value is anim.c applied to the target held in
            // offsetInfo.a.h; otherwise it is offsetInfo.a.f().
            val animatedValue = if (isLookingAhead.F()) {
                val anim = offsetInfo.a.d()
                val target = offsetInfo.a.h.value
                anim.c(target)
            } else {
                offsetInfo.a.f()
            }

            // Only the axis matching offsetInfo.c gets the value, and the other stays 0.
            // roundToInt rounds ties up, so 12.5 on the horizontal axis places at x 13, y 0, and a
            // NaN value throws IllegalArgumentException.
            val rawX = if (offsetInfo.c == T_2.Horizontal) animatedValue else 0f
            val rawY = if (offsetInfo.c == T_2.Vertical) animatedValue else 0f

            val offsetX = rawX.roundToInt()
            val offsetY = rawY.roundToInt()

            val placeable = third as S_2
            androidx.compose.ui.layout.H_2.d(layoutNodeWrapper, placeable, offsetX, offsetY)
            Unit
        }
        2 -> {
            val owner = value as e0.e_2
            val root = owner.I()
            val aspectRatio = root.s()

            val caret = first as O0.i
            // Nothing is drawn when caret.b_2 is GONE. Otherwise y0_3 is true for the whole draw
            // attempt and is set back to false afterwards.
            if (caret.b_2.visibility != View.GONE) {
                caret.y0_3 = true
                val stroke = (second as t0.H_2).i
                // Drawing needs s.f_2.n(stroke) to pass and a non-null stroke. The canvas is built
                // from the root's s() result, and third is drawn onto it.
                if (s.f_2.n(stroke)) {
                    if (stroke != null) {
                        val platformCanvas = c0.e_2.a(aspectRatio)
                        stroke.h()
                        (third as O0.i).draw(platformCanvas)
                    }
                }
                caret.y0_3 = false
            }
            Unit
        }
        3 -> {
            val owner = value as androidx.lifecycle.y_2?
            val viewConfig = first as R1.f_2
            val viewStates = viewConfig.g
            val skipSharedBehavior = viewStates.isEmpty()

            var alreadyRegistered = false
            // An empty viewStates skips the scan. Otherwise, any pair whose first equals the
            // fragment's tag marks it as registered and ends the search.
            if (!skipSharedBehavior) {
                for (pair in viewStates) {
                    if ((pair as Pair<*, *>).first == (second as androidx.fragment.app.D_2).tag) {
                        alreadyRegistered = true
                        break
                    }
                }
            }

            // Registration needs a non-null owner, no matching tag, and a view lifecycle that
            // passes the check against CREATED. The observer comes from viewConfig.i applied to
            // the entry in third.
            if (owner != null && !alreadyRegistered) {
                val fragment = second as androidx.fragment.app.D_2
                val lifecycle = fragment.viewLifecycleOwner.lifecycle
                if (lifecycle.b().a(androidx.lifecycle.p_2.CREATED)) {
                    val entry = third as P1.o_2
                    val observer = viewConfig.i.invoke(entry) as androidx.lifecycle.x_2
                    lifecycle.a(observer)
                }
            }
            Unit
        }
        4 -> {
            val node = value as a0.r
            // The starting target yields false and the owner's d throws. Any other node is decided
            // by the stored function, whose result must be a Boolean or the cast fails.
            if (node == first as a0.r) {
                false
            } else if (node == (second as androidx.compose.ui.focus.a_2).d) {
                throw IllegalStateException("Focus search landed at the root.")
            } else {
                @Suppress("UNCHECKED_CAST")
                val block = third as (Any?) -> Any?
                block.invoke(node) as Boolean
            }
        }
        5 -> {
            val k = value as K_2
            val dispatcher = first as androidx.activity.C_2
            val lifecycleOwner = second as androidx.lifecycle.y_2
            val callback = third as androidx.activity.compose.g_2
            // The callback is registered with the dispatcher for the lifecycle owner first, and
            // then invoke returns e_2 wrapping it; the argument is only cast.
            dispatcher.a(lifecycleOwner, callback)
            androidx.activity.compose.e_2(callback)
        }
        6 -> {
            val k = value as K_2
            val dispatcher = first as androidx.activity.C_2
            val lifecycleOwner = second as androidx.lifecycle.y_2
            val callback = third as androidx.activity.compose.p_2
            // Follows the same steps as kind 5 with a p_2 callback, returning o_2 wrapping it.
            dispatcher.a(lifecycleOwner, callback)
            androidx.activity.compose.o_2(callback)
        }
        7 -> {
            val k = value as K_2
            val subject = second
            val animateEnterExit = third as androidx.compose.animation.o_2
            val interactionSource = first as U.s_2
            // Passes the slots in the order first, second, third and returns c_2's result; the
            // argument is only cast.
            androidx.compose.animation.c_2(interactionSource, subject, animateEnterExit)
        }
        8 -> {
            val scope = value as Q_2
            // Each null slot falls back to a default: 1f for a, 1f for both f and g, and Y_2.b for
            // the origin. With first null and second holding 0.5, a gets 1f, and f and g get 0.5f.
            val scale = first as g0_2<*>?
            scope.a(if (scale != null) (scale.value as Number).toFloat() else 1f)

            val something = second as g0_2<*>?
            scope.f(if (something != null) (something.value as Number).toFloat() else 1f)
            scope.g(if (something != null) (something.value as Number).toFloat() else 1f)

            val something2 = third as g0_2<*>?
            val transformOrigin = if (something2 != null) (something2.value as Y_2).a else Y_2.b
            scope.i(transformOrigin)
            Unit
        }
        9 -> {
            val enterExit = (value as androidx.compose.animation.C_2).ordinal
            var transformOrigin: Y_2? = null
            val enter = second as androidx.compose.animation.M_2
            val exit = third as O_2
            // Only ordinal 1 takes first as the origin. Ordinals 0 and 2 only cast and read the
            // transitions, leaving the origin null so the result wraps Y_2.b; a wrong enter or
            // exit type throws ClassCastException there. Any other ordinal throws
            // NoWhenBranchMatchedException.
            when (enterExit) {
                0 -> {
                    val enterTransition = (enter as N_2).b
                    val exitTransition = (exit as P_2).c
                }
                1 -> transformOrigin = first as Y_2
                2 -> {
                    val exitTransition = (exit as P_2).c
                    val enterTransition = (enter as N_2).b
                }
                else -> {
                    throw kotlin.NoWhenBranchMatchedException()
                }
            }
            Y_2(transformOrigin?.a ?: Y_2.b)
        }
        10 -> {
            val layoutNodeWrapper = value as androidx.compose.ui.layout.H_2
            val paddingValues = first as androidx.compose.foundation.layout.M_2
            val paddingValueStart = paddingValues.c
            val intrinsicMeasureScope = third as M_2
            val placeable = second as S_2
            // Flag c picks H_2.f over H_2.d. Both get a and b converted by the scope's L, with the
            // placeable from second and the scope from third.
            if (paddingValueStart) {
                androidx.compose.ui.layout.H_2.f(
                    layoutNodeWrapper,
                    placeable,
                    intrinsicMeasureScope.L(paddingValues.a),
                    intrinsicMeasureScope.L(paddingValues.b)
                )
            } else {
                androidx.compose.ui.layout.H_2.d(
                    layoutNodeWrapper,
                    placeable,
                    intrinsicMeasureScope.L(paddingValues.a),
                    intrinsicMeasureScope.L(paddingValues.b)
                )
            }
            Unit
        }
        11 -> {
            val layoutNodeWrapper = value as androidx.compose.ui.layout.H_2
            val currentSize = first as androidx.compose.foundation.layout.N_2
            // The size arrives packed in one Long, with the high 32 bits as x and the low 32 bits
            // as y. E.g. 0x0000000A00000014 gives x 10, y 20, and a low half of 0xFFFFFFFF becomes
            // -1.
            val size = (currentSize.a.invoke(second as M_2) as L0.g_2).a
            val subcompose = currentSize.b
            val placeable = third as S_2

            // Flag b picks H_2.h; otherwise H_2.j is called and also gets null and 12.
            if (subcompose) {
                androidx.compose.ui.layout.H_2.h(
                    layoutNodeWrapper,
                    placeable,
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt()
                )
            } else {
                androidx.compose.ui.layout.H_2.j(
                    layoutNodeWrapper,
                    placeable,
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt(),
                    null,
                    12
                )
            }
            Unit
        }
        12 -> {
            val layoutNodeWrapper = value as androidx.compose.ui.layout.H_2
            val paddingValues = first as androidx.compose.foundation.layout.P_2
            val paddingValueStart = paddingValues.e
            val intrinsicMeasureScope = third as M_2

            val placeable = second as S_2
            // Works as kind 10 does, but reads the flag from e and the second value from b_2.
            if (paddingValueStart) {
                androidx.compose.ui.layout.H_2.f(
                    layoutNodeWrapper,
                    placeable,
                    intrinsicMeasureScope.L(paddingValues.a),
                    intrinsicMeasureScope.L(paddingValues.b_2)
                )
            } else {
                androidx.compose.ui.layout.H_2.d(
                    layoutNodeWrapper,
                    placeable,
                    intrinsicMeasureScope.L(paddingValues.a),
                    intrinsicMeasureScope.L(paddingValues.b_2)
                )
            }
            Unit
        }
        13 -> {
            val layoutNodeWrapper = value as androidx.compose.ui.layout.H_2
            val paddingValues = third as androidx.compose.foundation.layout.T_2

            val intrinsicMeasureScope = second as M_2
            val layoutDirection = intrinsicMeasureScope.layoutDirection
            // The horizontal value is resolved against the scope's layout direction, and the
            // vertical one is not. The slots differ from kinds 10 and 12: the placeable is in
            // first and the padding is in third.
            val paddingLtr = (paddingValues.a as androidx.compose.foundation.layout.S_2).a(layoutDirection)
            val px1 = intrinsicMeasureScope.L(paddingLtr)
            val px2 = intrinsicMeasureScope.L((paddingValues.a as androidx.compose.foundation.layout.S_2).b)

            val placeable = first as S_2

            androidx.compose.ui.layout.H_2.d(layoutNodeWrapper, placeable, px1, px2)
            Unit
        }
        14 -> {
            val alpha = (value as Number).toFloat()
            val sheetState = second as V_2
            val animateBlock = androidx.compose.material3.C_2(sheetState, alpha, null)
            // L_2.m starts animateBlock on the scope from first, with null and 3 as its other
            // arguments. The returned job's K then receives a B_2 built from the sheet state and
            // the function in third.
            val animateJob: F0_2 = L_2.m(first as ka.f_2, null, animateBlock, 3)
            animateJob.K(androidx.compose.material3.B_2(sheetState, third as Function0<*>, 1))
            Unit
        }
        15 -> {
            val saverScope = value as K_2
            val stateSaver = first as androidx.compose.runtime.saveable.h_2
            val someObject = second
            // The duplicate check runs before any change, so a repeated key throws and leaves both
            // maps as they were. Otherwise the key moves from a to b, and invoke returns g_2 for
            // it.
            if (stateSaver.b.containsKey(someObject)) {
                throw java.lang.IllegalArgumentException("Key $someObject was used multiple times ")
            }
            stateSaver.a.remove(someObject)
            val someObject2 = third as androidx.compose.runtime.saveable.f_2
            stateSaver.b.put(someObject, someObject2)
            androidx.compose.runtime.saveable.g_2(someObject2, stateSaver, someObject)
        }
        16 -> {
            val t = value as Throwable?
            (first as C0_2).invoke(t)

            val queue = second as x2.h_2
            (queue.c as ia.b).i(t, false)

            // Drain the remaining elements, handing each one to the handler together with the cause.
            while (true) {
                var element = (queue.c as ia.b).h()
                // An ia.i result counts as the end, just as null does, so it is never passed to
                // the handler.
                if (element is ia.i) {
                    element = null
                }
                if (element == null) {
                    break
                }
                (third as androidx.datastore.core.n_2).invoke(element, t)
            }
            Unit
        }
        17 -> {
            val k = value as K_2
            val backStack = first as U.s_2
            val backStackEntry = second as P1.o_2
            backStack.add(backStackEntry)
            val observer = third as androidx.navigation.compose.q_2
            androidx.navigation.compose.k_2(observer, backStackEntry, backStack)
        }
        18 -> {
            val plugin = value as w8.j_2
            val knownHashes = (first as app.resources.B_2).d
            val pluginHash = plugin.hashCode()
            // The plugin's hashCode decides the update: a hash found in knownHashes gives Refresh,
            // and otherwise the hash is added to the set in second and Initial is used. The
            // Refresh test reads only knownHashes, not the set written here.
            val updateType = if (knownHashes.contains(pluginHash)) {
                w8.i.Refresh
            } else {
                @Suppress("UNCHECKED_CAST")
                val addedHashes = second as java.util.LinkedHashSet<Any?>
                val hash = plugin.hashCode()
                addedHashes.add(hash)
                w8.i.Initial
            }
            val settings = third as Settings
            plugin.b(settings, updateType)
            Unit
        }
        19 -> {
            @Suppress("UNCHECKED_CAST")
            val properties = value as MutableMap<String?, String?>
            properties["error"] = (first as Throwable).toString()

            val p = second as w8.j_2
            // An x8.f_2 with a non-empty f is labelled with Destination's string, a hyphen and f.
            // Any other plugin is labelled with its type's string, a hyphen and
            // javaClass.toString(), which begins with "class ".
            properties["plugin"] = if (p is x8.f_2 && p.f != "") {
                w8.h_2.Destination.toString() + "-" + p.f
            } else {
                p.type.toString() + "-" + p.javaClass.toString()
            }

            val owner = third as w8.l_2
            val analytics = owner.b

            // The writekey comes from owner.b.a.a. Invoke fills the map in place and returns Unit.
            properties["writekey"] = analytics.a.a
            properties["message"] = "Exception executing plugin"
            Unit
        }
        else -> {
            val n = (value as Number).toFloat()

            val scrollLogic = first as z.l_2
            // The sign flips the delta when c is false, so n and notConsumed are compared in the
            // same direction.
            val sign = if (scrollLogic.c) 1.0f else -1.0f

            val hoffsetInfo = sign * n
            val scroller = scrollLogic.b_2
            val dx = scroller.d(scroller.g(hoffsetInfo))
            val target = (third as u0_2).a
            val snapedResult = x0_2.a(target, target.h, dx, 1)
            val notConsumed = scroller.f(scroller.d(snapedResult)) * sign

            // A cancel happens only when less than all of n comes back. E.g. n 10 with 4 returned
            // cancels the job in second, while 10 returned does not; with n 0, the test can never
            // pass.
            val uncondition = abs(notConsumed) < abs(n)
            if (uncondition) {
                val cancellation = CancellationException("Scroll animation cancelled because scroll was not consumed ($notConsumed < $n)")
                // Setting a null cause fixes it, so any later initCause on this exception throws
                // IllegalStateException.
                cancellation.initCause(null)
                (second as kotlinx.coroutines.u0_2).f(cancellation)
            }
            Unit
        }
    }
}
