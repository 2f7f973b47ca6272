/*
 * Runs one check-in HTTP request on a background thread and reports the outcome to the UI thread
 * as a Handler Message. doInBackground builds the URL, calls CheckinRestService, and returns
 * either the request's result string or an ERROR/CANCELLED marker. onPostExecute turns that string
 * into a message whose what field is a RestServiceTaskMessages code. When no handler is attached,
 * the result message is parked in savedMessage and sent once setHandler gets a non-null handler.
 * On failure, details parsed from the response's message header are kept in fields that the
 * getters read.
 */
package com.jalvono.allegiant.modules.checkin.data.restservice;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.gson.Gson;
import com.jalvono.allegiant.lib.data.CheckinRestService;
import com.jalvono.allegiant.lib.restservices.AllegiantException;
import com.jalvono.allegiant.lib.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.util.JsonUtil;

import org.apache.commons.lang.StringUtils;

public class RestServiceTask extends AsyncTask<String, Integer, String>
{
	public static final String ERROR = "ERROR";
	public static final String CANCELLED = "CANCELLED";

	public static final String REST_SERVICE_EXTRA = "EXTRA";

	String urlParameter;
	String inputData;
	int requestType;
	/**
	 * Passed to executeHttpRequest as the success code; it stays 200 unless setExpectedSuccessCode
	 * is called before the task executes.
	 */
	int expectedSuccessCode = 200;
	String extra;
	Handler handler = null;

	String errorMessages;
	String message;
	String developerMessage;
	String code;

	String id;

	public String getInputData()
	{
		return inputData;
	}

	public void setInputData(String mInputData)
	{
		this.inputData = mInputData;
	}

	public void setRequestType(int type)
	{
		requestType = type;
	}

	/**
	 * Passing null detaches the listener, so later results are parked; passing a handler also
	 * sends any result parked while detached.
	 */
	public void setHandler( Handler inHandler )
	{
		handler = inHandler;
		if ( handler != null )
			deliverResultMessage();
	}

	/**
	 * Holds at most one undelivered message; only results from onPostExecute are parked, never
	 * progress updates.
	 */
	private Message savedMessage;

	private void deliverResultMessage()
	{
		synchronized ( handler )
		{
			if ( savedMessage != null )
			{
				handler.sendMessage(savedMessage);
				savedMessage = null;
			}
		}
	}

	public void setExpectedSuccessCode( int inSuccessCode )
	{
		expectedSuccessCode = inSuccessCode;
	}

	public String getErrorMessages() {
		return errorMessages;
	}

