/*
 * Hosts a web booking flow in a WebView and links it to native features. JavaScript on the page
 * calls MdotJSInterface, which calls back into the login, itinerary and navigation methods here.
 * onCreate opens the timeline database, starts a SessionTimeoutCountDownTimer that warns and then
 * finishes the activity, and loads the intent's "url" extra. The close icon checks
 * nativeScreenToNavigateTo when clicked: it starts as HOME_SCREEN, which asks before discarding
 * the booking, and becomes TIMELINE_SCREEN once an itinerary is added, which opens the timeline
 * instead. Page loads and REST calls show and hide a progress dialog through showCustomDialog.
 */
package com.jalvono.allegiant.modules.bookflight;


import analytics.segment.ClickTracer;
import analytics.segment.TraceEndTracer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.analytics.HitBuilders;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.database.AbstractDataSource;
import com.jalvono.allegiant.cards.database.JourneyDataSource;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.cards.models.Timeline;
import com.jalvono.allegiant.cards.tasks.CardsRestTask;
import com.jalvono.allegiant.lib.activities.BaseActivity;
import com.jalvono.allegiant.modules.checkin.model.json.JsonJourneyParam;
import com.jalvono.allegiant.modules.deals.model.UserProfile;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.UserProfileRestService;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import com.google.gson.Gson;

public class MdotActivity extends BaseActivity implements CardsRestTask.CardsRestCallFinished
{
    /**
     * Set by MdotActivity_MembersInjector.injectAllegiantApplication; it must be filled before
     * onCreate opens the timeline database with it.
     */
    AllegiantApplication allegiantApplication;

    /**
     * The two values nativeScreenToNavigateTo takes; CloseMdotListener compares against them with
     * equals, so any other value makes the close icon do nothing.
     */
    public static final String TIMELINE_SCREEN = "timeline";
    public static final String HOME_SCREEN = "home";

    // milliseconds to display the alert dialog 3 mins before expiry
    private static final long millisToDisplayWarning = 180000;

    // activity finished after 20 mins
    private static final long millisToDisplayExpiry = 1200000;

    /**
     * Tick period of the session timer. With 1200000 ms in total and a 180000 ms warning window,
     * the remaining time first drops to 180000 or less about 17 ticks in, so the warning appears
     * roughly 17 minutes after start.
     */
    private static final long intervalToCheck = 60000;

    /**
     * Created and started in onCreate, then cancelled and cleared in onDestroy.
     */
    private SessionTimeoutCountDownTimer countDownTimer;

    /**
     * Opened together in onCreate; updateTimeline writes fetched timelines through dataSource.
     */
    private AbstractDataSource dataSource;
    private SQLiteDatabase timelineDb;

    private WebView webView;
    private ImageView closeMdotIcon;

    private String nativeScreenToNavigateTo;


    /**
     * Static accessors used by the inner listeners and the WebChromeClient to reach this
     * activity's state.
     */
    public static Handler getHandler(MdotActivity activity) {
        return activity.mHandler;
    }

    public static String getNativeScreenToNavigateTo(MdotActivity activity) {
        return activity.nativeScreenToNavigateTo;
    }

