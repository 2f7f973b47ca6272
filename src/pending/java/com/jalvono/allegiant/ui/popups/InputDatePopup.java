/*
 * Shows a full-screen, focusable popup around a date picker and passes the chosen date to a
 * handler when the continue button is tapped. The public Context constructor inflates the layout,
 * and loadViewComponents finds the picker and the buttons. setDate, setMaxDateLimit and the
 * listeners all depend on those views, so they work only on a popup built through that
 * constructor. setDate and setMaxDateLimit are meant to be called before the popup is shown. The
 * handler is optional, and without one the continue button just closes the popup.
 */
package com.jalvono.allegiant.ui.popups;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.util.DateUtils;
import com.jalvono.allegiant.ui.handlers.InputDatePopupHandler;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class InputDatePopup extends PopupWindow {

	public final static int LAYOUT_ID = R.layout.popup_input_date;
	
	private RelativeLayout popupWindowContainer;
	
	private ScrollView selectorFormScroll;
	private LinearLayout selectorFormList;
	
	private DatePicker datePickerInput;
	
	private Button continueButton;
	
	private LinearLayout closeButtonContainer;
	private ImageView closeButton;
	
	
	
	private Date date;
	
	
	
	/**
	 * Optional receiver of the picked date; while it is null, the continue button only dismisses.
	 */
	private InputDatePopupHandler inputDatePopupHandler;
	
	
	
	/**
	 * Constructors without a Context skip the load steps, so the picker, buttons and listeners
	 * stay unset.
	 */
	protected InputDatePopup() {
		super();
	}
	
	protected InputDatePopup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	protected InputDatePopup(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	public InputDatePopup(Context context) {
		super(LayoutInflater.from(context).inflate(R.layout.popup_input_date, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	protected InputDatePopup(int width, int height) {
		super(width, height);
	}
	
	protected InputDatePopup(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);
	}
	
	protected InputDatePopup(View contentView, int width, int height) {
		super(contentView, width, height);
	}
	
	protected InputDatePopup(View contentView) {
		super(contentView);
	}
	
	private void loadDefaultViewData(Context context) {
		
	}
	
	private void loadViewComponents(Context context) {
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		
		
		popupWindowContainer = (RelativeLayout) getContentView().findViewById(R.id.popupWindowContainer);
		
		selectorFormScroll = (ScrollView) getContentView().findViewById(R.id.selectorFormScroll);
		selectorFormList = (LinearLayout) getContentView().findViewById(R.id.selectorFormList);
		
		datePickerInput = (DatePicker) getContentView().findViewById(R.id.datePickerInput);
		
		continueButton = (Button) getContentView().findViewById(R.id.continueButton);
		
		closeButtonContainer = (LinearLayout) getContentView().findViewById(R.id.closeButtonContainer);
		closeButton = (ImageView) getContentView().findViewById(R.id.closeButton);
	}
	
	private void loadViewData(Context context) {
		
	}
	
	private void loadViewListeners(Context context) {
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				InputDatePopup.this.dismiss();
			}
		});
		
		continueButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The date is read and delivered before dismiss, so the handler receives the
				// picker's value while the popup is still showing.
				if(inputDatePopupHandler != null) {
					inputDatePopupHandler.captureData(DateUtils.getDate(InputDatePopup.this.datePickerInput));
				}
				InputDatePopup.this.dismiss();
			}
		});
	}



	/**
	 * Both setDate overloads leave the conversion and the picker setup to
	 * DateUtils.initializeDatePicker.
	 */
	public void setDate(String dateStr) {
		DateUtils.initializeDatePicker(datePickerInput, dateStr);
	}
	
	public void setDate(Date date) {
		DateUtils.initializeDatePicker(datePickerInput, date);
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setMaxDateLimit(String maxDateStr) {
		// The string is converted by DateUtils.captureFromUI. If that yields null, the Date
		// overload falls back to the current moment as the limit.
		setMaxDateLimit(DateUtils.captureFromUI(maxDateStr));
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public void setMaxDateLimit(Date maxDateObj) {
		// A new GregorianCalendar starts at the current time, so a null limit leaves the present
		// moment as the maximum.
		final Calendar calendar = new GregorianCalendar();
		if(maxDateObj != null) {
			calendar.setTime(maxDateObj);
		}
		// From API 11 on, the picker enforces the limit itself, given in milliseconds; earlier
		// versions take the listener path below.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			datePickerInput.setMaxDate(calendar.getTimeInMillis());
		} else {
			// Calendar.MONTH is zero-based, the same convention DatePicker.init uses for its month
			// argument.
			final int maxYear = calendar.get(Calendar.YEAR);
			final int maxMonth = calendar.get(Calendar.MONTH);
			final int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
			
			// Older pickers lack setMaxDate, so any date past the limit is reset to it
			datePickerInput.init(datePickerInput.getYear(), datePickerInput.getMonth(), datePickerInput.getDayOfMonth(), new DatePicker.OnDateChangedListener() {    
				@Override
	            public void onDateChanged(DatePicker view, int year, int month, int day) {
	                // newDate keeps the current time of day; only the year, month and day come
	                // from the picker.
	                Calendar newDate = Calendar.getInstance();
	                newDate.set(year, month, day);
	                // A pick past the limit, for example one day after it, re-inits the picker at
	                // maxYear, maxMonth and maxDay with this same listener, so later changes are
	                // still checked.
	                if(calendar.before(newDate)){
	                	view.init(maxYear, maxMonth, maxDay, this);
	                }
	            }
			});
		}
	}
	
	/**
	 * The handler can be replaced or cleared at any time; the continue button reads this field
	 * when it is tapped.
	 */
	public void setInputDatePopupHandler(InputDatePopupHandler inputDatePopupHandler) {
		this.inputDatePopupHandler = inputDatePopupHandler;
	}
	
	
	
	
}
