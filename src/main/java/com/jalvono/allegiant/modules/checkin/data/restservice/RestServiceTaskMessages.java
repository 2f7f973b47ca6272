/*
 * Message codes that a REST task sends to its handler, plus bundle keys for the result text and
 * the error-message header.
 */
package com.jalvono.allegiant.modules.checkin.data.restservice;

public interface RestServiceTaskMessages
{
	public final int eRSTM_onProgressUpdate				= 0;

	public final int eRSTM_DataReady					= 1;
	public final int eRSTM_Error						= 2;
	public final int eRSTM_Cancelled					= 3;
	public final int eRSTM_Indefinite					= 4;

	public static final String RESULT = "result";
	public static final String MESSAGE = "message";

}
