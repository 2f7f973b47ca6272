/*
 * Names the two accelerometer values, each usable as an IDataSourceValues key.
 */
package com.belnevio.sse.datacollection.sources.values

import com.belnevio.sse.datacollection.IDataSourceValues

enum class AccelerometerValues : IDataSourceValues {
    SNAPSHOT, ACC_GYRO_DATA
}
