/*
 * Packs many unrelated zero-argument actions into one Function0: invoke branches on kind and reads
 * first, second and third as that branch's arguments. The type and meaning of each field depend on
 * kind, and every branch casts them, so a mismatched combination fails with ClassCastException
 * only when invoked. Branches handle certificate lists, Compose layout placement, bring-into-view
 * requests, bottom sheet state, link clicks and fragment navigation entries. Kinds 0 to 4 return
 * what they compute, kind 8 returns true and the rest return Unit.
 */
package app.connection

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.compose.ui.platform.a0_2
import androidx.fragment.app.D_2
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.jvm.internal.Lambda
import kotlin.ranges.IntRange
import kotlinx.coroutines.flow.g0_2
import t0.e0_2
import z.a1_2

class SwitchLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Fixes kind 3, with node, coordinates and bounds provider in that field order.
     */
    constructor(node: E.f_2, coordinates: e0_2, boundsProvider: Function0<*>) :
        this(node, coordinates, boundsProvider, 3)

    /**
     * Fixes kind 5; entry is not stored, and the fields hold state, navigator and fragment.
     */
    constructor(entry: P1.o_2, state: P1.r, navigator: R1.f_2, fragment: D_2) :
        this(state, navigator, fragment, 5)

    override fun invoke(): Any? = when (kind) {
        0 -> {
            val cleaner = (first as Aa.n_2).b
            // The cleaner's s result is used only when the cleaner exists and s returns non-null;
            // otherwise the chain is used as given. Each element must be an X509Certificate.
            val certificates =
                if (cleaner != null) cleaner.s(third as String, second as List<Certificate>) ?: (second as List<Certificate>) else second as List<Certificate>
            certificates.map { it as X509Certificate }
        }

        1 -> {
            val item = (first as L.H_2).value as C.h_2
            val scope = second as C.F_2
            val visibleItems = C3.n_2(
                (scope.d.e as androidx.compose.foundation.lazy.layout.L_2).value as IntRange,
                item,
            )
            C.l_2(scope, item, third as C.d_2, visibleItems)
        }

        // third is invoked on every call, and its Number result is truncated to Int by toInt.
        2 -> D.w_2(
            (first as L.f0_2).value as Function4<*, *, *, *, *>,
            (second as L.f0_2).value as Function1<*, *>,
            ((third as Function0<*>).invoke() as Number).toInt(),
        )

        3 -> {
            val coordinates = second as e0_2
            val node = first as E.f_2
            val bounds = E.f_2.Z(node, coordinates, third as Function0<b0.c_2?>)
            if (bounds != null) {
                val requester = node.a
                // Throws when L0.i.a(requester.i_2, 0L) is true, a state the message ties to
                // parents not yet placed.
                if (L0.i.a(requester.i_2, 0L)) {
                    throw IllegalStateException("Expected BringIntoViewRequester to not be used before parents are placed.")
                }
                // Flipping both packed sign bits negates the offset.
                bounds.f(requester.d0(bounds, requester.i_2) xor (-0x7fffffff80000000L))
            } else {
                null
            }
        }

        4 -> {
            // Unlike kind 0, the cleaner is required here, so a null b throws
            // NullPointerException, and s's result is returned as is, null included.
            val cleaner = (first as Aa.n_2).b!!
            val certificates = (second as Aa.z_2).a()
            cleaner.s((third as Aa.a_2).h.d, certificates)
        }

        5 -> {
            with(first as P1.r) {
                ((f.a as g0_2).value as Iterable<*>).forEach { entry ->
                    if (R1.f_2.n()) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " +
                                "$entry due to fragment ${this@SwitchLambda.third as D_2} " +
                                "viewmodel being cleared",
                        )
                    }
                    // b runs for every entry, whether or not the verbose log above was written.
                    b(entry as P1.o_2)
                }
            }
            Unit
        }

        6 -> {
            val action = (second as A0.d_2).a as A0.k_2
            val uriHandler = third as a0_2
            when (action) {
                is A0.j_2 -> {
                    val listener = action.c
                    if (listener != null) {
                        listener.onClick(action)
                    } else {
                        // A link that cannot be opened is ignored.
                        try {
                            val url = action.a
                            try {
                                // The inner catch turns a missing handler activity into
                                // IllegalArgumentException, so the outer catch swallows it
                                // together with any other IllegalArgumentException from this call.
                                uriHandler.a.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                            } catch (cause: ActivityNotFoundException) {
                                throw IllegalArgumentException("Can't open $url.", cause)
                            }
                        } catch (ignored: IllegalArgumentException) {
                        }
                    }
                }

                is A0.i -> Unit
            }
            Unit
        }

        7 -> {
            val bottomSheetState = first as androidx.compose.material3.V_2
            // The coroutine starts only if the state's d check accepts Hidden; K then attaches a
            // B_2 carrying third to what L_2.m returns.
            if (bottomSheetState.b.d.invoke(androidx.compose.material3.W_2.Hidden) as Boolean) {
                kotlinx.coroutines.L_2.m(
                    second as ka.f_2,
                    null,
                    androidx.compose.material3.A_2(bottomSheetState, null),
                    3,
                ).K(androidx.compose.material3.B_2(bottomSheetState, third as Function0<*>, 0))
            }
            Unit
        }

        8 -> {
            if (
                (first as androidx.compose.material3.V_2).b.d.invoke(androidx.compose.material3.W_2.Expanded) as Boolean
            ) {
                kotlinx.coroutines.L_2.m(
                    second as ka.f_2,
                    null,
                    androidx.compose.material3.F_2(third as androidx.compose.material3.V_2, null),
                    3,
                )
            }
            // Returns true whether or not the Expanded check passed.
            true
        }

        9 -> {
            val view: View = first as androidx.compose.ui.platform.a_2
            view.removeOnAttachStateChangeListener(second as A5.b)
            // Removes both the attach-state listener and third from the collection at
            // f8.c_2.D(view).a.
            f8.c_2.D(view).a.remove(third as A6.m_2)
            Unit
        }

        10 -> {
            val delegate = first as t0.M_2
            val layoutState = delegate.x0
            layoutState.j = 0
            val children = layoutState.a.w()
            val childCount = children.c
            if (childCount > 0) {
                val content = children.a
                var index = 0
                // Before placement, each child's h moves to g and h is set to Int.MAX_VALUE as a
                // marker; an i of 2 becomes 3.
                do {
                    val node = (content[index] as t0.H_2).y0_3.s!!
                    node.g = node.h
                    node.h = Int.MAX_VALUE
                    if (node.i == 2) {
                        node.i = 3
                    }
                } while (++index < childCount)
            }
            // u(t0.f_2.d) here and u(t0.f_2.e) at the end bracket the placement pass.
            delegate.u(t0.f_2.d)
            val originalMeasureState = delegate.d().N0
            val lookaheadState = third as t0.O_2
            if (originalMeasureState != null) {
                // The lookahead nodes carry the original measure state's h flag only while
                // placeChildren runs, and are reset to false afterwards if N0 is still set.
                val dirty = originalMeasureState.h
                val nodes = lookaheadState.a.o() as N.a_2
                val nodeCount = nodes.a.c
                for (nodeIndex in 0 until nodeCount) {
                    (nodes.get(nodeIndex) as t0.H_2).x0.c.n0()?.h = dirty
                }
            }
            (second as t0.v_2).Y().placeChildren()
            if (delegate.d().N0 != null) {
                val nodes = lookaheadState.a.o() as N.a_2
                val nodeCount = nodes.a.c
                for (nodeIndex in 0 until nodeCount) {
                    (nodes.get(nodeIndex) as t0.H_2).x0.c.n0()?.h = false
                }
            }
            val placedChildren = delegate.x0.a.w()
            val placedCount = placedChildren.c
            if (placedCount > 0) {
                val content = placedChildren.a
                var index = 0
                do {
                    val node = (content[index] as t0.H_2).y0_3.s!!
                    // A child whose h was not reassigned during placement still holds the marker,
                    // so P() runs for it; for example, g = 3 with h = Int.MAX_VALUE triggers it,
                    // while g = h = Int.MAX_VALUE does not.
                    if (node.g != node.h && node.h == Int.MAX_VALUE) {
                        node.P()
                    }
                } while (++index < placedCount)
            }
            delegate.u(t0.f_2.e)
            Unit
        }

        11 -> {
            (first as e0_2).j0(second as c0.t_2, third as f0.b)
            Unit
        }

        else -> {
            // Any kind outside 0 to 11 lands here. The loop works from the newest queued handler
            // at index c - 1: a null rect, or one that b0 accepts, gets its continuation resumed
            // with Unit and removed, and the first rect that b0 rejects stops the loop, leaving
            // older handlers queued.
            val requester = first as z.l_2
            val handlers = requester.e
            while (handlers.a.m()) {
                val queue = handlers.a
                if (queue.l()) {
                    throw NoSuchElementException("MutableVector is empty.")
                }
                val rect = (queue.a[queue.c - 1] as z.i).a.invoke() as b0.c_2?
                if (rect != null && !requester.b0(rect, requester.i_2)) {
                    break
                }
                (queue.o(queue.c - 1) as z.i).b.resumeWith(Result.success(Unit))
            }
            // The h flag is cleared only once a0 yields a rect that b0 accepts for i_2.
            if (requester.h) {
                val rect = requester.a0()
                if (rect != null && requester.b0(rect, requester.i_2)) {
                    requester.h = false
                }
            }
            (second as a1_2).e = z.l_2.Z(requester, third as z.e_2)
            Unit
        }
    }
}
