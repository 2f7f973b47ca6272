/*
 * Shows the check-in purchase summary in a web view and submits the cart as an order change. When
 * the activity is created, the fragment loads the flight details from the application and fills an
 * HTML template with flight, cart and credit card JSON. When the page calls
 * navigateToPurchaseCompleted, the fragment builds a ModifyOrderRequest from the application's
 * flight details, cart, seat map and billing details, then posts it through a RestServiceTask. The
 * task reports back through RestServiceHandler: code 1 moves on to the next check-in screen, and
 * codes 2 and 3 show a purchase-failed message.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.lib.util.SeatExpirationService;
import com.jalvono.allegiant.modules.checkin.activity.HazMatActivity;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseReceiptActivity;
import com.jalvono.allegiant.modules.checkin.activity.PurchaseSummaryActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CartItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CheckinOptionItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerOptionType;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CartItemJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightChange;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightChangeType;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.ModifyOrderRequest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatJson;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.jsinterface.PurchaseSummaryJSInterface;
import com.jalvono.allegiant.modules.checkin.model.CheckinBillingDetails;
import com.jalvono.allegiant.modules.checkin.model.CheckinUserProfileDetails;
import com.jalvono.allegiant.modules.checkin.model.SeatRowColumn;
import com.jalvono.allegiant.modules.checkin.util.CheckinUserMessage;
import com.jalvono.allegiant.modules.checkin.util.CheckinUtils;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PurchaseSummaryFragment extends ModernWebviewFragment<PurchaseSummaryActivity> {

	/**
	 * Receives the outcome of the modify-order task as a message code and runs on the thread whose
	 * looper was current when the fragment was built. Each handled code first closes the progress
	 * dialog that makePurchase opened.
	 */
	class RestServiceHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// Code 1 is the only path that leaves the page. processPurchaseResponse starts the
			// next activity and finishes this one, and refreshPage is then still run on this
			// fragment.
			case 1:
				showProgressDialog(false);
				processPurchaseResponse();
				refreshPage();
				break;
			case 2:
				showProgressDialog(false);
				displayCheckinMessageToUserFromRestTask(restTask, CheckinUserMessage.Message.PURCHASE_FAILED);
				break;
			// Code 3 is handled exactly like code 2, and both report the error held by restTask.
			case 3:
				showProgressDialog(false);
				displayCheckinMessageToUserFromRestTask(restTask, CheckinUserMessage.Message.PURCHASE_FAILED);
				break;
			default:
				break;
			}
			super.handleMessage(msg);
		}
	}

	/**
	 * Taken from the application in onActivityCreated. makePurchase and initializeWebView read it,
	 * so it must be set before either runs.
	 */
	FlightDetails flightDetails;
	RestServiceHandler restServiceHandler = new RestServiceHandler();
	/**
	 * Holds the most recent modify-order task. makePurchase replaces it on each call, and the
	 * lifecycle methods below detach, reattach or cancel it.
	 */
	RestServiceTask restTask = null;
	RestServiceTask restTaskCompleteCheckin = null;

	public PurchaseSummaryFragment() {
		super();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Detaches this handler from the tasks while the fragment is paused. onResume reattaches
		// it to restTask only.
		if (restTask != null) {
			restTask.setHandler(null);
		}
		if (restTaskCompleteCheckin != null) {
			restTaskCompleteCheckin.setHandler(null);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if (restTask != null) {
			restTask.setHandler(restServiceHandler);
		}
	}

	/**
	 * Shows the purchase progress dialog, which handleMessage closes, then serializes the request
	 * with gson and sends it as a POST to the orders/modify endpoint with 200 as the expected
	 * success code.
	 */
	private void makePurchase() {
		showProgressDialog(true, R.string.checkin_make_purchase_title, R.string.checkin_make_purchase_msg, false);
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		ModifyOrderRequest modifyOrderRequest = prepareModifyRequest(flightDetails, application.getCart());

		String modifyOrderRequestJson = gson.toJson(modifyOrderRequest, ModifyOrderRequest.class);
		restTask = new RestServiceTask();
		restTask.setHandler(restServiceHandler);
		// request type 2: POST
		restTask.setRequestType(2);
		restTask.setExpectedSuccessCode(200);
		restTask.setInputData(modifyOrderRequestJson);
		restTask.execute(checkinRestServiceUrl + "orders/modify");
	}

	// **************************** Start - logic to execute modify order
	// service
	private ModifyOrderRequest prepareModifyRequest(FlightDetails flightDetails, HashMap<String, CartItemJson> cart) {
		// Sends a reduced user profile rather than the full one. It carries only the profile id,
		// the credentials and a one-entry billing list holding the current user's billing details.
		// The total cost is summed by CheckinUtils from the same flight changes that go into the
		// request, so the two agree.
		ModifyOrderRequest modifyOrderRequest = new ModifyOrderRequest();
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		List<FlightChange> flightChanges = prepareFlightChanges(flightDetails, cart);
		// Calculate total cost
		BigDecimal totalCostNewPurchases = CheckinUtils.calculateTotalCartCostFromFlightChanges(flightChanges);
		CheckinUserProfileDetails completeUserProfile = application.getUserProfileDetails();
		CheckinUserProfileDetails userProfileWithSelectedCard = new CheckinUserProfileDetails();
		userProfileWithSelectedCard.setUserProfileId(completeUserProfile.getUserProfileId());
		userProfileWithSelectedCard.setCredentialsDetails(application.getUserProfileDetails().getCredentialsDetails());
		CheckinBillingDetails currentUserBillingDetails = application.getCurrentUserBillingDetails();
		List<CheckinBillingDetails> checkinBillingDetailsList = new ArrayList<CheckinBillingDetails>();
		checkinBillingDetailsList.add(currentUserBillingDetails);
		userProfileWithSelectedCard.setBillingDetailsList(checkinBillingDetailsList);

		modifyOrderRequest.setUserProfile(userProfileWithSelectedCard);
		modifyOrderRequest.setOrderId(flightDetails.getOrderId());
		modifyOrderRequest.setFlightId(flightDetails.getFlightId());
		modifyOrderRequest.setFlightChanges(flightChanges);
		modifyOrderRequest.setTotalCost(totalCostNewPurchases.toString());
		return modifyOrderRequest;
	}

	/**
	 * Compares each cart entry with what the traveler already holds and adds up to four changes
	 * for that traveler: priority boarding, prepaid checked bags, seat selection and carry-on.
	 * When a matching option or seat is not found, that change is left out with no error. Unused
	 * text fields are set to empty strings.
	 */
	private List<FlightChange> prepareFlightChanges(FlightDetails flightDetails, HashMap<String, CartItemJson> cart) {
		ArrayList<SeatJson> seatMap = ((AllegiantApplication) getActivity().getApplication()).getSeatMap();
		List<FlightChange> flightChangeList = new ArrayList<FlightChange>();
		String flightNumber = flightDetails.getFlightNumber();

		for (String travelerId : cart.keySet()) {
			// The cart is keyed by traveler id, and the same key is used to find the traveler in
			// the flight details.
			TravelerDetails travelerDetails = flightDetails.getTravelerDetails(travelerId);
			CartItemJson item = cart.get(travelerId);

			// Added only when the cart asks for priority boarding and the traveler does not
			// already have it. It is priced from the priority boarding option with quantity 1.
			if (item.getHasPriorityBoarding() && !travelerDetails.hasPriorityBoarding()) {
				FlightChange flightChange = new FlightChange();
				CheckinOptionItem checkinOptionNewItem = null;
				checkinOptionNewItem = CartItem.findCheckinOptionItem(travelerDetails.getBaggageCheckinOptions(), TravelerOptionType.PRIORITY_BOARDING, 1);
				if (checkinOptionNewItem != null) {
					flightChange.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING);
					flightChange.setTravelerId(travelerId);
					flightChange.setFlightNumber(flightNumber);
					flightChange.setQuotedPriceCode(checkinOptionNewItem.getCode());
					flightChange.setQuotedPriceValue(checkinOptionNewItem.getCost().toString());
					flightChange.setQuotedPriceSource("");
					flightChange.setQuotedPriceDescription("");
					flightChange.setPaxNum(travelerDetails.getPaxNum());
					flightChange.setSeatSystemPrice("");
					flightChangeList.add(flightChange);
				}

			}

			// Handles only increases in checked bags. For example, if a traveler already paid for
			// 1 bag at 25 and the cart asks for 3, where the quantity-3 option costs 95, the
			// change is quoted at 95 - 25 = 70 with quantity "3" and the quantity-3 option's code.
			if (item.getCheckedBags() > travelerDetails.getCheckedBags()) {
				FlightChange flightChange = new FlightChange();
				/*
				 * Bags may already have been bought; charge only the difference
				 * between the price for the new total and what was paid before
				 */
				int previousPurchaseBagQty = travelerDetails.getCheckedBags();
				int totalBagQty = item.getCheckedBags();

				BigDecimal previousItemCost = new BigDecimal("0");
				CheckinOptionItem checkinOptionItemPreviousItem = null;

				// With no bags bought before, the previous cost stays zero and the full price of
				// the new total is charged.
				if (previousPurchaseBagQty > 0) {
					checkinOptionItemPreviousItem = CartItem.findCheckinOptionItem(travelerDetails.getBaggageCheckinOptions(), TravelerOptionType.CHECKED_BAG, previousPurchaseBagQty);

					previousItemCost = checkinOptionItemPreviousItem.getCost();
				}

				// Option prices are looked up by the total quantity, not by the number of added
				// bags, which is why the previous total's price is subtracted.
				CheckinOptionItem checkinOptionItemAllItems = CartItem.findCheckinOptionItem(travelerDetails.getBaggageCheckinOptions(), TravelerOptionType.CHECKED_BAG, totalBagQty);
				if (checkinOptionItemAllItems != null) {
					BigDecimal allItemsCost = checkinOptionItemAllItems.getCost();
					BigDecimal chargedCost = allItemsCost.subtract(previousItemCost);
					flightChange.setChangeType(FlightChangeType.ADD_PREPAID_BAG);
					flightChange.setTravelerId(travelerId);
					flightChange.setFlightNumber(flightNumber);
					flightChange.setQuotedPriceCode(checkinOptionItemAllItems.getCode());
					flightChange.setQuotedPriceValue(chargedCost.toString());
					flightChange.setQuotedPriceSource("");
					flightChange.setQuotedPriceDescription("");
					flightChange.setQuantity(Integer.toString(totalBagQty));
					flightChange.setPaxNum(travelerDetails.getPaxNum());
					flightChange.setSeatSystemPrice("");
					flightChangeList.add(flightChange);
				}

			}

			// Any non-empty selected seat produces a change, even when the traveler already has a
			// seat. The seat text is converted to a row and column and looked up in the
			// application's seat map.
			if (!TextUtils.isEmpty(item.getSelectedSeat())) {
				FlightChange flightChange = new FlightChange();
				SeatRowColumn seatRowColumn = CheckinUtils.convertSeatToRowColumnSeat(item.getSelectedSeat());
				SeatJson seatJson = CheckinUtils.getSeatFromRowColumnSeatMap(seatMap, seatRowColumn.getRow(), seatRowColumn.getColumn());

				if (seatJson != null) {
					flightChange.setChangeType(FlightChangeType.ADD_SEAT_SELECTION);
					flightChange.setTravelerId(travelerId);
					flightChange.setFlightNumber(flightNumber);
					
					//We need an empty string instead. We do not want to send null
					flightChange.setQuotedPriceCode("");
					// The seat's full list price goes out as the system price, while the quoted
					// value below carries only the amount still owed.
					flightChange.setSeatSystemPrice(seatJson.getPrice().toString());
					
					BigDecimal seatAmountPaid;
					if (travelerDetails.getSelectedSeatPrice() == null) {
						seatAmountPaid = BigDecimal.ZERO;
					} else {
						seatAmountPaid = travelerDetails.getSelectedSeatPrice();
					}

					// Charges only the extra amount over what was already paid for a seat, and
					// never less than zero. For example, a 20 seat with 15 paid gives 5, with 25
					// paid gives 0, and with no recorded seat price gives 20.
					BigDecimal difference = seatJson.getPrice().subtract(seatAmountPaid);
					
					flightChange.setQuotedPriceValue(((difference.compareTo(BigDecimal.ZERO) <= 0) ? BigDecimal.ZERO : difference).toString());
					
					flightChange.setQuotedPriceSource("");
					flightChange.setQuotedPriceDescription("");
					flightChange.setRow(Integer.toString(seatRowColumn.getRow()));
					flightChange.setColumn(seatRowColumn.getColumn());
					flightChange.setPaxNum(travelerDetails.getPaxNum());
					flightChangeList.add(flightChange);
				}
			}

			// Added only when the cart asks for a carry-on and the traveler does not already have
			// one. It is priced from the carry-on option with quantity 1 and sent with quantity
			// "1".
			if (item.getHasCarryOnBag() && !travelerDetails.hasCarryOnBag()) {
				FlightChange flightChange = new FlightChange();
				CheckinOptionItem checkinOptionNewItem = null;
				/*
				 * Purchased one more piece of luggage, just post a charged
				 * action
				 */
				checkinOptionNewItem = CartItem.findCheckinOptionItem(travelerDetails.getBaggageCheckinOptions(), TravelerOptionType.CARRY_ON, 1);
				if (checkinOptionNewItem != null) {
					flightChange.setChangeType(FlightChangeType.ADD_PREPAID_CARRYON);
					flightChange.setTravelerId(travelerId);
					flightChange.setFlightNumber(flightNumber);
					flightChange.setQuotedPriceCode(checkinOptionNewItem.getCode());
					flightChange.setQuotedPriceValue(checkinOptionNewItem.getCost().toString());
					flightChange.setQuotedPriceSource("");
					flightChange.setQuotedPriceDescription("");
					flightChange.setPaxNum(travelerDetails.getPaxNum());
					flightChange.setQuantity("1");
					flightChange.setSeatSystemPrice("");
					flightChangeList.add(flightChange);
				}

			}

		}

		return flightChangeList;
	}

	/**
	 * Sends the seat expiration service an intent with the CANCEL extra. It then chooses the
	 * receipt screen when the flight is still before the check-in window start, and the hazardous
	 * materials screen otherwise. It reads the flight details again from the application, not from
	 * the field, and finishes the current activity after handing the intent to CheckinUtils for
	 * navigation.
	 */
	private void processPurchaseResponse() {
		// Cancel the seat expiration timer now that the purchase went through
		Intent i = new Intent(getActivity(), SeatExpirationService.class);
		i.putExtra("CANCEL", true);
		getActivity().startService(i);
		Activity activity = getActivity();
		FlightDetails flightDetails = ((AllegiantApplication) activity.getApplication()).getFlightDetails();
		// Update the activity to the next one
		Intent intent = null;
		Class<? extends Activity> nextActivity;

		if (flightDetails.isBeforeCheckinWindowStart()) {
			nextActivity = PurchaseReceiptActivity.class;
		} else {
			nextActivity = HazMatActivity.class;
		}
		intent = new Intent(activity, nextActivity);
		CheckinUtils.navigateToPageWithCheckinWindow(intent, activity, flightDetails, this);
		activity.finish();
	}
	// **************************** END - logic to execute modify order service

	@Override
	protected void initializeWebView() {
		// Builds the template engine from this page's HTML path. htmlData is generated only when
		// flight details are loaded and both initialJsonData and the engine are non-null;
		// otherwise it keeps its previous value.
		androidVelocityEngine = CheckinUtils.getVelocityEngine(getCompleteHtmlFilePath(), getActivity());
		if (flightDetails != null) {
			AllegiantApplication application = ((AllegiantApplication) getActivity().getApplication());
			FlightDetailsJson flightDetailsJson = flightDetails.flightDetailsEntityToJson();
			String cartsJsonString = flightDetails.cartToJson(application.getCart());
			
			//Currently the purchase summary fragment is expecting only 1 Credit Card in the passed json list
			CheckinBillingDetails currentUserBillingDetails = application.getCurrentUserBillingDetails();
			// Only the current billing entry's card is sent to the page, wrapped as a JSON list.
			String userCreditCardList = CheckinUserProfileDetails.convertCreditCardToJsonList(currentUserBillingDetails.getCreditCardDetails());

			String flightDetailsJsonString = gson.toJson(flightDetailsJson, FlightDetailsJson.class);
			if (initialJsonData != null && androidVelocityEngine != null) {
				androidVelocityEngine.addToContext("flight", flightDetailsJsonString);
				androidVelocityEngine.addToContext("carts", cartsJsonString);
				androidVelocityEngine.addToContext("usercreditcards", userCreditCardList);
				htmlData = androidVelocityEngine.generate();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the application's check-in state into the bundle so that onActivityCreated can
		// restore it after the process is recreated.
		AllegiantApplication application = (AllegiantApplication) getActivity().getApplication();
		application.saveCheckinApplicationState(outState);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		AllegiantApplication application = (AllegiantApplication) this.getActivity().getApplication();
		// Restores the check-in state only when there is a saved bundle. If loading from the
		// database throws, the activity is finished only when the application has no flight
		// details left; otherwise the page continues with what is there.
		if (savedInstanceState != null) {
			try {
				application.loadCheckinApplicationState(savedInstanceState, databaseHelper.getFlightDetailsDao());
			} catch (SQLException e) {
				e.printStackTrace();
				if (application.getFlightDetails() == null) {
					getActivity().finish();
					return;
				}
			}
		}
		flightDetails = application.getFlightDetails();

		// executes the page/html logic
		refreshPage();
	}

	@Override
	public void onDestroy() {
		// Cancels any running tasks before the fragment goes away, passing true to allow an
		// already running task to be interrupted.
		if (restTask != null) {
			restTask.cancel(true);
		}
		if (restTaskCompleteCheckin != null) {
			restTaskCompleteCheckin.cancel(true);
		}
		super.onDestroy();
	}

	// This is called by the javascript interface; the passed string is not
	// used, the purchase is built from the application's flight and cart data.
	public void navigateToPurchaseCompleted(String flightAndCarts) {
		makePurchase();
	}

	@Override
	public String getFilename() {
		// The file name and sub path below name the template page that this fragment renders.
		return "summary.html";
	}

	@Override
	public String getSubPath() {
		return "checkin/";
	}

	@Override
	public AbstractJSInterface<PurchaseSummaryActivity> getJSInterface() {
		// Returns a new interface object on each call, bound to the current host activity.
		return new PurchaseSummaryJSInterface(getActivity());
	}

}
