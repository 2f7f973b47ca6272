/*
 * Base FragmentActivity that installs the check-in layout and custom action bar and keeps its
 * title-bar fields across recreation. It also offers shared helpers: the access token and user id
 * from the application object, a network check, an error alert, and a progress dialog tracked by
 * tag. onCreate must run before hasNetworkConnectivity, because onCreate creates the connectivity
 * object. The progress helpers work in pairs: a show call adds a ProgressDialogFragment under
 * TAG_PROGRESS, and a later hide call finds it by that tag and dismisses it.
 */
package com.jalvono.allegiant.lib.activities;

import network.NetworkConnectivity;

import app.init.AccountProtectionInitializer;

import android.app.ActionBar;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.lib.fragments.ProgressDialogFragment;
import com.jalvono.allegiant.util.CrashLoggingHelper;

public abstract class BaseFragmentActivity extends FragmentActivity
{

    /**
     * Fragment tag shared by the show and hide paths of showProgressDialog.
     */
    public static final String TAG_PROGRESS = "progress";
    
    /**
     * Title-bar state written in onSaveInstanceState and read back in onCreate under the same key
     * names.
     */
    private boolean useCheckinTitleBar;
    private String checkinTitleBarTitle;
    private String checkinTitleBarSubTitle;
    
    protected NetworkConnectivity mNetworkConnectivity;
    
    /**
     * Both accessors cast the Application object, so the app must run with AllegiantApplication as
     * its application class.
     */
    public String getAccessToken() {
        return ((AllegiantApplication)getApplication()).getAccessToken();
    }
    
    public long getUserId_2() {
        return ((AllegiantApplication)getApplication()).getUserId_2();
    }
    
    public boolean hasNetworkConnectivity() {

        // The field is declared as NetworkConnectivity but is cast to
        // AccountProtectionInitializer, the type that onCreate assigns.
        return ((AccountProtectionInitializer) mNetworkConnectivity).isNetworkConnected(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        this.mNetworkConnectivity = new AccountProtectionInitializer();
        
        // On a fresh start there is no saved state, so the fields keep their defaults of false and
        // null.
        if (savedInstanceState != null)
        {
            this.useCheckinTitleBar = savedInstanceState.getBoolean("useCheckinTitleBar", false);
            this.checkinTitleBarTitle = savedInstanceState.getString("checkinTitleBarTitle");
            this.checkinTitleBarSubTitle = savedInstanceState.getString("checkinTitleBarSubTitle");
        }
        
        // Add the custom title bar layout.
        setContentView(R.layout.activity_checkin);

        // DISPLAY_SHOW_CUSTOM alone replaces the standard title with the custom view set on the
        // next line.
        getActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        getActionBar().setCustomView(R.layout.actionbar_checkin);
        
        ((TextView) findViewById(R.id.checkin_title_textview)).setText(checkinTitleBarTitle);
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        outState.putBoolean("useCheckinTitleBar", this.useCheckinTitleBar);
        outState.putString("checkinTitleBarTitle", this.checkinTitleBarTitle);
        outState.putString("checkinTitleBarSubTitle", this.checkinTitleBarSubTitle);
    }

    public void showError(String title, String errorMessage, DialogInterface.OnClickListener positiveClickListener)
    {
        // Nothing is shown while the activity is finishing, so no alert is attached to a window
        // that is closing.
        if (!this.isFinishing())
        {
            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle(title).setMessage(errorMessage);
            // Without a caller-supplied listener, OK simply dismisses the dialog.
            if (positiveClickListener == null)
            {
                b.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        dialog.dismiss();    
                    }
                });
            }
            else
            {
                b.setPositiveButton(getString(R.string.ok), positiveClickListener);
            }
            b.show();
        }
    }

    /**
     * Generic dialog, used for loading, saving, etc.
     */
    public void showProgressDialog(boolean show, int title, int msg, Boolean cancellable) {
        try {
            FragmentManager fm = getSupportFragmentManager();
            if (show) {
                DialogFragment df = ProgressDialogFragment.newInstance(this, title, msg, cancellable);
                FragmentTransaction ft = fm.beginTransaction();

                ft.add(df, TAG_PROGRESS);
                ft.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
                // commit is asynchronous, which is why the hide path runs pending transactions
                // before the lookup. Without that, a hide issued right after a show would not find
                // the fragment.
                ft.commit();
            } else {
                fm.executePendingTransactions();
                ((ProgressDialogFragment) fm.findFragmentByTag(TAG_PROGRESS)).dismiss();
            }
        } catch(Exception e) {
            // Any failure in either path, such as no progress fragment being present on hide, is
            // logged and reported to crash logging instead of propagating.
            Log.e("BaseFragment", e.getMessage());
            CrashLoggingHelper.logHandledException(e);
        }
    }
    
    /**
     * The same as showProgressDialog but without a cancel option.
     * 
     * @param show
     */
    public void showProgressDialog(boolean show) {
        // Passes the default title and message resources and false, so the user cannot cancel the
        // dialog.
        showProgressDialog(show, R.string.progress_title_default, R.string.progress_msg_default, false);
    }
}