    /**
     * Gets the Message that requestFocusNodeHref fills in onCreateWindow; its data bundle holds
     * the link under "url", which is opened in an external app. A null url is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String url = msg.getData().getString("url");
            if (url != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            }
        }
    };

    /**
     * Fetches the profile for fcNumber asynchronously with Retrofit, passing null as the first
     * argument. On success it stores the profile on the application; otherwise it logs the server
     * or client error. Nothing is reported back to the page.
     */
    public void loginUser(String fcNumber) {

        Retrofit retrofit = getRetrofit();
        UserProfileRestService userProfileRestService = retrofit.create(UserProfileRestService.class);

        Call<UserProfile> userProfileCall = userProfileRestService.getUserProfile(null, fcNumber);
        userProfileCall.enqueue(new Callback<UserProfile>() {

            @Override
            public void onResponse(Call<UserProfile> call, Response<UserProfile> response) {
                UserProfile userProfile = response.body();
                // Needs both an HTTP success and a non-null body, so a 2xx reply with an empty
                // body takes the error branch.
                if (response.raw().isSuccessful() && userProfile != null) {
                    AllegiantApplication allegiantApplication = (AllegiantApplication) getApplication();
                    allegiantApplication.setUserProfile(userProfile);
                } else {
                    ServerException se = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), se);
                }
            }

            @Override
            public void onFailure(Call<UserProfile> call, Throwable t) {
                RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
            }
        });

    }

    public void nativeLoginDetails()
    {
        // passes the access token to the web page when the user is logged in natively, null otherwise
        boolean userIsLoggedInInNative = getAllegiantApplication().isLoggedIn();
        if (userIsLoggedInInNative)
        {
            String accessToken = getAllegiantApplication().getCredentials().getAccessToken();

            // Gson turns the token into a quoted, escaped JavaScript string literal, so a token
            // abc becomes the call nativeLoginDetails("abc");. This runs on the main thread
            // because MdotJSInterface posts it through a Handler, and WebView.loadUrl needs the UI
            // thread.
            Gson encoder = new Gson();
            String tokenJson = encoder.toJson(accessToken);
            String js = "javascript:nativeLoginDetails(" + tokenJson + ");";
            webView.loadUrl(js);
        }
        else
        {
            // Concatenating null gives the text "null", so the page receives a JavaScript null.
            webView.loadUrl("javascript:nativeLoginDetails(" + null + ")");
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back steps through the WebView's history first and leaves the activity only when there
        // is no history left.
        if (webView.canGoBack())
        {
            webView.goBack();
        }
        else
        {
            // Let the system handle the back button
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mdot);
        AllegiantApplication.component().inject(this);

        // Depends on the injection just above; JourneyDataSource is then built on the open
        // database and initialised before any timeline is written.
        timelineDb = allegiantApplication.getTimelineDBHelper().open();
        dataSource = new JourneyDataSource(timelineDb);
        dataSource.init();

        getSupportActionBar().setCustomView(R.layout.action_bar_top);

        TextView mText = (TextView) findViewById(R.id.mdot_title);
        mText.setText(getResources().getString(R.string.MyJourney));

        closeMdotIcon = (ImageView) findViewById(R.id.close_mdot_icon);

        nativeScreenToNavigateTo = HOME_SCREEN;

        closeMdotIcon.setOnClickListener(new CloseMdotListener());

        // Session timeout timer: runs for millisToDisplayExpiry, ticks every intervalToCheck
        // and shows the timeout warning once millisToDisplayWarning remain.
        countDownTimer = new SessionTimeoutCountDownTimer(
                millisToDisplayExpiry,
                intervalToCheck,
                millisToDisplayWarning,
                MdotActivity.this);
        // Starts before the page loads and runs no matter what happens on the page; only the
        // warning dialog's OK restarts it.
        countDownTimer.start();

        webView = (WebView) findViewById(R.id.web_view);
        Intent intent = getIntent();
        String url = intent.getStringExtra("url");
        // JavaScript must be on for the bridge to work. It is exposed to the page as the object
        // "android", so the page calls methods such as android.requestLoginFromNative().
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new MdotJSInterface(this), "android");

        // enable WebView debugging for debuggable builds
        if ((0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)))
        {
            webView.setWebContentsDebuggingEnabled(true);
        }

        webView.setWebViewClient(new WebViewClient()
        {

            // Belongs to this one client, so the "Start booking" event is sent only for the first
            // finished page and not for later navigation inside the WebView.
            Boolean hasLoadingFinished = false;

            @Override
            public void onPageFinished(WebView view, String url)
            {
                super.onPageFinished(view, url);
                // Hides the progress dialog that onPageStarted shows, on every page load.
                MdotActivity.this.showCustomDialog(false);
                if (!hasLoadingFinished)
                {

                    hasLoadingFinished = true;

                    UserProfile userProfile =
                            getAllegiantApplication().getUserProfile();

                    getAllegiantApplication().getDefaultTracker().send(
                            new HitBuilders.EventBuilder()
                                    .setCategory("Start booking")
                                    .setAction("completed")
                                    .setLabel("Book Flight")
                                    .setCustomDimension(14,
                                            (userProfile != null) ? userProfile.getCredentialsDetails().getUserName() : "Guest")
                                    .setCustomDimension(15,
                                            (userProfile != null) && (userProfile.isFareClubUser()) ? "Y" : "N")
                                    .build());
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
                super.onPageStarted(view, url, favicon);
                MdotActivity.this.showCustomDialog(true);
            }
        });

        // With multiple windows on, a page that opens a new window reaches onCreateWindow. The
        // link is opened in an external app instead. Image links get their href asynchronously
        // through mHandler; other links read the URL from getExtra. Returning false reports that
        // no new WebView window was created.
        webView.getSettings().setSupportMultipleWindows(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView webView, boolean isDialog,
                                          boolean isUserGesture, Message resultMsg) {

                WebView.HitTestResult result = webView.getHitTestResult();
                if (result != null) {
                    int type = result.getType();
                    if (type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {

                        final Message href = new Message();
                        href.setTarget(getHandler(MdotActivity.this));
                        webView.requestFocusNodeHref(href);

                    } else {
                        String newUrl = result.getExtra();
                        if (newUrl != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(newUrl));
                            startActivity(intent);
                        }
                    }
                }

                return false;
            }
        });

        // The header goes with this first request only; navigation started later by the page does
        // not carry it.
        Map<String, String> headers = new HashMap<String, String>();
        headers.put("X-Application-Source", "A2GO-Android");
        webView.loadUrl(url, headers);
    }

    /**
     * Decides what the close icon does from nativeScreenToNavigateTo at click time. The
     * try/finally makes TraceEndTracer.exit run even if the handler throws.
     */
    public class CloseMdotListener implements View.OnClickListener
    {

        @Override
        public void onClick(View v)
        {
            ClickTracer.enter(v);
            try
            {
                if (TIMELINE_SCREEN.equals(MdotActivity.getNativeScreenToNavigateTo(MdotActivity.this)))
                {
                    returnToNative();
                }
                else if (HOME_SCREEN.equals(MdotActivity.getNativeScreenToNavigateTo(MdotActivity.this)))
                {
                    AlertDialog.Builder discardBookingAlertDialog = new AlertDialog.Builder(MdotActivity.this);
                    discardBookingAlertDialog.setTitle("Discard Booking");
                    discardBookingAlertDialog.setMessage("Are you sure you want to discard your booking?").setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Calls the base onBackPressed, skipping this class's override, so the
                            // activity closes without walking back through the WebView history.
                            MdotActivity.super.onBackPressed();
                        }
                    })
                            .setNegativeButton("No", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });

                    discardBookingAlertDialog.create();
                    discardBookingAlertDialog.show();
                }
            }
            finally
            {
                TraceEndTracer.exit(1);
            }
        }
    }

    /**
     * Posts to the UI thread because callers can be on other threads. For example, updateJourney
     * runs on the JavaScript bridge thread.
     */
    @Override
    public void showCustomDialog(final boolean showDialog)
    {
        runOnUiThread(() -> {
                super.showCustomDialog(showDialog);
        });
    }

    @Override
    public void onDestroy() {
        // Cancelling also dismisses any showing timer dialog, and it must come before
        // super.onDestroy so no later tick or finish shows a dialog for a destroyed activity.
        countDownTimer.cancelCountDown();
        countDownTimer = null;
        showCustomDialog(false);
        super.onDestroy();
    }

    /**
     * Starts TimelineActivity; this activity is not finished here.
     */
    public void returnToNative() {
        Intent i = new Intent(this, TimelineActivity.class);
        startActivity(i);
    }

    public void setCloseActionListener(){
        closeMdotIcon.setOnClickListener(new CloseMdotListener());
    }

    public void setNativeScreenToNavigateTo(String nativeScreenToNavigateTo) {
        this.nativeScreenToNavigateTo = nativeScreenToNavigateTo;
    }

    /**
     * Shows progress and asks CardsRestTask for the passenger's cards; the result comes back
     * through updateTimeline, which hides the progress again.
     */
    public void updateJourney(String firstName, String lastName, String confirmationId)
    {
        showCustomDialog(true);
        JsonJourneyParam.Passenger jsonJourneyReq = new JsonJourneyParam.Passenger();
        jsonJourneyReq.setConfirmationCode(confirmationId);
        jsonJourneyReq.setFirstName(firstName);
        jsonJourneyReq.setLastName(lastName);
        CardsRestTask cardsRestTask = new CardsRestTask(this);
        cardsRestTask.getCardsByPassenger(jsonJourneyReq);
    }

    @Override
    public void updateTrips(List<Timeline> trips) {
    }

    @Override
    public void updateTimeline(Timeline timeline) {
        // Stores a timeline only when it has at least one card, attaching a Journey keyed by its
        // confirmation number.
        if (timeline != null && !timeline.getCards().isEmpty())
        {
            timeline.setJourney(Journey.createJourney().confirmationCode(timeline.getConfirmationNumber()));
            dataSource.insertOrUpdateTimeline(timeline);
        }

        UserProfile userProfile = getAllegiantApplication().getUserProfile();

        // The "Booking Succeeded" event is sent even when nothing was stored; custom dimension 1
        // is null when timeline is null.
        getAllegiantApplication().getDefaultTracker().send(
                new HitBuilders.EventBuilder()
                        .setCategory("Booking Succeeded")
                        .setAction("completed")
                        .setLabel("Book Flight")
                        .setCustomDimension(14,
                                (userProfile != null) ? userProfile.getCredentialsDetails().getUserName(): "Guest")
                        .setCustomDimension(15,
                                (userProfile != null) && (userProfile.isFareClubUser()) ? "Y" : "N")
                        .setCustomDimension(1, (timeline != null) ? timeline.getConfirmationNumber() : null)
                        .build());

        showCustomDialog(false);
    }

}
