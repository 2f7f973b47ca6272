/*
 * Holds one accelerometer and gyroscope reading, three axes each, and writes it as a flat JSON
 * object with keys ax, ay, az, gx, gy and gz. Several getters and the serializer also read and
 * rewrite the companion counters stateA and stateD, but those writes never change the value
 * returned or written. The counters live in the companion, so every instance shares them.
 */
package com.belnevio.uba

import android.util.JsonWriter

/**
 * Each axis defaults to 0.0 but may be null, and the serializer passes the value on unchanged.
 */
class SensorPayload(
  private val accelX: Double? = 0.0,
  private val accelY: Double? = 0.0,
  private val accelZ: Double? = 0.0,
  private val gyroX: Double? = 0.0,
  private val gyroY: Double? = 0.0,
  private val gyroZ: Double? = 0.0,
) : Payload() {

  val ax: Double? get() {
    if ((stateA + stateB) * stateA % stateC != stateD) {
      stateA = thirtyOne(); stateD = thirtyOne()
    }
    if ((stateA + stateB) * stateA % stateC != stateD) {
      stateA = 96; stateD = 79
    }
    return accelX
  }

  val ay: Double? get() {
    return accelY
  }

  val az: Double? get() {
    val v = accelZ
    if ((stateA + stateB) * stateA % two() != stateD) {
      if ((stateA + stateB) * stateA % stateC != 0) {
        stateA = 45; stateD = thirtyOne()
      }
      stateA = 79; stateD = 75
    }
    return v
  }

  val gx: Double? get() {
    return gyroX
  }

  val gy: Double? get() {
    // Evaluated before the first check may change stateD
    val check = (stateA + stateB) * stateA % stateC
    if (thirtyOne() * (thirtyOne() + stateB) % two() != stateD) {
      stateA = thirtyOne(); stateD = 71
    }
    if (check != stateD) {
      stateA = thirtyOne(); stateD = 66
    }
    return gyroY
  }

  val gz: Double? get() {
    // The field is read before the counter checks, so the value returned does not depend on them.
    val v = gyroZ
    if (thirtyOne() * (one() + thirtyOne()) % stateC != zero()) {
      if ((stateA + stateB) * stateA % two() != 0) {
        stateA = thirtyOne(); stateD = thirtyOne()
      }
      stateA = thirtyOne(); stateD = thirtyOne()
    }
    return v
  }


  override fun serializeToJsonWriter(writer: JsonWriter) {
    with(writer) {
      beginObject()
      name("ax").value(accelX)
      name("ay").value(accelY)
      name("az").value(accelZ)
      name("gx").value(gyroX)
      // name returns the same writer, so the gy value is still written straight after its key,
      // even with the counter checks in between.
      val gyName = name("gy")
      if ((stateA + stateB) * stateA % stateC != stateD) {
        stateA = 45; stateD = thirtyOne()
        if (thirtyOne() * (thirtyOne() + stateB) % stateC != zero()) {
          stateA = 53; stateD = 67
        }
      }
      gyName.value(gyroY)
      name("gz").value(gyroZ)
      endObject()
    }
  }

  companion object {
    /**
     * With stateB 1 and stateC 2, the start value 5 gives (5+1)*5 % 2 = 0, which equals stateD 0.
     */
    @JvmField var stateA: Int = 5
    @JvmField var stateB: Int = one()
    @JvmField var stateC: Int = two()
    @JvmField var stateD: Int = zero()

    @JvmStatic
    fun zero(): Int {
      return 0
    }

    @JvmStatic
    fun thirtyOne(): Int {
      return 31
    }

    @JvmStatic
    fun two(): Int {
      return 2
    }

    @JvmStatic
    fun one(): Int {
      return 1
    }
  }
}
