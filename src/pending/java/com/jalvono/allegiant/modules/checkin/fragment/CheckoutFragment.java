/*
 * Runs the check-in checkout page and carries out the JavaScript calls made from it.
 * onActivityCreated loads the flight, journey and confirmation code from the application.
 * initializeWebView then fills a Velocity template with the flight JSON, the code and the cart.
 * navigateToLogin chooses one of three paths: cart changes with a positive price go to login, free
 * changes are bought at once through makePurchase, and a cart with no changes goes to HazMat.
 * makePurchase turns the application's cart, which maps traveler ids to CartItemJson, into
 * FlightChange entries and posts them as a modify-order request through a RestServiceTask.
 * RestServiceHandler takes the result and either moves on to HazMat or shows a purchase-failed
 * message.
 */
package com.jalvono.allegiant.modules.checkin.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ModernWebviewFragment;
import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.lib.util.SeatExpirationService;
import com.jalvono.allegiant.modules.checkin.activity.BaggageActivity;
import com.jalvono.allegiant.modules.checkin.activity.CheckoutActivity;
import com.jalvono.allegiant.modules.checkin.activity.FlightDetailsActivity;
import com.jalvono.allegiant.modules.checkin.activity.HazMatActivity;
import com.jalvono.allegiant.modules.checkin.activity.LoginActivity;
import com.jalvono.allegiant.modules.checkin.activity.SeatSelectionActivity;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CartItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.CheckinOptionItem;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.FlightDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.JourneyDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerDetails;
import com.jalvono.allegiant.modules.checkin.data.Journeys.entities.TravelerOptionType;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.CartItemJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightChange;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightChangeType;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.ModifyOrderRequest;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.SeatJson;
import com.jalvono.allegiant.modules.checkin.data.restservice.RestServiceTask;
import com.jalvono.allegiant.modules.checkin.jsinterface.CheckoutJSInterface;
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

/**
 * The Fragment containing the Checkout view.
 * 
 */
public class CheckoutFragment extends ModernWebviewFragment<CheckoutActivity> {
	private static final String LOG_TAG = CheckoutFragment.class
			.getSimpleName();

	/**
	 * Holds the latest purchase task so the handler can pass it to the error display when the
	 * request fails.
	 */
	RestServiceTask restTask = null;
	/**
	 * A Handler made with no Looper argument is bound to the Looper of the thread that builds this
	 * fragment, so handleMessage runs on that thread.
	 */
	RestServiceHandler restServiceHandler = new RestServiceHandler();

	private FlightDetails flightDetails;
	private JourneyDetails journeyDetails;

	private String confirmationCode;

