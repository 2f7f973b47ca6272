/*
 * Starts the app as a launcher would and checks the launcher screen against a StubServer started
 * for each test. The @Before step points the Firebase storage and remote-config system properties
 * and the stored REST, GraphQL and asset URLs at that server, so everything the launcher loads
 * comes from it. startLauncher resolves the manifest's MAIN/LAUNCHER activity, builds it through a
 * controller kept in a field, and idles the main looper. Asynchronous results are awaited with
 * waitFor, which keeps advancing the looper, and @After destroys the activity before stopping the
 * server and clearing the properties.
 */
package com.jalvono.allegiant.modules.checkin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.core.ResultWrapper;
import com.jalvono.allegiant.environment.EnvironmentSelection;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.fragment.LauncherFragment;
import com.jalvono.allegiant.modules.checkin.notification.ApiNotificationViewModel;
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences;
import com.jalvono.allegiant.modules.flightbooking.models.Notification;
import com.jalvono.allegiant.restservices.model.ConfigurationData;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubserver.StubServer;

/**
 * The app starts as its users start it: the Application from the manifest, then the activity the
 * manifest's MAIN/LAUNCHER filter names, which shows the launcher screen with its choices and
 * the configuration the stand-in server gives.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherStartTest {
    private StubServer server;
    /**
     * Set only by startLauncher, so it stays null in a test that fails before launching;
     * stopServer checks for that before tearing anything down.
     */
    private ActivityController<? extends Activity> controller;

    @Before
    public void startServer() {
        server = StubServer.start(0);
        // These properties have to be in place before startLauncher runs. The remote-config
        // endpoint is the server's base URL with remote-config appended.
        System.setProperty("firebase.storage.url", server.baseUrl());
        System.setProperty("firebase.remoteconfig.url", server.baseUrl() + "remote-config");
        // REST and asset URLs share the server's base URL, while GraphQL gets graphqlUrl, so each
        // kind of request the launcher makes lands on this server.
        FirebaseStorageSharedPreferences.INSTANCE.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.REST_API_URL);
        FirebaseStorageSharedPreferences.INSTANCE.putValues(server.graphqlUrl(), FirebaseStorageSharedPreferences.GRAPHQL);
        FirebaseStorageSharedPreferences.INSTANCE.putValues(server.baseUrl(), FirebaseStorageSharedPreferences.ASSETS_URL);
    }

    @After
    public void stopServer() {
        if (controller != null) {
            // Runs the activity through pause, stop and destroy while the server is still up.
            controller.pause().stop().destroy();
        }
        server.stop();
        // Cleared so that a later test in the same JVM does not pick up this server's URLs.
        System.clearProperty("firebase.storage.url");
        System.clearProperty("firebase.remoteconfig.url");
    }

    /** Starts the activity the package manager resolves for the launcher intent. */
    private Activity startLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Later casts to AllegiantApplication depend on the manifest's Application class being the
        // one Robolectric created.
        assertTrue(app instanceof AllegiantApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // setPackage limits resolution to this app, so only its own MAIN/LAUNCHER activity can
        // match; null means the manifest declares none.
        ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
        assertNotNull("no launcher activity in the manifest", launcher);
        // The resolved class is written back into the intent, so the activity receives an explicit
        // intent naming itself.
        launch.setClassName(app, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup takes the activity through create, start, postCreate, resume and visible.
        controller = Robolectric.buildActivity(type, launch).setup();
        // Runs the work posted during startup, such as fragment transactions, before callers look
        // up views.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /**
     * Polls up to 200 times. Each round advances the main looper by 50 ms and sleeps 50 ms of real
     * time so background threads can post results, which gives about 10 s of each before the last
     * check fails with the name of what was awaited.
     */
    private static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    private static boolean shown(View view) {
        // A view missing from the layout counts as not shown instead of throwing; isShown also
        // needs every ancestor to be visible.
        return view != null && view.isShown();
    }

    @Test
    public void launcherShowsItsChoicesAndTheServersConfiguration() throws Exception {
        Activity activity = startLauncher();
        Fragment launcher = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.launcher_fragment_container);
        // The failure message is the actual fragment found in the container, or null.
        assertTrue(String.valueOf(launcher), launcher instanceof LauncherFragment);

        View bookFlight = activity.findViewById(R.id.book_flight_button);
        View checkIn = activity.findViewById(R.id.layoutCheckIn);
        assertTrue(shown(bookFlight));
        // The button's first child is checked as well, because a visible container can still hold
        // hidden content.
        assertTrue(shown(((android.view.ViewGroup) bookFlight).getChildAt(0)));
        assertTrue(shown(checkIn));
        assertEquals(activity.getString(R.string.launcher_check_in),
                ((TextView) activity.findViewById(R.id.textCheckIn)).getText().toString());
        // no trip is stored yet: no find-trip, my-trips or trip badge
        assertEquals(View.GONE, activity.findViewById(R.id.manageMyTripButton).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.myTripsBadge).getVisibility());
        View bottomNavigation = activity.findViewById(R.id.bottom_navigation_view);
        assertTrue(shown(bottomNavigation));

        // the travel advisory comes from the stand-in's notifications
        TextView advisoryTitle = activity.findViewById(R.id.alert_view_sub_title);
        // The title turns visible only after the notifications response arrives, so it is polled
        // rather than checked straight after launch.
        waitFor("the travel advisory", () -> shown(advisoryTitle));
        assertEquals("Travel notice", advisoryTitle.getText().toString());
        // tapping it shows the whole advisory; its link opens the notice on the airline's site
        activity.findViewById(R.id.fl_launcher_placeholder).performClick();
        Dialog advisory = ShadowDialog.getLatestDialog();
        assertEquals("Travel notice", ((TextView) advisory.findViewById(R.id.launcher_fragment_0c11)).getText().toString());
        assertTrue(((TextView) advisory.findViewById(R.id.summary_view)).getText().toString().startsWith("Allow extra time"));
        advisory.findViewById(R.id.launcher_fragment_0c10).performClick();
        // Pressing launcher_fragment_0c10 must dismiss the dialog as well as start the view intent
        // checked next.
        assertFalse(advisory.isShowing());
        assertEquals("https://www.airline.example/notices", shadowOf(activity).getNextStartedActivity().getDataString());
        // A second tap opens a new dialog, and launcher_fragment_0c0e must close it.
        activity.findViewById(R.id.fl_launcher_placeholder).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.launcher_fragment_0c0e).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // the REST configuration the stand-in gives is kept by the application
        AllegiantApplication app = (AllegiantApplication) activity.getApplication();
        // Null until the configuration response has been stored in preferences.
        waitFor("the configuration", () -> app.loadConfigurationsFromPreferences() != null);
        ConfigurationData configuration = app.loadConfigurationsFromPreferences();
        // The expected update URL is the server's base URL with www/app appended, so this value
        // can only have come from this server.
        assertEquals(server.baseUrl() + "www/app", configuration.getUpdateUrl());

        // the remote configuration the stand-in gives turns identity protection and offers on
        waitFor("the remote configuration", FirebaseStorageSharedPreferences.INSTANCE::getRoktOfferEnable);
        // Read only after getRoktOfferEnable has turned true, which this test takes as the sign
        // that the remote configuration has been applied.
        assertTrue(FirebaseStorageSharedPreferences.INSTANCE.isIdentityProtectionRecommendationEnable());
        assertEquals(server.baseUrl() + "www/inflight-menu.pdf", FirebaseStorageSharedPreferences.INSTANCE.getInFlightMenuUrl());
    }

    @Test
    public void advisoryWithoutALinkIsHidden() throws Exception {
        Activity activity = startLauncher();
        TextView advisoryTitle = activity.findViewById(R.id.alert_view_sub_title);
        // The server's advisory is awaited first, so the value set below replaces one already
        // shown instead of racing the network reply.
        waitFor("the travel advisory", () -> shown(advisoryTitle));
        // a notice that comes without a link is not shown, and the launcher stays up
        new ViewModelProvider((FragmentActivity) activity).get(ApiNotificationViewModel.class).getFlightBookingRepo()
                .getTravelAdvisoryLiveData().setValue(ResultWrapper.Companion.success(
                        new Notification("Travel notice", "Allow extra time at security checkpoints.", null, null, null)));
        // Idling delivers the new LiveData value, a Notification with only title and summary and
        // null in its other three fields, to the launcher's observer.
        shadowOf(Looper.getMainLooper()).idle();
        // The whole advisory placeholder must be gone, not just its text.
        assertEquals(View.GONE, activity.findViewById(R.id.fl_launcher_placeholder).getVisibility());
        assertTrue(shown(activity.findViewById(R.id.book_flight_button)));
    }

    @Test
    public void aDebugBuildStartsOnStaging() throws Exception {
        startLauncher();
        // Launching initialises the environment selection, whose current key must be stg.
        assertEquals("stg", EnvironmentSelection.instance().getCurrentEnvironment());
    }

    @Test
    public void launcherActivityGetsItsMembersFromTheComponent() throws Exception {
        BaseActivity activity = (BaseActivity) startLauncher();
        // assertSame requires the injected application to be the very instance Robolectric
        // created.
        assertSame(activity.getApplication(), activity.getAllegiantApplication());
        assertNotNull(activity.getDatabaseHelper());
        assertNotNull(activity.getOrmLiteUtil());
        assertNotNull(activity.getRetrofitForTokenization());
        // The injected Retrofit must use exactly the URL stored under REST_API_URL in startServer.
        assertEquals(server.baseUrl(), activity.getRetrofit().baseUrl().toString());
    }
}
