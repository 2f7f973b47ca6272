/*
 * Shows a full-screen, focusable popup with a fixed HTML message saying registration is not
 * possible, and lets the user close it or tap the message to open a link. The public Context
 * constructor inflates the layout and then runs the load steps in order: view lookup, message
 * text, click listeners. The text and listener steps depend on messageItem and closeButton having
 * been found first. Tapping the message closes the popup and opens the link string resource as a
 * URI in whatever activity handles ACTION_VIEW.
 */
package com.jalvono.allegiant.ui.popups;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalvono.allegiant.R;

public class UnableToRegisterPopup extends PopupWindow {

	public final static int LAYOUT_ID = R.layout.popup_unable_to_register;
	
	private RelativeLayout popupWindowContainer;
	
	private ScrollView messageFormScroll;
	private LinearLayout messageFormList;
	
	private TextView messageItem;
	
	private LinearLayout closeButtonContainer;
	private ImageView closeButton;
	
	
	
	/**
	 * Constructors that take no Context do not run the load steps, so the view fields remain null
	 * and no clicks are handled.
	 */
	protected UnableToRegisterPopup() {
		super();
	}
	
	protected UnableToRegisterPopup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	protected UnableToRegisterPopup(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	public UnableToRegisterPopup(Context context) {
		// The parent passed to inflate is null, and the true argument makes the popup focusable.
		super(LayoutInflater.from(context).inflate(R.layout.popup_unable_to_register, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	protected UnableToRegisterPopup(int width, int height) {
		super(width, height);
	}
	
	protected UnableToRegisterPopup(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);
	}
	
	protected UnableToRegisterPopup(View contentView, int width, int height) {
		super(contentView, width, height);
	}
	
	protected UnableToRegisterPopup(View contentView) {
		super(contentView);
	}
	
	private void loadDefaultViewData(Context context) {
		
	}
	
	private void loadViewComponents(Context context) {
		setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		
		
		popupWindowContainer = (RelativeLayout) getContentView().findViewById(R.id.popupWindowContainer);
		
		messageFormScroll = (ScrollView) getContentView().findViewById(R.id.messageFormScroll);
		messageFormList = (LinearLayout) getContentView().findViewById(R.id.messageFormList);
		
		messageItem = (TextView) getContentView().findViewById(R.id.messageItem);
		
		closeButtonContainer = (LinearLayout) getContentView().findViewById(R.id.closeButtonContainer);
		closeButton = (ImageView) getContentView().findViewById(R.id.closeButton);
	}
	
	private void loadViewData(Context context) {
		// The message resource is rendered through Html.fromHtml, so tags in it become formatting.
		messageItem.setText(Html.fromHtml(context.getString(R.string.popup_unable_to_register_text)));
	}
	
	/**
	 * context is declared final so the message click listener can use it to resolve the link and
	 * start the activity.
	 */
	private void loadViewListeners(final Context context) {
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				UnableToRegisterPopup.this.dismiss();
			}
		});
		
		messageItem.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				// The popup is dismissed before a garbage collection is requested and the URI from
				// the link resource is opened with an ACTION_VIEW intent.
				UnableToRegisterPopup.this.dismiss();
				
				System.gc();
				context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.popup_unable_to_register_link))));
			}
		});
	}
	
	
}