	@Override
	protected void initializeWebView() {

		// initialJsonData is the flight JSON
		androidVelocityEngine = CheckinUtils.getVelocityEngine(
				getCompleteHtmlFilePath(), getActivity());

		AllegiantApplication application = (AllegiantApplication) getActivity()
				.getApplication();

		// The template is filled only when flight details are loaded; otherwise htmlData keeps its
		// earlier value.
		if (null != initialJsonData && null != androidVelocityEngine
				&& null != flightDetails) {
			// The flight JSON is rebuilt from the entity on each render, so a flight replaced
			// through updateFlightWithCartsJson shows up on the next refresh.
			initialJsonData = gson.toJson(flightDetails
					.flightDetailsEntityToJson());
			androidVelocityEngine.addToContext("confirmationCode",
					confirmationCode);
			androidVelocityEngine.addToContext("flight", initialJsonData);
			androidVelocityEngine.addToContext("carts", flightDetails
					.cartToJson(application.getCart()));

			htmlData = androidVelocityEngine.generate();
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		AllegiantApplication application = (AllegiantApplication) getActivity()
				.getApplication();

		if (null != savedInstanceState) {
			try {
				application.loadCheckinApplicationState(savedInstanceState,
						databaseHelper.getFlightDetailsDao());
			} catch (SQLException e) {
				e.printStackTrace();
				// If the restore fails and the application has no flight, the activity is closed
				// and the method returns, because the steps below need flight details.
				if (application.getFlightDetails() == null) {
					getActivity().finish();
					return;
				}
			}
		}

		flightDetails = application.getFlightDetails();

		// A NullPointerException from missing flight or journey details is caught here;
		// journeyDetails and confirmationCode then stay as they were, and the page still renders.
		try {
			journeyDetails = flightDetails.getJourneyDetails();
			application.setJourneyDetails(journeyDetails);
			confirmationCode = journeyDetails.getConfirmationCode();
		} catch (NullPointerException e) {
			// No journey details
		}

		refreshPage();
	}

	@Override
	public String getFilename() {
		return ("checkout.html");
	}

	@Override
	public String getSubPath() {
		return ("checkin/");
	}

	@Override
	public AbstractJSInterface<CheckoutActivity> getJSInterface() {
		return new CheckoutJSInterface(getActivity());
	}

	public void updateFlightWithCartsJson(String flightWithCarts) {
		FlightDetailsJson flightJson = gson.fromJson(flightWithCarts,
				FlightDetailsJson.class);
		// Only this fragment's copy is replaced; the application's flight details, which
		// navigateToLogin and navigateToHazMat read, are not changed here.
		flightDetails = FlightDetails.jsonToEntity(flightJson);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		AllegiantApplication application = (AllegiantApplication) getActivity()
				.getApplication();

		application.saveCheckinApplicationState(outState);
	}

	/**
	 * Called from Javascript. Goes to the login screen if the cart has changes
	 * with a positive price, purchases directly if the changes are free, or
	 * goes on to HazMat if the cart has no changes.
	 * 
	 */
	public void navigateToLogin() {
		AllegiantApplication application = (AllegiantApplication) getActivity()
				.getApplication();
		// These checks read the application's flight and cart, while the login navigation below
		// passes this fragment's flightDetails.
		if (CheckinUtils.cartHasChanges(application.getFlightDetails(),
				application.getCart())) {
			if (CheckinUtils.cartHasPositivePrice(application.getFlightDetails(),
					application.getCart())) {
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				CheckinUtils.navigateToPageWithCheckinWindow(intent,
						getActivity(), flightDetails, this);
			} else {
				makePurchase();
			}
		} else {
			// With nothing to buy, the seat expiration service is cancelled before leaving, just
			// as it is after a successful purchase.
			CheckinUtils.cancelSeatExpirationService(getActivity());
			navigateToHazMat();
		}
	}

	private void navigateToHazMat() {
		AllegiantApplication application = (AllegiantApplication) getActivity()
				.getApplication();
		FlightDetails flight = application.getFlightDetails();
		// edge case: if flight is now before checkin window, don't continue and
		// return back to flight details
		if (flight.isBeforeCheckinWindowStart()) {

			Intent intent = new Intent(getActivity(),
					FlightDetailsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			// The alert carries the intent, so the user goes back to flight details only after
			// confirming the message.
			CheckinUtils.showAlertWithIntent(getActivity(), intent,
					getString(R.string.force_return_flight_details_msg),
					getString(R.string.generic_OK));

		} else {
			Activity currentActivity = getActivity();
			Intent intent = new Intent(currentActivity, HazMatActivity.class);
			CheckinUtils.navigateToPageWithCheckinWindow(intent,
					currentActivity, flight, this);
			// Finishing takes checkout off the back stack, so going back from HazMat does not
			// return to this page.
			currentActivity.finish();
		}
	}

	/**
	 * Called from Javascript to navigate to the next seat selection screen.
	 * 
	 * @param passengerNumberString
	 */
	public void navigateToSeatSelection(String passengerNumberString) {
		Activity currentActivity = getActivity();
		Intent intent = new Intent(currentActivity, SeatSelectionActivity.class);
		// The passenger number is passed on as the raw string from JavaScript, without parsing.
		intent.putExtra("passengerNumber", passengerNumberString);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		CheckinUtils.navigateToPageWithCheckinWindow(intent, currentActivity,
				flightDetails, this);
	}

	/**
	 * Called from Javascript to navigate to the next baggage screen.
	 */
	public void navigateToBaggage() {
		Activity currentActivity = getActivity();
		Intent intent = new Intent(currentActivity, BaggageActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		CheckinUtils.navigateToPageWithCheckinWindow(intent, currentActivity,
				flightDetails, this);
	}

	/**
	 * Go back to flight details.
	 */
	public void navigateToFlightDetails() {
		Log.d(LOG_TAG, "navigateToFlightDetails()");
		Intent intent = new Intent(getActivity(), FlightDetailsActivity.class);
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		// The flight-details screen is started before this activity finishes, so the task always
		// has a screen in the foreground.
		getActivity().finish();
	}

	/**
	 * Sends the cart changes to the server as a modify-order request.
	 * 
	 */
	private void makePurchase() {

		showProgressDialog(true, R.string.checkin_make_purchase_title,
				R.string.checkin_make_purchase_msg, false);

		AllegiantApplication application = (AllegiantApplication) getActivity()
				.getApplication();
		// The request is built from this fragment's flightDetails and the application's cart.
		ModifyOrderRequest modifyOrderRequest = prepareModifyRequest(
				flightDetails, application.getCart());

		String modifyOrderRequestJson = gson.toJson(modifyOrderRequest,
				ModifyOrderRequest.class);

		// A new task is made for each purchase and stored in restTask, so any failure the handler
		// shows comes from this request.
		restTask = new RestServiceTask();
		restTask.setHandler(restServiceHandler);
		restTask.setRequestType(2);
		restTask.setExpectedSuccessCode(200);
		restTask.setInputData(modifyOrderRequestJson);
		// The endpoint is the check-in base URL plus "orders/modify", with the request JSON as its
		// input data.
		restTask.execute(checkinRestServiceUrl + "orders/modify");
	}

	private ModifyOrderRequest prepareModifyRequest(FlightDetails flight,
			HashMap<String, CartItemJson> cart) {
		ModifyOrderRequest modifyOrderRequest = new ModifyOrderRequest();

		List<FlightChange> flightChanges = prepareFlightChanges(flight, cart);
		// The total is summed from the change list built just above, so it covers only the options
		// that became changes.
		BigDecimal totalCostNewPurchases = CheckinUtils
				.calculateTotalCartCostFromFlightChanges(flightChanges);

		// This user profile carries no user data, only an empty billing
		// details entry.
		CheckinUserProfileDetails userProfile = new CheckinUserProfileDetails();
		List<CheckinBillingDetails> billingDetailsList = new ArrayList<CheckinBillingDetails>();
		billingDetailsList.add(new CheckinBillingDetails());
		userProfile.setBillingDetailsList(billingDetailsList);

		modifyOrderRequest.setUserProfile(userProfile);
		modifyOrderRequest.setOrderId(flight.getOrderId());
		modifyOrderRequest.setFlightId(flight.getFlightId());
		modifyOrderRequest.setFlightChanges(flightChanges);
		// The total is sent as the BigDecimal's plain string form, for example "75.00".
		modifyOrderRequest.setTotalCost(totalCostNewPurchases.toString());

		return modifyOrderRequest;
	}

	private List<FlightChange> prepareFlightChanges(FlightDetails flight,
			HashMap<String, CartItemJson> cart) {

		AllegiantApplication application = (AllegiantApplication) getActivity()
				.getApplication();
		// The seat map is needed to price seats by row and column.
		ArrayList<SeatJson> seatMap = application.getSeatMap();

		List<FlightChange> flightChangeList = new ArrayList<FlightChange>();
		String flightNumber = flight.getFlightNumber();

		// For each person on the reservation...
		for (String travelerId : cart.keySet()) {
			TravelerDetails travelerDetails = flight
					.getTravelerDetails(travelerId);
			// ... a flight change item could be created for each following
			// option the traveler could purchase. IF one was purchased.
			CartItemJson cartItem = cart.get(travelerId);

			// Priority boarding
			if (cartItem.getHasPriorityBoarding()
					&& !travelerDetails.hasPriorityBoarding()) {
				FlightChange flightChange = new FlightChange();

				CheckinOptionItem priorityBoarding = CartItem
						.findCheckinOptionItem(travelerDetails
								.getBaggageCheckinOptions(),
								TravelerOptionType.PRIORITY_BOARDING, 1);

				if (null != priorityBoarding) {
					flightChange
							.setChangeType(FlightChangeType.ADD_PRIORITY_BOARDING);
					flightChange.setTravelerId(travelerId);
					flightChange.setFlightNumber(flightNumber);
					flightChange.setQuotedPriceCode(priorityBoarding.getCode());
					flightChange.setQuotedPriceValue(priorityBoarding.getCost()
							.toString());
					flightChange.setQuotedPriceSource("");
					flightChange.setQuotedPriceDescription("");
					flightChange.setPaxNum(travelerDetails.getPaxNum());
					flightChange.setSeatSystemPrice("");

					flightChangeList.add(flightChange);
				}
			}

			// Checked baggage. The total quantity is sent, but only the
			// difference from what was already paid is charged.
			if (cartItem.getCheckedBags() > travelerDetails.getCheckedBags()) {
				FlightChange flightChange = new FlightChange();

				int previousPurchaseBagQty = travelerDetails.getCheckedBags();
				int totalBagQty = cartItem.getCheckedBags();
				BigDecimal previousItemCost = new BigDecimal("0");

				// With no earlier bags, the previous cost stays 0 and the full price for the total
				// quantity is charged.
				if (previousPurchaseBagQty > 0) {
					CheckinOptionItem previousQtyBagItem = CartItem
							.findCheckinOptionItem(travelerDetails
									.getBaggageCheckinOptions(),
									TravelerOptionType.CHECKED_BAG,
									previousPurchaseBagQty);
					previousItemCost = previousQtyBagItem.getCost();
				}

				CheckinOptionItem checkedBags = CartItem
						.findCheckinOptionItem(travelerDetails
								.getBaggageCheckinOptions(),
								TravelerOptionType.CHECKED_BAG, totalBagQty);

				if (null != checkedBags) {
					BigDecimal allItemsCost = checkedBags.getCost();
					BigDecimal chargedCost = allItemsCost.subtract(previousItemCost);

					flightChange.setChangeType(FlightChangeType.ADD_PREPAID_BAG);
					flightChange.setTravelerId(travelerId);
					flightChange.setFlightNumber(flightNumber);
					flightChange.setQuotedPriceCode(checkedBags.getCode());
					flightChange.setQuotedPriceValue(chargedCost.toString());
					flightChange.setQuotedPriceSource("");
					flightChange.setQuotedPriceDescription("");
					flightChange.setQuantity(Integer.toString(totalBagQty));
					flightChange.setPaxNum(travelerDetails.getPaxNum());
					flightChange.setSeatSystemPrice("");

					flightChangeList.add(flightChange);
				}
			}

			// Seats
			if (!TextUtils.isEmpty(cartItem.getSelectedSeat())) {
				FlightChange flightChange = new FlightChange();

				SeatRowColumn seatRowColumn = CheckinUtils
						.convertSeatToRowColumnSeat(cartItem.getSelectedSeat());
				SeatJson seat = CheckinUtils.getSeatFromRowColumnSeatMap(
						seatMap, seatRowColumn.getRow(),
						seatRowColumn.getColumn());

				if (null != seat) {
					flightChange
							.setChangeType(FlightChangeType.ADD_SEAT_SELECTION);
					flightChange.setTravelerId(travelerId);
					flightChange.setFlightNumber(flightNumber);
					flightChange.setQuotedPriceCode("");

					BigDecimal amountPaidForSeat;
					// A missing earlier seat price counts as 0, so the full seat price is quoted.
					if (null == travelerDetails.getSelectedSeatPrice()) {
						amountPaidForSeat = BigDecimal.ZERO;
					} else {
						amountPaidForSeat = travelerDetails
								.getSelectedSeatPrice();
					}

					BigDecimal price = seat.getPrice().subtract(
							amountPaidForSeat);
					// The difference never goes below 0: a seat at 20 with 12 already paid quotes
					// 8, and with 25 paid it quotes 0 rather than -5.
					if (price.compareTo(BigDecimal.ZERO) <= 0) {
						price = BigDecimal.ZERO;
					}

					flightChange.setQuotedPriceValue(price.toString());
					flightChange.setQuotedPriceSource("");
					flightChange.setQuotedPriceDescription("");
					flightChange.setRow(Integer.toString(seatRowColumn
							.getRow()));
					flightChange.setColumn(seatRowColumn.getColumn());
					flightChange.setPaxNum(travelerDetails.getPaxNum());
					// The system price carries the seat's full price, while the quoted value above
					// carries only the difference still owed.
					flightChange.setSeatSystemPrice(seat.getPrice().toString());

					flightChangeList.add(flightChange);
				}
			}

			// Carry on bag.
			if (cartItem.getHasCarryOnBag() && !travelerDetails.hasCarryOnBag()) {
				FlightChange flightChange = new FlightChange();

				CheckinOptionItem carryOnBags = CartItem
						.findCheckinOptionItem(travelerDetails
								.getBaggageCheckinOptions(),
								TravelerOptionType.CARRY_ON, 1);

				if (null != carryOnBags) {
					flightChange
							.setChangeType(FlightChangeType.ADD_PREPAID_CARRYON);
					flightChange.setTravelerId(travelerId);
					flightChange.setFlightNumber(flightNumber);
					flightChange.setQuotedPriceCode(carryOnBags.getCode());
					flightChange.setQuotedPriceValue(carryOnBags.getCost()
							.toString());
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

	private void processPurchaseResponse() {
		// The seat expiration service is started with a CANCEL extra so that it stops before the
		// flow moves on to HazMat.
		Intent intent = new Intent(getActivity(), SeatExpirationService.class);
		intent.putExtra("CANCEL", true);
		getActivity().startService(intent);

		navigateToHazMat();
	}

	/**
	 * Handler that receives the result of the purchase request.
	 */
	class RestServiceHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			// Verify success
			switch (msg.what) {
			case 1:
				showProgressDialog(false);
				processPurchaseResponse();
				// refreshPage runs after navigateToHazMat, which may already have finished the
				// activity or shown the return-to-flight-details alert.
				refreshPage();
				break;

			case 2:
				showProgressDialog(false);
				displayCheckinMessageToUserFromRestTask(restTask,
						CheckinUserMessage.Message.PURCHASE_FAILED);
				break;

			case 3:
				showProgressDialog(false);
				displayCheckinMessageToUserFromRestTask(restTask,
						CheckinUserMessage.Message.PURCHASE_FAILED);
				break;

			default:
			}
			super.handleMessage(msg);
		}
	}
}
