/*
 * Shows one hotel reservation in a dialog. The reservation arrives as a serialized
 * HotelReservation under the "hotelInformation" argument. onCreateView fills the picture, name,
 * phone, address, rooms, check-in and check-out times, and a map link from it, hiding each row
 * whose data is missing. Tapping the map link opens a maps URL: directions from the application's
 * stored location when it has one, otherwise a pin on the hotel. The view also puts a close icon
 * on the host's action bar and asks the application to update its location, which a later tap can
 * use.
 */
package com.jalvono.allegiant.cards.utils;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import android.app.DialogFragment;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.cards.adapter.viewholders.HotelReservationViewHolder;
import com.jalvono.allegiant.cards.models.HotelReservation;
import com.jalvono.allegiant.cards.models.Room;
import com.jalvono.allegiant.util.CrashLoggingHelper;

import io.michaelrocks.libphonenumber.android.NumberParseException;

import java.util.List;

public class HotelDialogFragment extends DialogFragment {

    private static final String TAG = HotelDialogFragment.class.getSimpleName();

    /**
     * Read from the arguments in onCreateView. The map link listener reads it again at click time.
     */
    private HotelReservation hotelInformation;

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Removes whatever items the host inflated, so the dialog shows no menu items of its own.
        menu.clear();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.dialog_hotel_activity, null, false);

        Toolbar toolbar = rootView.findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(Color.WHITE);
        final ImageView hotelImage = rootView.findViewById(R.id.hotel_image);
        final TextView phoneNumberView = rootView.findViewById(R.id.phoneNumberView);
        final RelativeLayout phoneNumber = rootView.findViewById(R.id.phoneNumber);
        final TextView ptxRoomsView = rootView.findViewById(R.id.ptx_rooms);
        final RelativeLayout addresView = rootView.findViewById(R.id.address);
        final TextView addressTextView = rootView.findViewById(R.id.address_text_view);
        final TextView checkInTextView = rootView.findViewById(R.id.check_in_date);
        final TextView checkOutTextView = rootView.findViewById(R.id.check_out_date);
        final TextView ptxRoomTypeTextView = rootView.findViewById(R.id.ptx_room_type);
        final TextView hotelNameTextView = rootView.findViewById(R.id.hotel_name);
        final TextView mapLink = rootView.findViewById(R.id.map_link);

        Bundle b = getArguments();
        if (b != null) {
            hotelInformation = (HotelReservation) b.getSerializable("hotelInformation");
        }

        // Every field below depends on the summary. Without a reservation or summary, the views
        // keep their layout defaults.
        if (hotelInformation != null && hotelInformation.getHotelSummary() != null) {
            String hotelImagePicturePath = hotelInformation.getHotelSummary().getPictureUrl();
            // The cast requires the host to be a TimelineActivity. Its assetsURL is the base used
            // for relative picture paths.
            String assetURL = ((TimelineActivity) getContext()).assetsURL;
            // A path that does not already contain the asset base gets the base prepended; for
            // example, "/h/1.jpg" becomes base + "/h/1.jpg". A full URL containing the base is
            // used as is, and a null path stays null and hides the image.
            if (hotelImagePicturePath != null && !hotelImagePicturePath.contains(assetURL)) {
                hotelImagePicturePath = assetURL + hotelInformation.getHotelSummary().getPictureUrl();
            }
            if (TextUtils.isEmpty(hotelImagePicturePath)) {
                hotelImage.setVisibility(View.GONE);
            } else {
                // Load the hotel picture; the image view is shown or hidden by the result
                RequestCreator requestCreator = Picasso.get().load(hotelImagePicturePath);
                // fit() waits until the image view is measured and scales the picture to that
                // size; noFade() shows it without the fade-in.
                requestCreator.fit();
                requestCreator.noFade();
                requestCreator.into(hotelImage, new Callback() {
                    @Override
                    public void onSuccess() {
                        hotelImage.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onError(Exception ex) {
                        hotelImage.setVisibility(View.GONE);
                    }
                });
            }

            hotelNameTextView.setText(hotelInformation.getHotelSummary().getName());

            String phoneNumberAux = hotelInformation.getHotelSummary().getPhoneNumber();

            // A parse failure is logged and reported to crash logging, and rendering continues
            // with whatever text the helper produced.
            if (phoneNumberAux != null) {
                String finalPhoneTextToShow = null;
                try {
                    finalPhoneTextToShow = PhoneNumberHelperUtil.getPhoneInternationalFormatNormalized(phoneNumberAux, getActivity());
                } catch (NumberParseException e) {
                    Log.d(TAG, "HotelDialogFragment on Parse Phonenumber: " + e.getMessage());
                    CrashLoggingHelper.logHandledException(e);
                }

                phoneNumberView.setText(finalPhoneTextToShow);
                phoneNumber.setVisibility(View.VISIBLE);
            } else {
                phoneNumber.setVisibility(View.GONE);
            }

            String address = hotelInformation.getHotelSummary().getAddress();
            if (address != null) {
                addresView.setVisibility(View.VISIBLE);
                addressTextView.setText(address);
            } else {
                addresView.setVisibility(View.GONE);
            }

            List<Room> rooms = hotelInformation.getRooms();
            // The summary line covers all rooms, while the room type comes from the first room
            // only. A null name hides just the type line.
            if (rooms != null && !rooms.isEmpty()) {
                ptxRoomsView.setVisibility(View.VISIBLE);
                ptxRoomsView.setText(HotelReservationViewHolder.getRoomAndGuestString(hotelInformation));

                String ptxRoomType = rooms.get(0).getName();

                int visibilityAux = ptxRoomType != null ? View.VISIBLE : View.GONE;
                ptxRoomTypeTextView.setVisibility(visibilityAux);

                ptxRoomTypeTextView.setText(ptxRoomType);
            } else {
                ptxRoomsView.setVisibility(View.GONE);
            }

            // TimelineUtils combines each date with its time into one display string.
            checkInTextView.setText(TimelineUtils.displayDateWithTimeFormatted(hotelInformation.getCheckInDate(), hotelInformation.getCheckInTime()));
            checkOutTextView.setText(TimelineUtils.displayDateWithTimeFormatted(hotelInformation.getCheckOutDate(), hotelInformation.getCheckOutTime()));
            // Built before the null check and captured by the listener as the directions
            // destination. It is used only when both coordinates are non-null.
            final String latitudeLongitude = hotelInformation.getHotelSummary().getLatitude() + "," + hotelInformation.getHotelSummary().getLongitude();

            if (hotelInformation.getHotelSummary().getLatitude() != null && hotelInformation.getHotelSummary().getLongitude() != null) {
                mapLink.setVisibility(View.VISIBLE);
                mapLink.setPaintFlags(mapLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                mapLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Checked at click time: after the fragment is detached, getActivity
                        // returns null, instanceof is false, and the tap does nothing.
                        if (getActivity() instanceof TimelineActivity) {
                            TimelineActivity activity = ((TimelineActivity) getActivity());

                            String startLatLong = hotelInformation.getHotelSummary().getLatitude() + "," + hotelInformation.getHotelSummary().getLongitude();

                            // Attempt to load previously set location, if available
                            AllegiantApplication app = (AllegiantApplication) activity.getApplication();
                            Location loc = app.getLocation();
                            String destinationCoordinates = null;
                            if (loc != null) {
                                destinationCoordinates = loc.getLatitude() + "," + loc.getLongitude();
                            }

                            // With no stored location, the URL drops a pin at the hotel's
                            // coordinates labelled with its name. Otherwise it asks for directions
                            // from the stored device coordinates to the hotel.
                            Intent intent = (destinationCoordinates == null) ? new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("http://maps.google.com/maps" + "?q=loc:" + startLatLong + " (" + hotelInformation.getHotelSummary().getName() + ")")) :
                                    new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("http://maps.google.com/maps" + "?saddr=" + destinationCoordinates + "&daddr=" + latitudeLongitude));

                            activity.startActivity(intent);
                        }
                    }
                });
            } else {
                mapLink.setVisibility(View.GONE);
            }
        }

        // The cast requires an AppCompatActivity host. The system close icon replaces the up
        // arrow.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(android.R.drawable.ic_menu_close_clear_cancel);
        }

        // Requested last, after the listener is set. The listener reads app.getLocation() only on
        // click, so a location obtained meanwhile can be used.
        if (getActivity() instanceof TimelineActivity) {
            AllegiantApplication app = (AllegiantApplication) ((TimelineActivity) getActivity()).getApplication();
            app.updateLocation();
        }

        return rootView;
    }
}
