/*
 * Shows a dialog-styled screen for either a forwarded push message or a check-in reminder, then on
 * tap opens the matching screen and closes itself. onCreate reads the intent. A
 * "flight_notification" bundle marks a push message and supplies the title, text and button label;
 * without it, a "flight_reference" extra builds a check-in message instead. The choice and the
 * data are kept in fields so that openFlight, which runs later on the click, can pick the target
 * activity and pass the same extras on.
 */
package com.jalvono.allegiant.gcm;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.cards.activity.TimelineActivity;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;

public class DialogActivity extends Activity{

	// Set the layout resource to flight Notification Dialog Activity.
	private int dialogLayout = R.layout.gcm_notification_dialog_layout;
	@BindView(R.id.openflight)RelativeLayout openflight;
	@BindView(R.id.notificationText)TextView notificationMessage;
	@BindView(R.id.buttonText)TextView buttonTextView;
	private String title, buttonText;
	private String notificationMessageText;
	private boolean finalPushNotificationAlert;
	private String flightRef;
	private Bundle finalData;
	
	@Override
	public void onCreate(Bundle extras){
		super.onCreate(extras);
		setContentView(dialogLayout);
		ButterKnife.bind(this);
		Intent intent = getIntent();
		Bundle data = intent.getBundleExtra("flight_notification");
		boolean pushNotificationAlert = false;
		String flightRef = null;
		
		if (data != null) {
			
			data = getIntent().getBundleExtra("flight_notification");
			
			this.title = data.getString("title");
			
			// Only a flight notification with a delayed status gets the flight-specific button
			// label; every other push message gets the generic label.
			if("FLIGHTNOTIFICATION".equals(data.getString("type")) && "DELAYED".equals(data.getString("status"))){
				buttonText = "View Flight";
			}else
				buttonText = "Open Skyline App";
			
			this.notificationMessageText= data.getString("message");
			pushNotificationAlert = true;
		} else {
			
			if(getIntent().getStringExtra("flight_reference")!=null) {
				flightRef = getIntent().getStringExtra("flight_reference");
				notificationMessageText = "Flight " + getIntent().getStringExtra("flightNumber") + " is now open for check-in";
				title = "Check-In Now";
				buttonText = "Check-in";
				pushNotificationAlert = false;
			}
		}
		// When neither extra is present, the title, button text and message are all still null and
		// are set as null.
		setTitle(title);
		buttonTextView.setText(buttonText);
		notificationMessage.setText(notificationMessageText);
		finalPushNotificationAlert = pushNotificationAlert;
		finalData = data;
		this.flightRef=flightRef;
	}
	
	@OnClick(R.id.openflight)
	public void openFlight() {
		
		Intent i = null;
		
		if(finalPushNotificationAlert) {
			// Only a boarding-started status goes to the boarding passes screen; every other push
			// status goes to the timeline.
			if("BOARDING_STARTED".equals(finalData.getString("status"))) {
				i = new Intent(getBaseContext(), BoardingPassesActivity.class);
			}else {
				i = new Intent(getBaseContext(), TimelineActivity.class);
			}
			i.putExtra("flight_notification", finalData);
		}else {
			i = new Intent(getBaseContext(), TimelineActivity.class);				
			i.putExtra("flight_reference", flightRef);
		}
		
		startActivity(i);
		finish();
	}
	
}
