package com.jalvono.allegiant.ui.handlers;

/**
 * Handler to deliver the result of a list popup.
 */
public interface InputListPopupHandler
{
	/**
	 * Captures data from a popup.
	 * 
	 * @param data The data coming from the popup.
	 */
	public void captureData(Object data);
}
