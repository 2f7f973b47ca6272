/*
 * Shows a full-screen, focusable popup that lists the keys of an ordered map as tappable rows and
 * reports the value behind the tapped row to a handler. The public Context constructor inflates
 * the layout, and then loadViewComponents finds the views that loadViewListeners and
 * setListElements rely on, so those steps must run in that order. setListElements builds the rows
 * and keeps the map. A row click dismisses the popup, and onItemClick then finds the entry whose
 * HTML-decoded key equals the row text and passes that entry's value to the handler given through
 * setInputListPopupHandler.
 */
package com.jalvono.allegiant.ui.popups;

import android.app.Activity;
import android.content.Context;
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

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.ui.handlers.InputListPopupHandler;
import com.jalvono.allegiant.widgets.PopupListItemWidget;
import com.jalvono.allegiant.widgets.PopupListSeparatorWidget;

import java.util.LinkedHashMap;
import java.util.Map;

public class InputListPopup extends PopupWindow {

	/**
	 * Same layout resource that the public constructor inflates as the content view.
	 */
	public final static int LAYOUT_ID = R.layout.popup_input_list;
	
	private RelativeLayout popupWindowContainer;
	
	private ScrollView selectorFormScroll;
	private LinearLayout selectorFormList;
	
	private LinearLayout closeButtonContainer;
	private ImageView closeButton;
	
	
	
	/**
	 * Map given to setListElements, kept so onItemClick can turn a row's text back into its entry;
	 * it is null until that call.
	 */
	private LinkedHashMap<String, Object> linkedHashMap;
	
	
	
	private InputListPopupHandler inputListPopupHandler;
	
	
	
	/**
	 * The constructors that take no Context skip every load step, so the view fields stay unset
	 * and no close listener is attached.
	 */
	protected InputListPopup() {
		super();
	}
	
	protected InputListPopup(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	protected InputListPopup(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	public InputListPopup(Context context) {
		// The layout is inflated with no parent, and the final true makes the window focusable so
		// it receives touches and keys.
		super(LayoutInflater.from(context).inflate(R.layout.popup_input_list, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
		loadDefaultViewData(context);
		loadViewComponents(context);
		loadViewData(context);
		loadViewListeners(context);
	}
	
	protected InputListPopup(int width, int height) {
		super(width, height);
	}
	
	protected InputListPopup(View contentView, int width, int height, boolean focusable) {
		super(contentView, width, height, focusable);
	}
	
	protected InputListPopup(View contentView, int width, int height) {
		super(contentView, width, height);
	}
	
	protected InputListPopup(View contentView) {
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
		
		closeButtonContainer = (LinearLayout) getContentView().findViewById(R.id.closeButtonContainer);
		closeButton = (ImageView) getContentView().findViewById(R.id.closeButton);
	}
	
	private void loadViewData(Context context) {
		
	}
	
	private void loadViewListeners(Context context) {
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				InputListPopup.this.dismiss();
			}
		});
	}
	
	
	
	/**
	 * Appends one row per entry in the map's insertion order, with a separator before every row
	 * except the first. Three entries give row, separator, row, separator, row, and an empty map
	 * adds nothing. Rows are added after whatever selectorFormList already holds.
	 */
	public void setListElements(Activity context, LinkedHashMap<String, Object> linkedHashMap) {
		boolean primerPuesto = true;
		this.linkedHashMap = linkedHashMap;
		for(Map.Entry<String, Object> me : this.linkedHashMap.entrySet()) {
			if(primerPuesto) {
				primerPuesto = false;
			} else {
				selectorFormList.addView(new PopupListSeparatorWidget(context));
			}
			PopupListItemWidget popupListItemWidget = new PopupListItemWidget(context);
			// The key is parsed as HTML and shown as plain text, so a key of "<b>A</b>" appears as
			// "A"; onItemClick repeats the same decoding to match it.
			popupListItemWidget.setText(Html.fromHtml(me.getKey()).toString());
			popupListItemWidget.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// The popup closes before the handler runs, so the handler is called with the
					// window already dismissed.
					InputListPopup.this.dismiss();
					InputListPopup.this.onItemClick((PopupListItemWidget) view);
				}
			});
			
			selectorFormList.addView(popupListItemWidget);
		}
	}
	
	public void setInputListPopupHandler(InputListPopupHandler inputListPopupHandler) {
		this.inputListPopupHandler = inputListPopupHandler;
	}
	
	/**
	 * Matches by displayed text, so when two keys decode to the same text the first entry in map
	 * order wins. A handler must have been set before any row is tapped, because it is called
	 * without a null check.
	 */
	private void onItemClick(PopupListItemWidget popupListItemWidget) {
		String keyStr = popupListItemWidget.getText().toString();
		for(Map.Entry<String, Object> me : linkedHashMap.entrySet()) {
			if(Html.fromHtml(me.getKey()).toString().equals(keyStr)) {
				inputListPopupHandler.captureData(me.getValue());
				break;
			}
		}
	}
}
