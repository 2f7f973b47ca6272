/*
 * Static helpers for the trip screens: building check-in and manage-trip web links from an
 * activity's base URL and a journey, opening them in a browser, loading images with Glide, hiding
 * the keyboard and showing alert dialogs. The two pop-up methods show a non-cancelable dialog and
 * post a DismissDelayedTask to run three seconds later. Tapping the title first clears that
 * handler's queue, so the task is dropped. If the timer fires instead, the task opens a web page
 * and dismisses the dialog. Both link builders reach the browser only through
 * openWebPageInBrowser.
 */
package com.jalvono.allegiant.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.models.Journey;
import com.jalvono.allegiant.modules.flightbooking.FlightBookingActivity;
import com.jalvono.allegiant.modules.options_menu.KtnTravelersViewModel;

/**
 * Cannot be instantiated: the class is abstract and its only constructor is private.
 */
public abstract class UniversalUtils {
    private UniversalUtils() {
    }

    public static void openCheckInAndDismiss(Context context, Journey journey, AlertDialog dialog) {
        // Stays empty unless the context is one of the two activities that carry a base URL. An
        // empty value skips the browser launch, but the dialog is still dismissed.
        String vivaURL = "";
        if (context instanceof TimelineActivity) {
            TimelineActivity timelineActivity = (TimelineActivity) context;
            vivaURL = timelineActivity.vivaURL;
        } else if (context instanceof FlightBookingActivity) {
            FlightBookingActivity flightBookingActivity = (FlightBookingActivity) context;
            vivaURL = flightBookingActivity.vivaURL;
        }
        if (!vivaURL.isEmpty()) {
            // The base URL is joined as is, so it must already end with the path separator.
            // Uri.encode percent-encodes the confirmation number and last name, so a space becomes
            // %20 and an '&' becomes %26 and neither can split the query.
            String vivaCheckInURL = vivaURL + "check-in?pnr=" +
                                    Uri.encode(journey.getVendorConfirmationNumber()) + "&lastName=" +
                                    Uri.encode(journey.getTravelerLastName());
            openWebPageInBrowser(context, vivaCheckInURL);
        }
        dialog.dismiss();
    }

    public static void openManageTripAndDismiss(Context context, Journey journey, AlertDialog dialog) {
        // Unlike the check-in path, this casts without checking, so the context must be a
        // TimelineActivity. Its vivaURL must also be non-null, because isEmpty is called on it.
        TimelineActivity timelineActivity = (TimelineActivity) context;
        String vivaURL = timelineActivity.vivaURL;
        if (!vivaURL.isEmpty()) {
            String vivaManageTripURL = vivaURL + "manage/trip-details?pnr=" +
                                       Uri.encode(journey.getVendorConfirmationNumber()) + "&lastName=" +
                                       Uri.encode(journey.getTravelerLastName());
            openWebPageInBrowser(context, vivaManageTripURL);
        }
        dialog.dismiss();
    }

    public static void cancelTimerAndDismiss(Handler handler, AlertDialog dialog, View v) {
        // A null token removes every pending callback and message on this handler, so the pop-up's
        // delayed task is dropped before the dialog closes.
        handler.removeCallbacksAndMessages(null);
        dialog.dismiss();
    }

