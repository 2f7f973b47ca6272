/*
 * Ties the boarding passes activity to the shared bridge base class and adds no methods of its
 * own.
 */
package com.jalvono.allegiant.modules.checkin.jsinterface;

import android.content.Context;

import com.jalvono.allegiant.lib.jsinterfaces.AbstractJSInterface;
import com.jalvono.allegiant.modules.checkin.activity.BoardingPassesActivity;

public class BoardingPassesJSInterface extends AbstractJSInterface<BoardingPassesActivity> {

	public BoardingPassesJSInterface(final Context context) {
		super(context);
	}
	
}
