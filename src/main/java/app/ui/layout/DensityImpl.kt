package app.ui.layout

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

class DensityImpl : Density {
    var lambdaHolder: LambdaHolder? = null
    var provider : DensityProvider = DefaultDensityProvider
    /**
     * Inverse of toPx, since it divides by density where toPx multiplies by it.
     */
    override fun Float.toDp(): Dp {
        return (this / density).dp
    }

    override val fontScale: Float
        get() = provider.density().fontScale

    override fun Dp.toPx(): Float {
        return density * value
    }

    /**
     * The cast throws ClassCastException unless the function extends Lambda, and each call
     * replaces the earlier holder.
     */
    fun wrapLambda(function: Function1<*, *>): LambdaHolder {
        val provider = LambdaHolder();
        provider.lambda = function as Lambda<*>
        this.lambdaHolder = provider
        return provider;
    }


    override val density get() = provider.density().density

    override fun Float.toSp(): TextUnit {
        // Converts through toDp first, so toSp works on the value after division by density.
        return toDp().toSp()
    }

    // Not supported by this implementation
    override fun Int.toDp(): Dp {
        throw NullPointerException();
    }
}
