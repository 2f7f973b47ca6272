package com.jalvono.allegiant.gcm

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.CheckinReminderService
import com.jalvono.allegiant.InFlightMenuReminderBroadcast
import com.jalvono.allegiant.InflightMenuIntentService
import com.jalvono.allegiant.R
import com.jalvono.allegiant.cards.FoundTrip
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.FlightDataSource
import com.jalvono.allegiant.modules.checkin.activity.MainActivity
import com.jalvono.allegiant.modules.flightbooking.waitFor
import org.joda.time.DateTimeUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * Push messages and trip reminders, each started as the system starts it: a message handed to the
 * messaging service the package manager resolves, and the alarms the app set when a trip was found
 * fired at their time.
 */
@RunWith(RobolectricTestRunner::class)
class PushAndTripRemindersTest {
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication() as AllegiantApplication

    @Before
    fun start() {
        server = FoundTrip.server()
    }

    @After
    fun stop() {
        DateTimeUtils.setCurrentMillisSystem()
        FoundTrip.freshTimelineDatabase()
        server.stop()
    }

    /** Finds a trip (ABC123: flights 101 tomorrow and 102 in six days) through the find-trip screen, which stores it. */
    private fun findTrip(code: String = "abc123", firstName: String = "Jane", lastName: String = "Traveler") {
        val find = FoundTrip.search(code, firstName, lastName)
        waitFor("the trip to be stored") { shadowOf(find).nextStartedActivity }
    }

    private fun notification(): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.lastOrNull()

    private fun opens(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntents.last()

    @Test
    fun flightPushForAStoredTripShowsNotificationInBackgroundAndDialogInFront() {
        findTrip()
        val flight = FlightDataSource(app.timelineDBHelper.open()).getFlightsByConfCode("ABC123").single { it.flightNumber == "101" }
        fun push(id: String, status: String, vararg more: Pair<String, String>) {
            val message = RemoteMessage.Builder("sender@fcm.googleapis.com").setMessageId(id)
                .addData("type", "FLIGHTNOTIFICATION").addData("status", status).addData("flightNumber", "101")
                .addData("departureDate", flight.departureScheduledLocal).addData("title", "Flight 101").addData("message", "Flight 101: $status")
            more.forEach { message.addData(it.first, it.second) }
            // the host starts the service that answers MESSAGING_EVENT and hands it the message it received
            val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
            val resolved = app.packageManager.resolveService(event, 0)!!.serviceInfo
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(resolved.name) as Class<FirebaseMessagingService>, event).create().get()
            service.handleIntent(message.build().toIntent().setAction("com.google.android.c2dm.intent.RECEIVE"))
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The app has no task in front: the gate change refreshes the stored trip and is posted as a notification that opens the timeline.
        push("m1", "GATE_CHANGED", "gate" to "B7")
        val posted = notification()!!
        assertEquals("Flight 101", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Flight 101: GATE_CHANGED", posted.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("B7", opens(posted).also { assertEquals(TimelineActivity::class.java.name, it.component!!.className) }
            .getBundleExtra(SecondGCMReceiver.FLIGHT_NOTIFICATION_DATA)!!.getString("gate"))

        // The app is in front: a delay shows the dialog, whose button opens the timeline.
        val task = ActivityManager.RunningTaskInfo().apply { topActivity = ComponentName(app, MainActivity::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setTasks(listOf(task))
        push("m2", "DELAYED")
        val shown = shadowOf(app).nextStartedActivity
        assertEquals(DialogActivity::class.java.name, shown.component!!.className)
        val dialog = Robolectric.buildActivity(DialogActivity::class.java, shown).setup().get()
        assertEquals("Flight 101: DELAYED", dialog.findViewById<TextView>(R.id.notificationText).text.toString())
        assertEquals("View Flight", dialog.findViewById<TextView>(R.id.buttonText).text.toString())
        dialog.findViewById<android.view.View>(R.id.openflight).performClick()
        assertEquals(TimelineActivity::class.java.name, shadowOf(dialog).nextStartedActivity.component!!.className)
    }

    @Test
    fun foundTripRemindsOfCheckInAndOfTheInflightMenuAtTheAlarmsTimes() {
        // XYZ789 (flight 501 in twenty days): check-in is not open yet when it is found.
        findTrip("XYZ789", "Omar", "Flyer")
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        fun alarmFor(component: Class<*>) = alarms.scheduledAlarms.filter { shadowOf(it.operation).savedIntent.component?.className == component.name }.minByOrNull { it.triggerAtTime }!!

        // Check-in opens for flight 501: the service runs and reminds of it.
        val checkin = alarmFor(CheckinReminderService::class.java)
        DateTimeUtils.setCurrentMillisFixed(checkin.triggerAtTime)
        alarms.fireAlarm(checkin)
        val started = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == CheckinReminderService::class.java.name }
        assertEquals(CheckinReminderService::class.java.name, app.packageManager.resolveService(started, 0)!!.serviceInfo.name)
        Robolectric.buildService(CheckinReminderService::class.java, started).create().startCommand(0, 1)
        val reminder = waitFor("the check-in reminder") { notification() }
        val flight = FlightDataSource(app.timelineDBHelper.open()).getFlightsByConfCode("XYZ789").single()
        assertEquals(flight.dataId, opens(reminder).getStringExtra(CheckinReminderService.FLIGHT_DATA_ID))

        // An hour before flight 501 departs the receiver hands the reminder to its job service, which posts it.
        val menu = alarmFor(InFlightMenuReminderBroadcast::class.java)
        DateTimeUtils.setCurrentMillisFixed(menu.triggerAtTime)
        alarms.fireAlarm(menu)
        shadowOf(Looper.getMainLooper()).idle()
        val job = app.getSystemService(JobScheduler::class.java).allPendingJobs.single()
        assertEquals(InflightMenuIntentService::class.java.name, job.service.className)
        assertEquals(android.Manifest.permission.BIND_JOB_SERVICE, app.packageManager.getServiceInfo(job.service, 0).permission)
        val service = Robolectric.buildService(InflightMenuIntentService::class.java).create().get()
        service.onHandleWork(Intent())
        assertEquals("Inflight Food and Beverage menu", notification()!!.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(app.isInFlightMenuBadgeVisible)
    }
}
