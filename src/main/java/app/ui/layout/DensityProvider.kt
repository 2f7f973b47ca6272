package app.ui.layout

import android.content.res.Resources
import androidx.compose.ui.unit.Density

/**
 * Supplies the Density that DensityImpl reads on each call.
 */
fun interface DensityProvider {
    fun density(): Density
}

/**
 * The system's display density and font scale.
 */
object DefaultDensityProvider : DensityProvider {
    override fun density(): Density {
        val resources = Resources.getSystem()
        return Density(resources.displayMetrics.density, resources.configuration.fontScale)
    }
}
