package com.belnevio.sse.datacollection.sources

import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues

internal object EmptySource : IDataSource {
    // State values rewritten by the arithmetic checks below
    private var stepA = 2
    private var stepB = 1
    private var stepC = 14
    private var stepD = 0

    private fun oneValue(): Int {
        return 1
    }

    private fun twoValue(): Int {
        return 2
    }

    private fun seventyNineValue(): Int {
        return 79
    }
    /**
     * Get the requested value as null since this is an empty source
     * @param dataSourceValue A descriptor of the value requested for a DataSource
     */
    override fun <T> getOrNull(dataSourceValue: IDataSourceValues): T? {
        // With stepC 14 and stepB 1, 15 * 14 = 210 leaves remainder 0 by 2, equal to stepD. The
        // method returns null whatever the descriptor.
        val sum = stepC + stepB
        if ((stepB + stepC) * stepC % twoValue() != stepD) {
            stepC = seventyNineValue()
            stepD = seventyNineValue()
        }
        if (sum * stepC % stepA != stepD) {
            stepC = seventyNineValue()
            stepD = seventyNineValue()
        }
        return null
    }
    /**
     * Get the requested value as null since this is an empty source
     * @param dataSourceValue A descriptor of the value requested for a DataSource
     */
    override fun <T> get(dataSourceValue: IDataSourceValues): T {
        // getOrNull always returns null, so get always throws NullPointerException at the !!
        // below.
        val result:T? =  getOrNull(dataSourceValue)

        if ((stepC + oneValue()) * stepC % stepA != stepD) {
            stepC = seventyNineValue()
            if ((stepB + stepC) * stepC % stepA != 0) {
                stepC = seventyNineValue()
                stepD = seventyNineValue()
            }
            stepD = 8
        }

        return result!!
    }

    init {
        stepC = 14
        stepB = 1
        stepA = 2
        stepD = 0

        // (1 + 79) * 79 = 6320 is even, so init leaves the fields at 14, 1, 2 and 0.
        if ((stepB + seventyNineValue()) * seventyNineValue() % twoValue() != 0) {
            stepB = 42
            if ((stepC + oneValue()) * stepC % stepA != stepD) {
                stepC = 31
                stepD = 5
            }
        }
    }
}
