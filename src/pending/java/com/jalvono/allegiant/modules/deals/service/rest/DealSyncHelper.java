/*
 * Runs a deal sync as a chain of asynchronous tasks: one DealSummaryTask per geozone of the
 * filter, then a CategoryTask when the last summary says categories changed, then DealUpdateTask
 * for the changed deals, DealImagesTask for their images, and finally a database insert. Each
 * stage starts the next from its onPostExecute, which runs on the UI thread, so the locals shared
 * by the summary callbacks need no locking. mSyncedOn carries the sync time from the last summary
 * until executeSuccessCode stores it. Results reach the subclass through onSuccess and onFailure.
 */
package com.jalvono.allegiant.modules.deals.service.rest;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.model.Category;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.DealSummary;
import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.modules.deals.util.DatabaseUtil;
import com.jalvono.allegiant.modules.deals.util.DealFilter;
import com.jalvono.allegiant.modules.deals.util.DealFilterUtil;
import com.jalvono.allegiant.modules.deals.util.MiscUtil;

import java.util.ArrayList;
import java.util.List;

public abstract class DealSyncHelper {

    //region class members

    private static final String LOG_TAG = DealSyncHelper.class.getSimpleName();
    /**
     * Set from the last geozone's summary and read only by executeSuccessCode.
     */
    String mSyncedOn;
    Context mContext;
    /**
     * Used by the final insert; syncDeals makes its own DatabaseUtil for purging and deactivating.
     */
    DatabaseUtil mDatabaseUtil;

    //endregion

    private void executeSuccessCode() {
        // The timestamp is stored before onSuccess runs, and syncDeals reads it back as the
        // starting point of the next sync that is not a reset.
        DealFilterUtil.setDealsUpdatedOn(MiscUtil.formatDateFromRest(mSyncedOn));
        onSuccess();
    }

    //region ctor

    protected DealSyncHelper(Context context) {
        mContext = context;
        mDatabaseUtil = new DatabaseUtil(context);
    }

    //endregion

    //region Utility methods

