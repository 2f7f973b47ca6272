/*
 * Samples the device accelerometer and gyroscope on demand and serves averaged readings through
 * the IDataSource lookup. Each request registers a temporary listener, lets events arrive for 100
 * ms on the calling thread, then unregisters it. Every event feeds one shared
 * AccelerometerSensorData that keeps per-axis running means across all calls. getOrNull reads
 * either a rounded total acceleration magnitude or the raw averaged axes from that shared state,
 * and get wraps it with a non-null assertion.
 */
package com.belnevio.sse.datacollection.sources

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager

import com.belnevio.sse.core.MMECore
import com.belnevio.sse.datacollection.IDataSource
import com.belnevio.sse.datacollection.IDataSourceValues
import com.belnevio.sse.datacollection.snapshots.models.AccelerometerModel
import com.belnevio.sse.datacollection.sources.values.AccelerometerValues
import com.belnevio.sse.ext.bio
import com.belnevio.sse.models.AccelerometerData

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import kotlin.math.sqrt

object AccelerometerSource : IDataSource {

    /**
     * Holds running means of three accelerometer and three gyroscope axes; the sample counts are
     * never reset, so each average covers every sample since the object was created.
     */
    class AccelerometerSensorData {
        /**
         * After each setter returns, the previous and current fields hold the same value; the
         * previous one is the base for the next update.
         */
        private var aPreviousX = 0.0
        private var aPreviousY = 0.0
        private var aPreviousZ = 0.0
        private var gPreviousX = 0.0
        private var gPreviousY = 0.0
        private var gPreviousZ = 0.0
        private var aSamples = 0
        private var gSamples = 0
        private var aCurrentX = 0.0
        private var aCurrentY = 0.0
        private var aCurrentZ = 0.0
        private var gCurrentX = 0.0
        private var gCurrentY = 0.0
        private var gCurrentZ = 0.0

        /**
         * One instance is reused by the data getter, so every caller receives the same object.
         */
        private val reading = AccelerometerData()

        // Rounds to three significant digits once at least one accelerometer sample was taken
        private fun mean(input: Double): Double {
            // With no accelerometer samples all axes are still 0.0, so the value is returned
            // unrounded.
            if (0 == aSamples) {
                return input
            } else {
                val bd = BigDecimal(input)
                // Keeps three significant digits, e.g. 9.8123 becomes 9.81 and 10.25 becomes 10.3
                // under HALF_UP.
                return bd.round(MathContext(3, RoundingMode.HALF_UP)).toDouble()
            }
        }

        // Running average over all samples received so far
        @Synchronized
        fun setAccelerometerData(x: Float, y: Float, z: Float) {
            // Incremental mean new = old + (x - old) / n: with old 9.0 and n 2, a sample of 10.0
            // gives 9.0 + 1.0 / 2 = 9.5, the plain average of both samples.
            var ntmp = aPreviousX
            // Incrementing first makes n 1 for the first sample, so the mean equals that sample
            // exactly.
            aSamples++
            aCurrentX = ntmp + (x.toDouble() - ntmp) / aSamples
            ntmp = aCurrentX
            aPreviousX = ntmp


            aCurrentY = aPreviousY + (y.toDouble() - aPreviousY) / aSamples
            aPreviousY = aCurrentY
            aCurrentZ = aPreviousZ + (z.toDouble() - aPreviousZ) / aSamples
            aPreviousZ = aCurrentZ
        }

        // Running average over all samples received so far
        @Synchronized
        fun setGyroscopeData(x: Float, y: Float, z: Float) {
            // Same update as the accelerometer but with its own count; gyroscope means are never
            // rounded.
            var ntmp = gPreviousX
            gSamples++
            gCurrentX = ntmp + (x.toDouble() - ntmp) / gSamples
            ntmp = gCurrentX
            gPreviousX = ntmp

            gCurrentY = gPreviousY + (y.toDouble() - gPreviousY) / gSamples
            ntmp = gCurrentY
            gPreviousY = ntmp
            gCurrentZ = gPreviousZ + (z.toDouble() - gPreviousZ) / gSamples
            gPreviousZ = gCurrentZ
        }

        val totalAcceleration: Double
            /**
             * Rounds each axis before taking the Euclidean magnitude, e.g. (0.0, 0.0, 9.8123)
             * gives 9.81.
             */
            @Synchronized get() {
                val x = mean(aCurrentX)
                val y = mean(aCurrentY)
                val z = mean(aCurrentZ)
                return sqrt(x * x + y * y + z * z)
            }

