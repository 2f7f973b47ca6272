package com.jalvono.allegiant.ui.handlers;

import java.util.Date;

/**
 * Handler to deliver the result of a date popup.
 */
public interface InputDatePopupHandler
{

	/**
	 * Captures date data from a popup.
	 * 
	 * @param data The data coming from the popup.
	 */
	public void captureData(Date data);
}