    /**
     * Orchestrates the 2 service calls and concurrently shows the progress dialog to indicate
     * to the user that it is doing something.
     */
    public void syncDeals(final DealFilter dealFilter, boolean isReset) {
        // A null filter or one with no geozones fails at once, with no dialog shown.
        if ((dealFilter != null) && (dealFilter.getAllGeozones().size() != 0)) {
            final DatabaseUtil databaseUtil = new DatabaseUtil(mContext);
            final ProgressDialog mProgressDialogNew = new ProgressDialog(mContext);
            mProgressDialogNew.setCancelable(false);
            mProgressDialogNew.setMessage(mContext.getString(R.string.downloading_deal_summaries_message));
            mProgressDialogNew.show();

            // With isReset the stored timestamp is not read, and null is passed to each summary
            // task.
            String syncedOn = isReset ? null : MiscUtil.formatDateForRest(DealFilterUtil.getDealsUpdatedOn());
            // Collects the changed-deal summaries of every geozone in arrival order; shared by all
            // summary callbacks.
            final List<DealSummary> updatedDeals = new ArrayList<DealSummary>();
            // A one-element array, because locals captured by the anonymous task must be final; it
            // lets later callbacks see a failure reported by an earlier one.
            final boolean[] failed = new boolean[1];

            for (int i = 0; i < dealFilter.getAllGeozones().size(); i++) {
                final int geozoneIndex = i;

                // Each task is started right away, so one request per geozone is in flight. For
                // example, three geozones give indexes 0, 1 and 2, and only the callback for index
                // 2 can move the sync on.
                DealSummaryTask dealSummaryTask = new DealSummaryTask(mContext, dealFilter, syncedOn, i) {

                    @Override
                    protected void onPreExecute() {
                        if (geozoneIndex == 0) {
                        }
                    }

                    @Override
                    protected void onPostExecute(DealsSummary dealsSummary) {
                        try {
                            if (dealsSummary == null) {
                                // Every null summary calls onFailure, so with several failing
                                // geozones onFailure can run more than once in one sync.
                                failed[0] = true;
                                mProgressDialogNew.dismiss();
                                onFailure();
                            } else {
                                Log.v(LOG_TAG, String.format("dealSummaryTask.onPostExecute(%s)", dealsSummary.toString()));
                                updatedDeals.addAll(dealsSummary.getUpdatedDeals());
                                // The next stage is keyed to the task created last rather than to
                                // a count of finished tasks, so updatedDeals holds only the
                                // summaries added before this callback runs.
                                if (geozoneIndex == dealFilter.getAllGeozones().size() - 1 && !failed[0]) {
                                    mProgressDialogNew.dismiss();
                                    // The sync time and the deactivation both come from the last
                                    // geozone's summary alone.
                                    mSyncedOn = dealsSummary.getSyncedOn();
                                    databaseUtil.purgeDeals();
                                    databaseUtil.deactivateDeals(dealsSummary);
                                    // Categories are refreshed first, and the deal download
                                    // follows from their completion. With no changed deal the
                                    // download has nothing to fetch and the sync succeeds.
                                    if (dealsSummary.isCategoriesUpdated()) {
                                        updateCategories(updatedDeals);
                                    } else {
                                        downloadUpdatedDeals(updatedDeals);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // treat errors in the received data like an empty result and report a failure
                            e.printStackTrace();
                            failed[0] = true;
                            mProgressDialogNew.dismiss();
                            onFailure();
                        }
                    }
                };
                dealSummaryTask.execute();
            }
        } else {
            onFailure();
        }
    }

    /**
     * Uses the CategoryTask's own progress dialog, built non-cancelable by the base constructor.
     */
    private void updateCategories(final List<DealSummary> deals) {
        CategoryTask categoryTask = new CategoryTask(mContext) {

            @Override
            protected void onPreExecute() {
                try {
                    mProgressDialog.setMessage(mContext.getString(R.string.updating_categories_message));
                    mProgressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected void onPostExecute(List<Category> categories) {
                Log.v(LOG_TAG, String.format("categoryTask.onPostExecute()"));
                try {
                    mProgressDialog.dismiss();
                    // The deal download follows whatever the category task returned, including
                    // null; only an exception thrown out of the category task's background work
                    // stops the chain here.
                    downloadUpdatedDeals(deals);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        categoryTask.execute();
    }

    //endregion

    //region DealUpdateTaskInner subclass

    /**
     * Kicks off flow to download the deals whos primary key was included in the summary
     * call
     *
     * @param summaries the {@link List} of summaries containing the deal's primary key
     */
    public void downloadUpdatedDeals(List<DealSummary> summaries) {
        try {
            // A null or empty list means no changed deals, so the sync succeeds without a network
            // call.
            if (summaries != null && (summaries.isEmpty() == false)) {

                DealUpdateTask dealUpdateTask = new DealUpdateTask(mContext) {

                    @Override
                    protected void onPreExecute() {
                    }

                    @Override
                    protected void onPostExecute(List<Deal> deals) {
                        try {
                            // A null list comes from a failed download or an empty response, and
                            // it ends the chain before any image is fetched.
                            if (deals == null) {
                                onFailure();
                                return;
                            }
                            Log.v(LOG_TAG, String.format("dealUpdateTask.onPostExecute(%s)", deals.toString()));
                            downloadDealImages(deals);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                };
                dealUpdateTask.execute(summaries);
            } else {
                executeSuccessCode();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //endregion

    //region DealImagesTask subclass

    /**
     * Kicks off the download of deal images for the deals received through {@link DealUpdateTask}
     *
     * @param deals the {@link List} of deals whose images should be downloaded
     */
    private void downloadDealImages(final List<Deal> deals) {
        // An empty list succeeds without storing anything.
        if (deals == null || deals.isEmpty()) {
            executeSuccessCode();
        } else {
            DealImagesTask dealImagesTask = new DealImagesTask(mContext) {

                @Override
                protected void onPreExecute() {
                    // Shows 0 of the total before the first image. DealImagesTask then publishes
                    // the count done and the total, for example 1 and 3 after the first of three
                    // deals.
                    String message = String.format(mContext.getString(R.string.downloading_deal_images_message), 0, deals.size());
                    mProgressDialog.setMessage(message);
                    mProgressDialog.show();
                }

                @Override
                protected void onProgressUpdate(Integer... values) {
                    super.onProgressUpdate(values);
                    String message = String.format(mContext.getString(R.string.downloading_deal_images_message), values[0], values[1]);
                    mProgressDialog.setMessage(message);
                }

                @Override
                protected void onPostExecute(List<Deal> deals) {
                    Log.v(LOG_TAG, String.format("dealImagesTask.onPostExecute(%s)", deals.toString()));
                    try {
                        // deals here is the task result: the same list, with image URLs pointing
                        // at saved files where saving worked.
                        int rowsInserted = mDatabaseUtil.injectDealsIntoDb(deals);
                        // Success needs at least one stored row. Otherwise a toast is shown, and
                        // onFailure is called.
                        if (rowsInserted > 0) {
                            mProgressDialog.dismiss();
                            executeSuccessCode();
                        } else {
                            mProgressDialog.dismiss();
                            Toast.makeText(mContext, mContext.getString(R.string.toast_deals_download_and_save_error), Toast.LENGTH_LONG).show();
                            onFailure();
                        }
                    } catch (Exception e) {
                        // An exception while storing is handled like zero stored rows.
                        mProgressDialog.dismiss();
                        Toast.makeText(mContext, mContext.getString(R.string.toast_deals_download_and_save_error), Toast.LENGTH_LONG).show();
                        onFailure();
                    }
                }
            };
            dealImagesTask.execute(deals);
        }
    }

    //endregion

    //region abstract methods

    protected abstract void onSuccess();

    /**
     * Called for a missing filter or geozones, any failed summary, a failed deal download or a
     * failed insert.
     */
    protected abstract void onFailure();

    //endregion
}
