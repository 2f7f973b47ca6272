/*
 * Inflates the action bar menus, keeps their items in step with the login state and the current
 * screen, and routes item taps. The logout item doubles as the login entry: its title and its
 * action both switch on the login state. Logging out rebuilds the menu, refreshes My Deals when
 * that is the current screen, and closes the account-related screens.
 */
package com.jalvono.allegiant.modules.deals.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NavUtils;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.EditAccountInfoFragmentActivity;
import com.jalvono.allegiant.EditContactInfoFragmentActivity;
import com.jalvono.allegiant.MyDealsFragmentActivity;
import com.jalvono.allegiant.OptionsFragmentActivity;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.activity.LoginFragmentActivity;

public class MenuUtil {
	public static void createOptionsMenu(SherlockFragmentActivity activity, Menu menu) {
		MenuInflater inflater = activity.getSupportMenuInflater();
		inflater.inflate(R.menu.menubar, menu);

		AllegiantApplication appl = (AllegiantApplication) activity.getApplication();
		boolean isLoggedIn = appl.isLoggedIn();

		// Visibility is applied right after inflation, so the first display already matches the
		// login state.
		hideUnavailableOptions(menu, isLoggedIn, activity);
	}
	/**
	 * Refreshes options menu items according to the login state.
	 */
	public static void refreshOptionsMenu(SherlockFragmentActivity activity, Menu menu) {
		// Do error checking on the menu instance.
		if (menu != null) {
			// The login state is read fresh on each call, so calling this after login or logout
			// updates the items.
			AllegiantApplication appl = (AllegiantApplication) activity.getApplication();
			boolean isLoggedIn = appl.isLoggedIn();

			hideUnavailableOptions(menu, isLoggedIn, activity);
		}
	}

	/**
	 * Loads the menu for the selected deal.
	 */
	public static void createDealMenu(SherlockFragmentActivity activity, Menu menu) {
		MenuInflater inflater = activity.getSupportMenuInflater();
		// Only inflates; no login-based visibility is applied to the deal menu.
		inflater.inflate(R.menu.menudeal, menu);
	}

	/**
	 * Hides My Deals while on that screen; when logged out, hides Options and titles the logout
	 * item "Log In".
	 */
	public static void hideUnavailableOptions(Menu menu, boolean isLoggedIn, Context c) {
		// Do error checking on the menu statement.
		if (menu != null) {
			// An item missing from the inflated menu makes findItem return null; the
			// NullPointerException is swallowed and changes made before it stay in place.
			try {
				if (c instanceof MyDealsFragmentActivity) {
					menu.findItem(R.id.menu_my_deals).setVisible(false);
				} else {
					menu.findItem(R.id.menu_my_deals).setVisible(true);
				}
				if (!isLoggedIn) {
					// hide options
					menu.findItem(R.id.menu_options).setVisible(false);
					menu.findItem(R.id.menu_logout).setTitle("Log In");
				} else {
					menu.findItem(R.id.menu_options).setVisible(true);
					menu.findItem(R.id.menu_logout).setTitle("Log Out");
				}
			} catch (NullPointerException e) {
				// menu items may not be available yet
			}
		}
	}

	public static void optionsItemSelected(SherlockFragmentActivity activity, MenuItem item) {
		AllegiantApplication appl = (AllegiantApplication) activity.getApplication();
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigation goes to the parent activity declared for this activity.
			NavUtils.navigateUpFromSameTask(activity);
			break;
		case R.id.menu_my_deals: {
			Intent deal = new Intent(activity, MyDealsFragmentActivity.class);
			activity.startActivity(deal);
			break;
		}
		case R.id.menu_options:
		{
			// open options activity
			Intent deal = new Intent(activity, OptionsFragmentActivity.class);
			activity.startActivity(deal);
			break;
		}
		case R.id.menu_logout: {
			// The same item logs out or opens login depending on the current state.
			if (appl.isLoggedIn()) {
				executeLogout(appl, activity);
			} else {
				launchLogin(activity);
			}
			break;
		}
		}
	}



	private static final void launchLogin(Activity activityValue) {
		Intent startLoginActivity = new Intent(activityValue, LoginFragmentActivity.class);
		// Only My Deals starts login for a result, with request code 0, so it can react when login
		// finishes; other screens just open it.
		if (followLoginLogic(activityValue)) {
			activityValue.startActivityForResult(startLoginActivity,0);
		} else {
			activityValue.startActivity(startLoginActivity);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private static final void executeLogout(AllegiantApplication appl1,
			Activity activityValue) {
		// invalidateOptionsMenu needs API 11, hence the TargetApi annotation; it makes the menu
		// rebuild with the logged-out items.
		appl1.logout();
		activityValue.invalidateOptionsMenu();
		if (followLoginLogic(activityValue)) {
			// The cast relies on followLoginLogic having confirmed the activity type.
			MyDealsFragmentActivity myDealsFragment = ((MyDealsFragmentActivity)activityValue);
			myDealsFragment.forceRefreshUI();
		}
		//Logout should close dialog activity
		finishOnLogout(activityValue);
	}

	/**
	 * Defines the logic while handling the login activity.
	 * @return true if this is the MyDeals activity (activityValue becomes MyDealsFragmentActivity), false otherwise.
	 */
	private static final boolean followLoginLogic(Activity activityValue) {
		if (activityValue instanceof MyDealsFragmentActivity) {
			return true;
		}
		return false;
	}


	/**
	 * Checks the login state again and, when logged out, finishes the options, account-info and
	 * contact-info screens; other activities stay open.
	 */
	public static final void finishOnLogout(Activity activity) {
		AllegiantApplication appl1 = (AllegiantApplication) activity.getApplication();
		if (!appl1.isLoggedIn()) {
			if (activity instanceof OptionsFragmentActivity || activity instanceof EditAccountInfoFragmentActivity || activity instanceof EditContactInfoFragmentActivity) {
				activity.finish();
			} 
		}
	}
}
