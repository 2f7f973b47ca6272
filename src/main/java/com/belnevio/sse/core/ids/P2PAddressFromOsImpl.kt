/*
 * Reads this device's Wi-Fi P2P address from the OS broadcast and serves it through the IDeviceId
 * calls. readP2pAddress registers a TempReceiver on a new HandlerThread, then blocks the caller on
 * a latch for up to one second while the receiver records the address. id and idOrNull always read
 * afresh and store a non-null result in cachedId, and the cache variants read only while cachedId
 * is null.
 */
package com.belnevio.sse.core.ids

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.p2p.WifiP2pDevice
import android.net.wifi.p2p.WifiP2pManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import com.belnevio.sse.core.MMECore
import com.belnevio.sse.ext.bio
import com.belnevio.sse.ext.permissionsGranted
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

object P2PAddressFromOsImpl: IDeviceId {

	override val storageKey = "a_p2pOS"
	private var cachedId: String? = null

	/**
	 * Shares the result box and latch with readP2pAddress; counting down in finally releases the
	 * waiting thread even when reading the extra throws, leaving the result null.
	 */
	private class TempReceiver(private val result: Ref.ObjectRef<String?>, private val channel: WifiP2pManager.Channel, private val countDownLatch: CountDownLatch): BroadcastReceiver() {
		override fun onReceive(context: Context?, intent: Intent?) {
			when(intent?.action) {
				WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION -> {
					try {
						@Suppress("DEPRECATION")
						val device: WifiP2pDevice? = intent?.getParcelableExtra(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
						result.element = device?.deviceAddress
						// Once the receiver has closed the channel here, readP2pAddress closes it
						// only when the latch was never released.
						if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
							channel.close()
						}
					} catch(ex: Exception) {
						bio(ex)
					} finally {
						countDownLatch.countDown()
					}
				}
			}
		}
	}

	private fun readP2pAddress(context: Context): String? {
		// From Android Q on, no broadcast is awaited and null is returned.
		if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
			return null
		}

		val result: Ref.ObjectRef<String?> = Ref.ObjectRef()
		// Without all three permissions nothing is registered and the empty result box yields
		// null.
		if(context.permissionsGranted(listOf(Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION))) {
			val broadcastThread = HandlerThread(UUID.randomUUID().toString())
			broadcastThread.start()
			val handler = Handler(broadcastThread.looper)
			try {
				val countDownLatch = CountDownLatch(1)
				val manager = context.getSystemService(Context.WIFI_P2P_SERVICE) as? WifiP2pManager
				if(manager == null) {
					return null
				}
				val channel = manager.initialize(context, context.mainLooper, null)
				val intentFilter = IntentFilter()
				intentFilter.addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
				intentFilter.addAction(WifiP2pManager.EXTRA_WIFI_P2P_DEVICE)
				val cancel = TempReceiver(result, channel, countDownLatch)
				// Broadcasts arrive on broadcastThread, so onReceive can run while this thread
				// waits on the latch.
				context.registerReceiver(cancel, intentFilter, null, handler)
				try {
					// After one second without a broadcast the wait ends and result stays null.
					countDownLatch.await(1L, TimeUnit.SECONDS)
				} catch(ex: Exception) {
					bio(ex)
				}
				context.unregisterReceiver(cancel)
				// A count still at one means the receiver never ran, so its close was skipped and
				// the channel is closed here.
				if(countDownLatch.count > 0L && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
					channel.close()
				}
			} catch(ex: Exception) {
				bio(ex)
			} finally {
				try {
					broadcastThread.quit()
				} catch(ex: Exception) {
					bio(ex)
				}
			}
		}
		return result.element
	}

	override fun id(): String {
		val core = MMECore.instance
		val res = readP2pAddress(core.appContext)
		// Only a non-null address updates cachedId; otherwise id returns an empty string.
		if(res != null) {
			cachedId = res
			return res
		}
		try {
			throw NullPointerException()
		} catch(ex: Exception) {
			return ""
		}
	}

	override fun idOrNull(): String? {
		val core = MMECore.instance
		val res = readP2pAddress(core.appContext)
		cachedId = res ?: return null
		return res
	}

	override fun idFromCache(): String {
		return cachedId ?: id()
	}

	override fun idFromCacheOrNull(): String? {
		return cachedId ?: idOrNull()
	}
}
