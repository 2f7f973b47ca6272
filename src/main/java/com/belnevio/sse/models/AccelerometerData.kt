package com.belnevio.sse.models

/**
 * Averaged accelerometer and gyroscope readings, per axis.
 */
class AccelerometerData(
    var accelerometerX: Double = 0.0,
    var accelerometerY: Double = 0.0,
    var accelerometerZ: Double = 0.0,
    var gyroscopeX: Double = 0.0,
    var gyroscopeY: Double = 0.0,
    var gyroscopeZ: Double = 0.0,
)
