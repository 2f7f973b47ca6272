package com.jalvono.allegiant.util

import android.app.Activity
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.environment.EnvironmentSelection
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper

object LoginScenarioUtils {

    /**
     * After an environment is chosen: a changed environment signs the user out and drops the
     * boarding passes saved from the old one; then the app starts from its launch screen and the
     * picker closes.
     */
    @JvmStatic
    fun applyLoginScenario(activity: Activity, databaseHelper: DatabaseHelper?) {
        val selection = EnvironmentSelection.instance()
        if (selection.isChanged) {
            (activity.application as AllegiantApplication).logout()
            databaseHelper?.deleteBoardingPasses()
            selection.refreshProperties()
        }
        val launchIntent = activity.packageManager.getLaunchIntentForPackage(activity.packageName)
        if (launchIntent != null && launchIntent.component?.className != activity.javaClass.name) {
            activity.startActivity(launchIntent)
        }
        activity.finish()
    }
}
