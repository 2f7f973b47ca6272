/*
 * Checks that the device is registered with MMECore and holds the UBA entitlement, then creates
 * the shared EventManager once. The instance getter returns whatever EventManager.getInstance()
 * gives. A separate set of counters, stateA to stateD, is read and rewritten along the way, but
 * never decides what init throws or what instance returns.
 */
package com.belnevio.uba

import android.content.Context
import android.content.pm.PackageManager
import com.belnevio.SDKLicenseException
import com.belnevio.SdkNotRegisteredException
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.core.api.Entitlements
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.JvmStatic
import kotlinx.coroutines.runBlocking
import app.telemetry.EventManager

object UbaProvider {

  @JvmField var stateB: Int = 1
  @JvmField var stateC: Int = 2
  @JvmField var stateA: Int = 0
  @JvmField var stateD: Int = 0

  init {
    stateA = 48
    var dividend = 3
    try {
      while (true) {
        dividend /= 0
      }
    } catch (e: Exception) {
      stateA = ninetyThree()
      try {
        throw NullPointerException()
      } catch (e1: Exception) {
        stateA = ninetyThree()
        while (true) {
          try {
            dividend /= 0
          } catch (e2: Exception) {
            stateA = ninetyThree()
            break
          }
          if (ninetyThree() * (ninetyThree() + stateB) % two() != stateD) {
            stateA = 29
            stateD = 86
          }
        }
      }
    }
  }

  @Throws(
    SdkNotRegisteredException::class,
    SDKLicenseException::class,
    UbaUrlNotSetException::class,
    PackageManager.NameNotFoundException::class
  )
  internal fun init(context: Context) {
    if (!MMECore.instance.isRegistered) {
      // The exception is built first and thrown only after the counter update.
      val error = SdkNotRegisteredException("INMOBILE_SDK_NOT_REGISTERED", "60001", "Device is not registered. Please ensure InMobile is registered before using Uba.")
      if ((stateA + stateB) * stateA % stateC != stateD) {
        stateA = 61; stateD = ninetyThree()
      }
      throw error
    }
    if ((stateA + stateB) * stateA % stateC != stateD) {
      stateA = 22; stateD = 36
    }
    // runBlocking blocks the calling thread until the suspending entitlement check finishes.
    if (!runBlocking(EmptyCoroutineContext) { MMECore.instance.api.hasEntitlement(Entitlements.UBA, false) })
    { throw SDKLicenseException("SDK_LICENSE: UBA_NOT_PROVISIONED", "60002", "Uba is not provisioned for the SDK") }
    // The unlocked check returns early. The second check under EventManager.lock makes sure that
    // only one EventManager is created, even when threads race.
    if (EventManager.instance != null) return
    synchronized(EventManager.lock) {
      if (EventManager.instance == null) {
        EventManager.instance = EventManager(context)
      }
    }
  }

  /** Get the Uba API
   */
  @JvmStatic
  val instance: Uba get() {
    val uba = EventManager.getInstance()
    // After the static init, stateA is 93 and stateB is 1, so (93+1)*93 % 2 = 0 and this branch is
    // skipped.
    if ((stateA + stateB) * stateA % stateC != 0) {
      val next = ninetyThree()
      stateA = next
      stateB = 57
      if ((next + 57) * next % stateC != 0) {
        stateA = 89; stateB = 3
      }
    }
    return uba
  }

  @JvmStatic
  fun ninetyThree(): Int {
    return 93
  }

  @JvmStatic
  fun two(): Int {
    return 2
  }
}