    public static void closeKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager)
        activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // A new View gives the token lookup below an object to call on when nothing has focus.
        if (view == null) {
            view = new View(activity);
        }
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * centerCrop fills the view and crops any overflow. DiskCacheStrategy.ALL caches both the
     * source data and the transformed result.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
             .load(url)
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .centerCrop()
             .into(imageView);
    }

    //In this case same resource passed to both image options
    public static void loadImage(Context context, String url, ImageView imageView, int resource) {
        // fitCenter scales the image so all of it fits inside the view, unlike the cropping
        // overload above.
        Glide.with(context)
             .load(url)
             .diskCacheStrategy(DiskCacheStrategy.ALL)
             .fitCenter()
             .placeholder(resource)
             .error(resource)
             .into(imageView);
    }

    public static void openWebPageInBrowser(Context context, String url) {
        try {
            // Only http and https URLs are launched, and empty or other schemes are skipped
            // without notice. The catch likewise ignores devices with no app to handle the view
            // intent.
            if (!TextUtils.isEmpty(url) && URLUtil.isNetworkUrl(url)) {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                context.startActivity(browserIntent);
            }
        } catch (ActivityNotFoundException ignored) {
        }
    }

    public static void showErrorDialog(Context context, String message,
                                       KtnTravelersViewModel ktnTravelersViewModel) {
        MaterialAlertDialogBuilder alertDialog = new MaterialAlertDialogBuilder(context);
        // The dialog is created from an unconfigured builder, so the title, message and button are
        // set on the dialog itself before show.
        AlertDialog viewAlertDialog = alertDialog.create();
        String title = context.getString(R.string.alert_error_title);
        viewAlertDialog.setTitle(title);
        viewAlertDialog.setMessage(message);
        viewAlertDialog.setButton(
                DialogInterface.BUTTON_POSITIVE,
                "OK",
                (dialog, which) -> {
                    dialog.dismiss();
                    ktnTravelersViewModel.isLoadingState().getValue();
                });
        viewAlertDialog.setCancelable(false);
        viewAlertDialog.setCanceledOnTouchOutside(false);
        viewAlertDialog.show();
        // getButton only returns the button once show has built the dialog's views, so the color
        // has to be applied last.
        Button positiveButton = viewAlertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        positiveButton.setTextColor(context.getColor(R.color.blue));
    }

    public static void showReacommMessageAlertDialog(Journey journey, Context context) {
        // The no-argument Handler binds to the calling thread's looper, so this method must run on
        // a thread that has one, normally the main thread.
        Handler handler = new Handler();
        TimelineActivity timelineActivity = (TimelineActivity) context;
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(timelineActivity);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogBoxView = inflater.inflate(R.layout.ktn_complete_transaction_url_viva_layout,
                                              null);
        TextView title = dialogBoxView.findViewById(R.id.tvActivityTitle);
        TextView message = dialogBoxView.findViewById(R.id.tvActivityInfo);
        title.setText(context.getString(R.string.trip_entitlement_virtualws));
        message.setText(context.getString(R.string.trip_entitlement_virtualws_label));
        builder.setView(dialogBoxView);
        AlertDialog alertDialog = builder.create();
        Runnable dialogRunnable = new DismissDelayedTask(
                context,
                journey,
                alertDialog,
                1);
        // After 3000 ms the task opens manage trip and dismisses the dialog, unless a title tap
        // has cleared the handler first.
        handler.postDelayed(dialogRunnable, 3000);
        // Because the dialog cannot be cancelled by back or an outside touch, tapping the title is
        // the only way to close it before the timer fires.
        title.setOnClickListener(view -> cancelTimerAndDismiss(handler, alertDialog, view));
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }

    public static void showVivaCheckinCustomPopUp(Journey journey, Context context) {
        Handler handler = new Handler();
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        View dialogBoxView = inflater.inflate(R.layout.ktn_complete_transaction_url_viva_layout,
                                              null);
        // Unlike the reaccommodation dialog, this one leaves the title and message as the layout
        // defines them.
        TextView title = dialogBoxView.findViewById(R.id.tvActivityTitle);
        builder.setView(dialogBoxView);
        AlertDialog alertDialog = builder.create();
        Runnable dialogRunnable = new DismissDelayedTask(
                context,
                journey,
                alertDialog,
                0);
        handler.postDelayed(dialogRunnable, 3000);
        title.setOnClickListener(view -> cancelTimerAndDismiss(handler, alertDialog, view));
        alertDialog.setCancelable(false);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.show();
    }
}
