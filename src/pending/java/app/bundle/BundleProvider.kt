/*
 * Builds a Bundle from one of several source objects, with the integer kind choosing how the
 * source is cast and read. Kind 0 reads an ArgumentHolder, 1 a NavHostFragment, 2 a
 * ComponentActivity and 3 a k_2. Any other value treats the source as a SavedStateHandle.
 */
package app.bundle

import android.os.Bundle
import android.os.Parcelable
import androidx.activity.ComponentActivity
import androidx.compose.runtime.saveable.k_2
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.NavHostFragment
import state.BundleSource
import ui.ArgumentHolder
import util.Bundles
import java.util.ArrayList

/**
 * Supplies a [Bundle] built from [source]; [kind] selects how [source] is read.
 */
class BundleProvider(
    val source: Any,
    val kind :Int,
) : BundleSource {

    override fun provideState(): Bundle {
        // Missing arguments give Bundle.EMPTY instead of null.
        if (kind == 0) {
            val mSavedStateCallback = source as ArgumentHolder
            return mSavedStateCallback.getArguments() ?: Bundle.EMPTY
        }
        if (kind == 1) {
            val fragment = source as NavHostFragment
            // A nonzero c is stored under the graph id key. Zero gives Bundle.EMPTY, so for
            // example c = 5 yields a one-entry bundle and c = 0 yields an empty one.
            return if (fragment.c != 0)
                Bundles.bundleOf("android-support-nav:fragment:graphId" to fragment.c)
            else
                Bundle.EMPTY
        }
        if (kind == 2) {
            val activity = source as ComponentActivity
            return ComponentActivity.b(activity)
        }
        if (kind == 3) {
            val registry = source as k_2
            val map = registry.d()
            val bundle = Bundle()
            // Each map entry becomes a parcelable list under its own key. A value that is already
            // an ArrayList is used as it is; any other value is copied into a new ArrayList.
            for (entry in map.entries) {
                val key = entry.key
                val value = entry.value
                @Suppress("UNCHECKED_CAST")
                bundle.putParcelableArrayList(key, (value as? ArrayList<*> ?: ArrayList(value)) as ArrayList<Parcelable>)
            }
            return bundle
        }
        // Every kind outside 0 to 3 falls through to here. A source whose type does not match its
        // kind throws ClassCastException at that kind's cast.
        val mBundleProvider: SavedStateHandle = source as SavedStateHandle
        return SavedStateHandle.a(mBundleProvider)
    }
}
