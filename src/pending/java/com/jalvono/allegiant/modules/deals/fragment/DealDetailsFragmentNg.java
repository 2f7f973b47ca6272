/*
 * Renders one deal's detail page from the Mustache template webcontent/deals/deal.mustache into a
 * WebView, with native price labels beside it, and drives the buy flow. The deal comes from the
 * deal provider by the "dealId" argument and is reloaded on each resume; JavaScript in the page
 * reaches this fragment through DealDetailsJsInterfaceNg, registered as "allegiant". After a
 * successful login result, the next onResume starts MyThread, which asks the REST service for the
 * maximum order quantity off the main thread and posts the outcome to the static handler. The
 * handler either opens the quantity screen, whose OK result finishes the host with RESULT_OK, or
 * shows a toast.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.PurchaseDealQuantityFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.dao.DealsDao;
import com.jalvono.allegiant.lib.mustache.util.MustacheUtil;
import com.jalvono.allegiant.lib.util.DateUtils;
import com.jalvono.allegiant.modules.deals.activity.DealMapActivity;
import com.jalvono.allegiant.modules.deals.jsinterface.DealDetailsJsInterfaceNg;
import com.jalvono.allegiant.modules.deals.model.CredentialsDetails;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.MaxOrderQuantity;
import com.jalvono.allegiant.modules.deals.util.DealUtil;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;
import com.jalvono.allegiant.util.LoggerManager;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import roboguice.fragment.RoboFragment;
import roboguice.inject.InjectView;

public class DealDetailsFragmentNg extends RoboFragment
{
	ProgressDialog mPDialog;

	/**
	 * Bundle keys shared by MyThread and the handler; MSG_PARAM_DEAL_ID and
	 * MSG_PARAM_MAX_ORDER_QTY also name the extras passed to the quantity screen.
	 */
	static final String MSG_PARAM_MAX_ORDER_QTY = "maxQuantity";
	static final String MSG_PARAM_DEAL_ID = "dealId";
	static final String MSG_PARAM_ERROR_MESSAGE = "errormessage";

	/**
	 * Request codes read in onActivityResult: 0 marks a finished login, while BUYNOW is used for
	 * the quantity screen and any code other than 0 is treated as a purchase.
	 */
	public static final int LOGIN_TO_BUYNOW = 0;
	public static final int BUYNOW = 1;
	private static final String LOG_TAG = DealDetailsFragmentNg.class.getSimpleName();

	@InjectView(R.id.webView) WebView mWebView;
	@InjectView(R.id.text_deal_price) TextView mDealPriceText;
	@InjectView(R.id.text_reg_price) TextView mRegularPriceText;

	/**
	 * Injected by Guice under this name; doWork passes it to each new DealsRestServiceImpl.
	 */
	@Inject @Named("deals-rest-services-url")
	private String dealsRestServiceUrl;

	/**
	 * Set by a successful login result and consumed by the next onResume, which clears it before
	 * starting the quantity request.
	 */
	private boolean loggedInSuccessfully;

	Deal mDeal;

	private static final String FILE_PATH = "webcontent/deals/";
	private static final String FILE_NAME = "deal.mustache";

	DealsDao mDealsDao;
	DealProviderUtil mDealProviderUtil;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Log.v(LOG_TAG, "onCreate");

		mDealProviderUtil = new DealProviderUtil();
		// A missing "dealId" argument gives -1; if the provider has no row, loadDealsFromProvider
		// falls back to mDeal, which is still null at this point.
		mDeal = loadDealsFromProvider(getArguments().getLong("dealId", -1));
		mDealsDao = new DealsDao(this.getActivity());

		this.mPDialog = new ProgressDialog(getActivity());

		// Receives the results posted by MyThread
		handler = new Handler()
		{
			// Cached once, because msg.what carries a MessageType ordinal that is mapped back by
			// indexing this array.
			private final MessageType[] MESSAGE_TYPES = MessageType.values(); 

			@Override
			public void handleMessage(Message msg)
			{
				Log.v(LOG_TAG, "handler.handleMessage()");
				// The fragment left its activity while the request ran: there is no screen to show it on.
				if (getActivity() == null) return;
				MaxOrderQuantity mMaxOrderQuantity = null;
				// Stays -1 only when there is no bundle; a bundle without the key yields 0 from
				// getLong.
				long dealId = -1;
				switch (MESSAGE_TYPES[msg.what])
				{
				case NETWORK_OPERATION_COMPLETED:
					mPDialog.hide();
					Bundle theBundle = msg.getData();
					if (theBundle != null)
					{
						long maxQuantity = theBundle.getLong(MSG_PARAM_MAX_ORDER_QTY);
						dealId = theBundle.getLong(MSG_PARAM_DEAL_ID);
						mMaxOrderQuantity = new MaxOrderQuantity(maxQuantity);
					}

					if (mMaxOrderQuantity != null)
					{
						// Example: a max of 3 opens PurchaseDealQuantityFragmentActivity with the
						// deal id and 3, while a max of 0 only shows the max-order-quantity toast.
						if (mMaxOrderQuantity.getMaxQuantity() > 0)
						{
							Intent intent = new Intent(getActivity(), PurchaseDealQuantityFragmentActivity.class);
							Bundle bundle = new Bundle();
							bundle.putLong(MSG_PARAM_DEAL_ID, dealId);
							bundle.putLong(MSG_PARAM_MAX_ORDER_QTY, mMaxOrderQuantity.getMaxQuantity());
							intent.putExtras(bundle);
							// The result comes back to onActivityResult under BUYNOW, where
							// RESULT_OK finishes the host activity.
							startActivityForResult(intent, DealDetailsFragmentNg.BUYNOW);
							return;
						} else
						{
							Toast toast = Toast.makeText(getActivity(), getActivity().getString(R.string.toast_max_order_quantity), Toast.LENGTH_LONG);
							toast.show();
						}
					}
					break;
				// Carries the JSON messages of an AllegiantMobileApiException, while the next case
				// carries an AllegiantException message; both hide the progress dialog and show
				// the text as a long toast.
				case DISPLAY_ERROR_TO_WEBVIEW:
					mPDialog.hide();
					String errorMessage = msg.getData().getString(MSG_PARAM_ERROR_MESSAGE);
					Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
					break;
				case DISPLAY_ALLEGIANT_ERROR:
					mPDialog.hide();
					errorMessage = msg.getData().getString(MSG_PARAM_ERROR_MESSAGE);
					Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
					break;
				}
			}
		};
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		return inflater.inflate(R.layout.deal_details, container, false);
	}

	/**
	 * The WebView field comes from the layout inflated in onCreateView, so it is configured here
	 * rather than in onCreate.
	 */
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		MustacheUtil.tweakWebView(mWebView);
		// Page JavaScript sees the bridge as the global "allegiant", and the bridge is constructed
		// with this fragment.
		mWebView.addJavascriptInterface(new DealDetailsJsInterfaceNg(this), "allegiant");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		super.onActivityResult(requestCode, resultCode, intent);
		// Cancelled results are ignored, so a cancelled login leaves loggedInSuccessfully false
		// and no request starts.
		if (resultCode != Activity.RESULT_OK) return;

		switch (requestCode)
		{
		case LOGIN_TO_BUYNOW:
			// The request is not started here: Android delivers the result before onResume, which
			// sees the flag and calls doWork.
			loggedInSuccessfully = true;
			break;

		// Any code other than LOGIN_TO_BUYNOW, which includes BUYNOW, counts as a completed
		// purchase and passes RESULT_OK on to the host's caller.
		default:
			// a purchase occurred
			getActivity().setResult(Activity.RESULT_OK);
			getActivity().finish();
			break;
		}
	}

	@Override public void onResume()
	{
		super.onResume();

		if (loggedInSuccessfully)
		{
			// Cleared first so that one login triggers only one quantity request.
			loggedInSuccessfully = false;
			doWork();
		}

		// Re-read with the current id so the page shows the provider's latest data; if the row is
		// gone, the deal already loaded stays.
		mDeal = loadDealsFromProvider(mDeal.getId());  
		// Example: a discounted price of 12.5 shows as "$12.50" and a retail value of 20 as "Reg.
		// $20.00".
		mDealPriceText.setText(String.format("$%.2f", mDeal.getDiscountedPrice()));
		mRegularPriceText.setText(String.format("Reg. $%.2f", mDeal.getRetailValue()));

		// Template variables are the title, the deal as a details DTO and the favorite flag;
		// startsOn and startsOnString are added only for a deal that has not started yet.
		Map<String, Object> vars = new HashMap<String, Object>();
		vars.put("title", mDeal.getTitle());
		vars.put("deal", DealUtil.dealToDetailsDto(mDeal));
		vars.put("favorited", mDeal.isFavorited());

		/*showStartsOn*/
		try
		{
			Date now = new Date();
			Date startsOn = DateUtils.parseFromIso8601String(mDeal.getStartsOn());

			// A start date still in the future disables the buy button, looked up in the
			// activity's layout, and has the template show "Available for purchase " followed by
			// the formatted start date.
			if (now.before(startsOn))
			{
				Button buyNowButton = (Button) getActivity().findViewById(R.id.button_buy_now);
				buyNowButton.setEnabled(false);
				vars.put("startsOn", true);
				vars.put("startsOnString", "Available for purchase "
						.concat(DateUtils.parseFromIso8601ToView(mDeal.getStartsOn())));
			}
		} catch (Exception e)
		{
			// Any failure in this block, such as an unparseable start date, is only printed and
			// logged; the page below is still rendered, just without the startsOn keys.
			try{throw e;}catch(Exception ee){ee.printStackTrace();}
			LoggerManager.log(LOG_TAG, "Unable to parse the start date of the deal.");
		}
		/*showStartsOn*/

		MustacheUtil.displayMustachePage(getActivity().getAssets(), mWebView, FILE_PATH, FILE_NAME, vars);
	}

	/**
	 * The first row for the id. When the provider no longer holds it (the deal expired or was
	 * deleted), the deal already loaded is kept.
	 */
	protected Deal loadDealsFromProvider(Long dealId)
	{
		DealProviderUtil dealProviderUtil = new DealProviderUtil();
		// Example: id 42 becomes CONTENT_URI with /42 appended, selecting that deal's row.
		Uri uri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);

		Cursor cursor = getActivity().getContentResolver().query(uri, DealProviderConstants.PROJECTION_ALL_COLUMNS, null, null, null);
		List<Deal> dealItems = dealProviderUtil.getContentElements(cursor);
		return dealItems.isEmpty() ? mDeal : dealItems.get(0);
	}

	/**
	 * Flips the favorite state both in My Deals storage and on mDeal, confirms with a toast and
	 * returns true only when the deal was just added. The page is not re-rendered here; its
	 * favorited variable changes on the next onResume.
	 */
	public boolean toggleMyDeals()
	{
		boolean nowFavorited = false;
		if(mDeal.isFavorited()) {
			mDealsDao.removeFromMyDeals(mDeal.getId());
			mDeal.setFavorited(false);	
			Toast.makeText(getActivity(), R.string.toast_deal_removed_from_my_deals, Toast.LENGTH_LONG).show();
		} else{
			mDealsDao.addToMyDeals(mDeal.getId());
			mDeal.setFavorited(true);
			Toast.makeText(getActivity(), R.string.toast_deal_added_to_my_deals, Toast.LENGTH_LONG).show();
			nowFavorited = true;
		}	 

		return nowFavorited;
	}

	/**
	 * Opens DealMapActivity for the current deal, passing its id as the "dealId" extra.
	 */
	public void launchMap()
	{
		Log.v(LOG_TAG, "launchMap()");
		Intent intent = new Intent(getActivity(),
				DealMapActivity.class);
		intent.putExtra(
				"dealId",
				mDeal.getId());
		startActivity(intent);
	}

	/**
	 * Static, so one handler is shared by every instance: each onCreate replaces it, and MyThread,
	 * which holds no fragment reference, posts all results through it. It is created on the main
	 * thread in onCreate, so its messages are handled on that thread.
	 */
	private static Handler handler;

	/**
	 * The progress dialog is shown before the thread starts and is hidden by the handler in each
	 * of its three message cases.
	 */
	private void doWork()
	{
		DealsRestServiceImpl dealsService = new DealsRestServiceImpl(this.getActivity(), dealsRestServiceUrl);
		CredentialsDetails creds = getCredentials();

		mPDialog.show();
		Thread downloadThread = new MyThread(dealsService, creds, mDeal.getId());
		downloadThread.start();
	}

	private CredentialsDetails getCredentials()
	{
		// The credentials are shared through the application object, which is why MyThread reads
		// them under that object's lock.
		return ((AllegiantApplication) this.getActivity().getApplication()).getCredentials();
	}

	/**
	 * Static nested thread that keeps only the service, the credentials and the deal id, and
	 * reports back solely through the static handler.
	 */
	public static class MyThread extends Thread
	{
		final DealsRestServiceImpl mDealsService;
		final CredentialsDetails mCreds;
		final long mDealId;

		public MyThread(DealsRestServiceImpl dealsService, CredentialsDetails creds, long dealId)
		{
			mDealsService = dealsService;
			mCreds = creds;
			mDealId = dealId;
		}

		@Override
		public void run()
		{
			Log.v(LOG_TAG, "MyThread.run()");

			// Blocking network call, done off the main thread

			MaxOrderQuantity mMaxOrderQuantity = null;
			Message msg;
			Bundle theBundle;
			try
			{
				String accessToken;
				long allegiantUserId;
				// Token and user id are read together under the credentials' monitor, so code that
				// updates them under the same lock cannot interleave with this read.
				synchronized(mCreds){
					accessToken = mCreds.getAccessToken();
					allegiantUserId = mCreds.getAllegiantUserId();
				}
				// Calls on the shared service object are serialized under its monitor.
				synchronized (mDealsService) {
					mMaxOrderQuantity = mDealsService.getMaxOrderQuantity(accessToken, allegiantUserId, mDealId);
				}
			} catch (AllegiantMobileApiException a) {
				// Each caught failure posts one error message and leaves mMaxOrderQuantity null,
				// so the completion message below is not sent.
				Message errorMessage = new Message();
				errorMessage.what = MessageType.DISPLAY_ERROR_TO_WEBVIEW.ordinal();
				Bundle b = new Bundle();
				b.putString(MSG_PARAM_ERROR_MESSAGE, a.getJsonMessages());
				errorMessage.setData(b);
				handler.sendMessage(errorMessage);
			} catch (AllegiantException e) {
				msg = new Message();
				msg.what = MessageType.DISPLAY_ALLEGIANT_ERROR.ordinal();
				theBundle = new Bundle();
				theBundle.putString(MSG_PARAM_ERROR_MESSAGE, e.getMessage());
				msg.setData(theBundle);
				handler.sendMessage(msg);
			}
			// The error has already been reported
			if (mMaxOrderQuantity == null) {
				return;
			}
			msg = new Message();
			msg.what = MessageType.NETWORK_OPERATION_COMPLETED.ordinal();
			theBundle = new Bundle();
			// Example: a max of 5 for deal 42 posts maxQuantity=5 and dealId=42, which the handler
			// turns into the quantity screen.
			long maxQty = mMaxOrderQuantity.getMaxQuantity();
			theBundle.putLong(MSG_PARAM_MAX_ORDER_QTY, maxQty);
			theBundle.putLong(MSG_PARAM_DEAL_ID, mDealId);
			msg.setData(theBundle);
			handler.sendMessage(msg);
		}
	}

	/**
	 * Sent as ordinals in Message.what and read back by index, so both sides depend on this same
	 * constant order.
	 */
	private enum MessageType {
		NETWORK_OPERATION_COMPLETED,
		DISPLAY_ERROR_TO_WEBVIEW,
		DISPLAY_ALLEGIANT_ERROR;
	}
}