	public void setErrorMessages(String errorMessage) {
		this.errorMessages = errorMessage;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getDeveloperMessage() {
		return developerMessage;
	}

	public void setDeveloperMessage(String developerMessage) {
		this.developerMessage = developerMessage;
	}

	public String getResultCode() {
		return code;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	protected void onProgressUpdate( Integer... progress )
	{
		if ( handler != null )
			handler.sendEmptyMessage(RestServiceTaskMessages.eRSTM_onProgressUpdate);
	}

	@Override
	public void onPostExecute( String result )
	{
		Message msg = createResultMessage(result);
		deliverResultMessage( msg );
	}

	/**
	 * When no handler is attached, this message replaces whatever was parked before.
	 */
	private void deliverResultMessage(Message msg)
	{
		if ( handler != null )
		{
			synchronized ( handler )
			{
				handler.sendMessage(msg);
			}
		}
		else
		{
			// No one is listening, so hold on to the message until a handler is set
			savedMessage = msg;
		}
	}

	/**
	 * Maps the result string to a code, ignoring case. Null gives Error carrying only extra.
	 * "error", or the exact no-adults text, gives Error with that text under RESULT. "cancelled"
	 * gives Cancelled. Any other text, such as a JSON array, gives DataReady with the body under
	 * RESULT.
	 */
	private Message createResultMessage( String result )
	{
		Bundle bundle = new Bundle();

		Message msg = new Message();
		msg.setData(bundle);

		if ( result != null ) {
			if ( result.equalsIgnoreCase(RestServiceTask.ERROR) || result.equalsIgnoreCase("There are no adults in the flight traveler list.  At least one traveler must be an adult.") )
			{
				msg.what = RestServiceTaskMessages.eRSTM_Error;
				bundle.putString(REST_SERVICE_EXTRA, extra);
				// Put the http response data with the error message!
				bundle.putString(RestServiceTaskMessages.RESULT, result);
			}
			else if ( result.equalsIgnoreCase(RestServiceTask.CANCELLED) )
			{
				msg.what = RestServiceTaskMessages.eRSTM_Cancelled;
				bundle.putString(REST_SERVICE_EXTRA, extra);
			}
			else
			{
				msg.what = RestServiceTaskMessages.eRSTM_DataReady;
				bundle.putString(RestServiceTaskMessages.RESULT, result);
			}
		} else {
			msg.what = RestServiceTaskMessages.eRSTM_Error;
			bundle.putString(REST_SERVICE_EXTRA, extra);
		}

		return msg;
	}

	@Override
	protected String doInBackground(String... URL)
	{
		String result;
		String strURL;
		// When urlParameter is set it is appended to the first argument, e.g. base "a/" plus "b"
		// gives "a/b"; any further arguments are ignored.
		if ( urlParameter != null )
			strURL = URL[0] + urlParameter;
		else
			strURL = URL[0];


			CheckinRestService checkinRestService = new CheckinRestService();

			try {
				Log.v("Checkin RestServiceTask: ", "[--------------  ");
				Log.v("Checkin RestServiceTask: ", "[1-Request type: "+CheckinRestService.requestTypes[requestType]);

				Log.v("Checkin RestServiceTask: ", "[2-URL         : " + strURL);
				Log.v("Checkin RestServiceTask: ", "[3-inputData   : " + inputData);

				Log.v("Checkin RestServiceTask: ", "[--------------  ");
				// requestType also indexes CheckinRestService.requestTypes in the log line above,
				// so it must lie within that array; both timeout arguments are 30 * 1000 = 30000.
				result = checkinRestService.executeHttpRequest( requestType, strURL, expectedSuccessCode, inputData, 30 * 1000, 30 * 1000 );

			} catch (AllegiantMobileApiException e) {
				// Error details are stored before the ERROR marker is returned, so the getters
				// hold them by the time the Error message is handled.
				extractErrorMessages(checkinRestService);

				e.printStackTrace();
				return RestServiceTask.ERROR;
			} catch (AllegiantException e) {
				extractErrorMessages(checkinRestService);

				e.printStackTrace();
				return RestServiceTask.ERROR;
			}

			// A cancel during the request replaces even a successful body with the CANCELLED
			// marker.
			if ( isCancelled() )
				result = RestServiceTask.CANCELLED;

			return result;
	}

	/**
	 * Reads the "message" response header as JSON, parses it into HttpResponseMessageList, and
	 * copies the first entry's message, developer message, error message and code into the fields.
	 */
	private void extractErrorMessages(CheckinRestService checkinRestService) {
		try {
			message = JsonUtil.extractJsonFromHttpResponseHeaders(checkinRestService.getHttpResponse(), RestServiceTaskMessages.MESSAGE);

			Gson gson = new Gson();
			HttpResponseMessageList httpResponseMessageList = gson.fromJson(message, HttpResponseMessageList.class);

			if ( httpResponseMessageList != null ) {
				message = httpResponseMessageList.getMessage(0);
				developerMessage = httpResponseMessageList.getDeveloperMessage(0);
				errorMessages = httpResponseMessageList.getErrorMessage(0);
				code = httpResponseMessageList.getCode(0);
			}
		} catch ( Exception e ) {
			// This is not necessarily an exception!
			if ( StringUtils.isNotBlank(message) ) {
				// If extraction or parsing throws while message holds non-blank text, that raw
				// text is copied into developerMessage, errorMessages and code alike.
				developerMessage = message;
				errorMessages = message;
				code = message;
			}
		}
	}
}
