package com.jalvono.allegiant.cards

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.flightbooking.pressAsUser
import com.jalvono.allegiant.cards.activity.TimelineActivity
import com.jalvono.allegiant.cards.database.SQLiteHelper
import com.jalvono.allegiant.cards.models.CardViewType
import com.jalvono.allegiant.modules.checkin.activity.FindTripActivity
import com.jalvono.allegiant.modules.checkin.fragment.ConfirmationFragment
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.modules.flightbooking.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/**
 * A trip of the stand-in's data found by code and name on the find-trip screen, and the timeline it
 * opens, its cards laid out so that their controls can be tapped.
 */
class FoundTrip(val timeline: TimelineActivity) {
    private val list: RecyclerView = timeline.findViewById(R.id.listView)

    /** The first card of [type] on the timeline. */
    fun card(type: CardViewType): View {
        val position = waitFor("a $type card") {
            (0 until list.adapter!!.itemCount).firstOrNull { list.adapter!!.getItemViewType(it) == type.typeValue }
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(50_000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 50_000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The card of [type] as a user opens it: a collapsed card's Show details toggle pressed, its rows' slide-open played to the end as a phone's frames play it. */
    fun opened(type: CardViewType): View {
        val toggle = card(type).findViewById<CompoundButton?>(R.id.header_btn_arrow)
        if (toggle?.isChecked == false) {
            toggle.pressAsUser()
            views(card(type)).forEach { view ->
                view.animation?.run { val now = AnimationUtils.currentAnimationTimeMillis(); getTransformation(now, Transformation()); getTransformation(now + computeDurationHint(), Transformation()) }
                view.clearAnimation()
            }
        }
        return card(type)
    }

    /** The times the timeline's data was set anew (the trip's refresh landing reloads the list and rebinds its cards). */
    private var reloads = 0

    init {
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { reloads++ }
        })
    }

    /**
     * Presses, as a user, every view with each of [ids] in turn (each traveler row, then the button) on the opened card of [type]; a hidden one fails.
     * A refresh landing in between rebinds the card, which drops what was selected on it: then the presses start over, as a user's would.
     */
    fun pressOnCard(type: CardViewType, vararg ids: Int) {
        repeat(3) {
            val before = reloads
            if (ids.all { id -> press(type, id, before) }) return
        }
        throw AssertionError("the $type card kept being reloaded")
    }

    private fun press(type: CardViewType, id: Int, before: Int): Boolean {
        val card = opened(type)
        val controls = views(card).filter { it.id == id }.toList()
        assertTrue("no ${timeline.resources.getResourceEntryName(id)} on the $type card", controls.isNotEmpty())
        controls.forEach { control ->
            if (reloads != before) return false
            val hidden = generateSequence(control) { it.parent as? View }.takeWhile { it !== list }.firstOrNull { it.visibility != View.VISIBLE }
            assertTrue("${timeline.resources.getResourceEntryName(id)} is hidden on the $type card", hidden == null)
            control.pressAsUser()
        }
        return true
    }

    private fun views(root: View): Sequence<View> = sequenceOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    companion object {
        /** The timeline database helper is a process-wide singleton: each test starts and leaves it without stored trips. */
        fun freshTimelineDatabase() = SQLiteHelper::class.java.getDeclaredField("sInstance").run {
            isAccessible = true
            (get(null) as SQLiteHelper?)?.close()
            set(null, null)
        }

        /** The stand-in, with the app's REST, GraphQL and assets addresses pointed at it (the flight status client is rooted at the assets URL). */
        fun server(): StubServer {
            freshTimelineDatabase()
            val server = StubServer.start(0)
            FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL)
            FirebaseStorageSharedPreferences.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL)
            FirebaseStorageSharedPreferences.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL)
            return server
        }

        /** The find-trip screen, its form filled with [code] and the name and its search pressed: it stores the trip and starts the timeline. */
        fun search(code: String, firstName: String, lastName: String): FindTripActivity {
            val find = Robolectric.buildActivity(FindTripActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val form = find.supportFragmentManager.fragments.filterIsInstance<ConfirmationFragment>().single().requireView()
            form.findViewById<EditText>(R.id.confirmationInput).setText(code)
            form.findViewById<EditText>(R.id.firstNameInput).setText(firstName)
            form.findViewById<EditText>(R.id.lastNameInput).setText(lastName)
            form.findViewById<Button>(R.id.searchButton).pressAsUser()
            return find
        }

        fun find(code: String, firstName: String, lastName: String): FoundTrip {
            val find = search(code, firstName, lastName)
            // Not made visible: the card's REST answer comes back on OkHttp's thread here (Retrofit posts to the main thread only on Dalvik).
            return FoundTrip(Robolectric.buildActivity(TimelineActivity::class.java, started(find, TimelineActivity::class.java)).create().start().resume().get())
        }
    }
}

/** The activity [from] started next, which must be [what]; a system request on the way (the launcher's permissions) is passed over. */
fun started(from: Activity, what: Class<*>): Intent =
    waitFor("${what.simpleName} to be started") { generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component != null } }
        .also { assertEquals(what.name, it.component!!.className) }

/** Runs the main looper until [check] holds. */
fun waitUntil(what: String, check: () -> Boolean) {
    waitFor(what) { check().takeIf { it } }
}