        val data: AccelerometerData
            /**
             * Overwrites the shared reading with the current means, so an earlier returned object
             * changes too.
             */
            @Synchronized get() {
                reading.accelerometerX = aCurrentX
                reading.accelerometerY = aCurrentY
                reading.accelerometerZ = aCurrentZ
                reading.gyroscopeX = gCurrentX
                reading.gyroscopeY = gCurrentY
                reading.gyroscopeZ = gCurrentZ
                return reading
            }

        private companion object
    }

    /**
     * @param dataSourceValue one of values defined on [AccelerometerValues]
     * @return T?: null for values this source does not provide, [Unit] if reading the sensors failed.
     *
     *              - [AccelerometerValues.SNAPSHOT]: returns an instance of type [AccelerometerModel] holding the total
     *                acceleration and whether it lies outside 9.4..10.2;
     *              - [AccelerometerValues.ACC_GYRO_DATA]: returns the averaged [AccelerometerData] readings.
     * @see [AccelerometerValues]
     * @see [IDataSourceValues]
     * */
    @Suppress("UNCHECKED_CAST")
    override fun <T : Any?> getOrNull(dataSourceValue: IDataSourceValues): T? {
        // Any exception is passed to bio and Unit is returned, a non-null value that is not of
        // type T.
        return try {
            when (dataSourceValue) {
                AccelerometerValues.SNAPSHOT -> {
                    getAccelerometerData(Sensor.TYPE_ACCELEROMETER)
                    val total = sensorData.totalAcceleration
                    // Bounds are exclusive: 9.81 yields "false", 10.3 yields "true", and exactly
                    // 9.4 yields "true".
                    AccelerometerModel(total.toString(), (!(9.4 < total && total < 10.2)).toString()) as T?
                }
                AccelerometerValues.ACC_GYRO_DATA -> {
                    // Two sequential 100 ms windows, accelerometer first, block the caller for
                    // about 200 ms.
                    getAccelerometerData(Sensor.TYPE_ACCELEROMETER)
                    getAccelerometerData(Sensor.TYPE_GYROSCOPE)
                    sensorData.data as T?
                }
                else -> null
            }
        } catch (e: Exception) {
            bio(e)
            Unit as T?
        }
    }

    /**
     * @param dataSourceValue one of values defined on [AccelerometerValues]
     * @return T (not nullable): throws a [NullPointerException] if [getOrNull] returns null.
     *
     * @see [AccelerometerValues]
     * @see [IDataSourceValues]
     * @see [getOrNull]
     * */
    override operator fun <T> get(dataSourceValue: IDataSourceValues): T {
        val value = getOrNull<T>(dataSourceValue)
        // The Unit returned on failure is not null and passes this assertion.
        return value!!
    }

    /**
     * Has no initializer; init assigns it once for the object's lifetime.
     */
    private var sensorData: AccelerometerSensorData

    /**
     * Registers a listener for the given sensor type, waits 100 millis for readings
     * and unregisters it again.
     */
    private fun getAccelerometerData(type: Int): AccelerometerSensorData {
        val sensorManager =
            MMECore.instance.appContext.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(type)

        // A fresh listener per call lets unregisterListener remove only this window's
        // registration.
        val listener = object : SensorEventListener {
            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

            override fun onSensorChanged(event: SensorEvent?) {
                if (null == event) return
                // Ignores events from other sensor types or with fewer than three values.
                if (event.sensor.type != type || event.values.size < 3) return
                if (event.sensor.type == Sensor.TYPE_GYROSCOPE) {
                    sensorData.setGyroscopeData(event.values[0], event.values[1], event.values[2])
                } else {
                    sensorData.setAccelerometerData(event.values[0], event.values[1], event.values[2])
                }
            }
        }
        // Events arriving during the sleep go through the synchronized setters into the shared
        // sensorData.
        sensorManager.registerListener(listener, sensor, SensorManager.SENSOR_DELAY_GAME)
        try {
            Thread.sleep(100)
        } catch (e: Exception) {
            // Restores the interrupt flag; any exception still ends the wait and the listener is
            // unregistered.
            if (e is InterruptedException) Thread.currentThread().interrupt()
        }
        sensorManager.unregisterListener(listener)
        // Callers in getOrNull ignore this result and read sensorData directly.
        return sensorData
    }

    init {
        sensorData = AccelerometerSensorData()
    }
}
