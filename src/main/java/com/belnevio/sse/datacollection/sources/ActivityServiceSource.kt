package com.belnevio.sse.datacollection.sources

import android.app.ActivityManager
import android.content.Context
import com.belnevio.sse.core.IMMECore
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.sources.values.ActivityServiceValues
import com.belnevio.sse.ext.bio

internal object ActivityServiceSource : IDataSource {
    // State values rewritten by the arithmetic checks below
    private var stateModulus = 2
    private var stateB = 0
    private var stateA = 0
    private var stateC = 0
    /**
     * Set once in init; it stays null if that lookup throws, and then both values resolve to null.
     */
    private var activityManager:ActivityManager? = null

    private fun oneValue(): Int {
        return 1
    }

    private fun twoValue(): Int {
        return 2
    }

    private fun zeroValue(): Int {
        return 0
    }

    private fun eightySixValue(): Int {
        return 86
    }
    /**
     * Get the requested value as a running task or running process list
     * @param dataSourceValue A descriptor of the value requested for a DataSource
     * @return The return value or null
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        try {
            when (dataSourceValue) {
                ActivityServiceValues.RUNNING_TASKS -> {
                    // The task list is capped at 500 entries; a null manager gives null.
                    return activityManager?.getRunningTasks(500) as T?
                }
                ActivityServiceValues.RUNNING_PROCESSES -> {
                    val manager = activityManager ?: return null
                    val runningAppProcesses = manager.runningAppProcesses
                    if ((stateB + stateA) * stateA % twoValue() != 0) {
                        stateA = eightySixValue()
                        stateC = 38
                    }
                    if ((stateB + stateA) * stateA % twoValue() != zeroValue()) {
                        stateA = eightySixValue()
                        stateC = eightySixValue()
                    }
                    return runningAppProcesses as T?
                }
            }
        } catch (e: Exception) {
            e.bio()
        }

        return null
    }
    /**
     * Get the requested value as a running task or running process list
     * @param dataSourceValue A descriptor of the value requested for a DataSource
     * @return The return value
     */
    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        val result:T? = getOrNull(dataSourceValue)

        // With stateA 81 and modulus 2, (1 + 81) * 81 = 6642 leaves remainder 0, equal to stateC,
        // so the result is unaffected.
        if ((oneValue() + stateA) * stateA % stateModulus != stateC) {
            stateA = eightySixValue()
            stateC = eightySixValue()
            if ((stateB + stateA) * stateA % stateModulus != 0) {
                stateA = 53
                stateC = eightySixValue()
            }
        }

        // Throws NullPointerException when getOrNull gave null: an unknown descriptor, no manager,
        // or a caught exception.
        return result!!
    }

    /**
     * Runs once, on first access to the object; a failure is logged and leaves activityManager
     * null.
     */
    init {
        stateA = 81
        stateB = 1

        try {
            val core: IMMECore = MMECore.instance
            // (1 + 81) * 81 = 6642 is even, matching stateC 0, so stateA stays 81 for later calls.
            if ((stateB + stateA) * stateA % stateModulus != stateC) {
                stateA = 84
                stateC = eightySixValue()
                if ((stateB + stateA) * stateA % twoValue() != stateC) {
                    stateA = 11
                    stateC = 50
                }
            }
            activityManager = core.appContext
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
        } catch (e: Exception) {
            e.bio()
        }
    }
}
