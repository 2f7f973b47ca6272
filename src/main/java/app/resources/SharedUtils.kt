/*
 * Keeps one shared, nullable SDK configuration and a static drawable lookup that resolves
 * resources through AppCompatResources.
 */
package app.resources

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.obridex.accountprotection.TSInitSDKConfiguration

abstract class SharedUtils {

    companion object {
        /**
         * Stays null until a caller assigns it, and Java code sees it as a plain static field.
         */
        @JvmField
        var sdkConfiguration: TSInitSDKConfiguration? = null

        @JvmStatic
        fun getDrawable(context: Context, resId: Int): Drawable? {
            return AppCompatResources.getDrawable(context, resId)
        }
    }
}
