/*
 * Passes deals data to SplashActivity. Code 1 forwards the bundle's "result" string, codes 2 and 3
 * both forward null, and any other code is ignored, so receiveDealsData must accept null.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.SplashActivity;

// Deals service handler
public class SplashDealsServiceHandler extends Handler
{
	SplashActivity splashActivity;

	public SplashDealsServiceHandler(SplashActivity activity)
	{
		this.splashActivity = activity;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				splashActivity.receiveDealsData(message.getData().getString("result"));
				break;
			case 2:
				splashActivity.receiveDealsData(null);
				break;
			case 3:
				splashActivity.receiveDealsData(null);
				break;
			default:
				break;
		}

		super.handleMessage(message);
	}
}
