/*
 * Passes country data to SplashActivity. Code 1 forwards the bundle's "result" string, codes 2 and
 * 3 both forward null, and other codes do nothing, so receiveCountryData is called once for each
 * message with code 1, 2 or 3.
 */
package com.jalvono.allegiant.ui.handlers;

import android.os.Handler;
import android.os.Message;

import com.jalvono.allegiant.SplashActivity;

// Splash country service handler
public class SplashCountryServiceHandler extends Handler
{
	SplashActivity splashActivity;

	public SplashCountryServiceHandler(SplashActivity activity)
	{
		this.splashActivity = activity;
	}

	@Override
	public void handleMessage(Message message)
	{
		switch (message.what)
		{
			case 1:
				splashActivity.receiveCountryData(message.getData().getString("result"));
				break;
			case 2:
				splashActivity.receiveCountryData(null);
				break;
			case 3:
				splashActivity.receiveCountryData(null);
				break;
			default:
				break;
		}

		super.handleMessage(message);
	}
}
