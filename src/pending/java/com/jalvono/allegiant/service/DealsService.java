/*
 * Runs a bound Android service that keeps the local deal, category and brand tables in line with a
 * REST backend. onCreate injects the backend URL and builds the provider helpers, which must
 * happen before any other method runs. It then restores the two sync timestamps from SERVICE_PREFS
 * and logs when the next update is due. executeDownloaderTask fetches the summary of deal changes
 * since the last server sync, stores the deals and their images, and deactivates deals. Only when
 * the summary flags them does it refresh categories and brands. mSyncedOn and mLastUpdated mirror
 * the LAST_SYNCEDON and LAST_UPDATED preference keys. Clients get this instance through
 * DealsBinder.
 */
package com.jalvono.allegiant.service;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import com.google.inject.Inject;
import com.google.inject.name.Named;
import com.jalvono.allegiant.DealExpiryManager;
import com.jalvono.allegiant.DealExpiryManagerImpl;
import com.jalvono.allegiant.R;
import com.jalvono.allegiant.modules.deals.model.Brand;
import com.jalvono.allegiant.modules.deals.model.Category;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.model.DealSummary;
import com.jalvono.allegiant.modules.deals.model.DealsSummary;
import com.jalvono.allegiant.provider.BrandProviderConstants;
import com.jalvono.allegiant.provider.BrandProviderUtil;
import com.jalvono.allegiant.provider.CategoryProviderConstants;
import com.jalvono.allegiant.provider.CategoryProviderUtil;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestService;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;
import com.jalvono.allegiant.util.ImageDownloader;
import com.jalvono.allegiant.util.LoggerManager;
import com.jalvono.network.NetworkConnectivity;
import com.jalvono.network.NetworkConnectivityImpl;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;

import roboguice.RoboGuice;
import roboguice.inject.RoboInjector;
import roboguice.service.RoboService;

public class DealsService extends RoboService {

    // Constants
    public static final String INITIAL_DOWNLOAD_COMPLETE = "initialDownloadComplete";
    public static final String INTENT_EXTRA_REDEEM_INSTRUCTIONS = "com.jalvono.allegiant.extra.redeemInstructions";
    /**
     * Both keys live in the SERVICE_PREFS file. LAST_SYNCEDON holds the sync time the server
     * reported, and LAST_UPDATED holds the device time of the last run in which every part
     * succeeded.
     */
    public static final String LAST_SYNCEDON = "syncedOn";
    public static final String LAST_UPDATED = "lastUpdated";
    public static final String SERVICE_PREFS = "service_prefs";
    private static final String LOG_TAG = DealsService.class.getSimpleName();

    /**
     * RoboGuice fills this in during onCreate, so it is null before that. Each download method
     * builds its REST client from it.
     */
    @Inject
    @Named("deals-rest-services-url")
    protected String dealsRestServiceUrl;

    // Local
    protected boolean mCreated;
    /**
     * In-memory copies of LAST_UPDATED and LAST_SYNCEDON, in milliseconds since the epoch. They
     * are 0 when the key was never stored.
     */
    protected long mLastUpdated, mSyncedOn;
    protected Timer mTimer;
    /**
     * Local clients cast the IBinder to DealsBinder to call this service directly.
     */
    private final IBinder mBinder = new DealsBinder();
    private BrandProviderUtil brandProviderUtil;
    private CategoryProviderUtil categoryProviderUtil;
    private DisplayMetrics displayMetrics;
    private String saveDirectoryPath;
    private DealExpiryManager dealExpiryManager;
    private DealProviderUtil dealProviderUtil;
    private NetworkConnectivity mNetworkConnectivity;

    @Override
    public IBinder onBind(final Intent intent) {
        return mBinder;
    }

    @Override
    public void onCreate() {
        // Injection comes first so that dealsRestServiceUrl is set before any download can run.
        final RoboInjector injector = RoboGuice.getInjector(this);
        injector.injectMembersWithoutViews(this);
        saveDirectoryPath = "file://" + getFilesDir().getPath() + "/";
        LoggerManager.log(LOG_TAG, DealsService.class.getSimpleName() + " created");
        mCreated = true;
        mTimer = new Timer();
        brandProviderUtil = new BrandProviderUtil();
        categoryProviderUtil = new CategoryProviderUtil();
        dealProviderUtil = new DealProviderUtil();
        mNetworkConnectivity = new NetworkConnectivityImpl();
        displayMetrics = getResources().getDisplayMetrics();
        dealExpiryManager = new DealExpiryManagerImpl(this);
        // Starts the expiry manager. executeDownloaderTask calls update() on it after a fully
        // successful run.
        dealExpiryManager.start();

        // Must come before scheduleDownloaderTask, which reads mLastUpdated.
        loadSharedPreferences();
        scheduleDownloaderTask(null);
    }

    @Override
    public void onDestroy() {
        LoggerManager.log(LOG_TAG, DealsService.class.getSimpleName() + " destroyed");
        mCreated = false;
        mTimer.cancel();
    }

    protected void loadSharedPreferences() {
        // Missing keys read as 0. The literal "syncedOn" is the same key as LAST_SYNCEDON.
        mLastUpdated = getSharedPreferences(DealsService.SERVICE_PREFS, Context.MODE_PRIVATE).getLong(DealsService.LAST_UPDATED, 0);
        mSyncedOn = getSharedPreferences(DealsService.SERVICE_PREFS, Context.MODE_PRIVATE).getLong("syncedOn", 0);
    }

    protected boolean getInitialDownloadCompleted() {
        // Reads false until something stores true under INITIAL_DOWNLOAD_COMPLETE.
        return getSharedPreferences(SERVICE_PREFS, Context.MODE_PRIVATE).getBoolean(INITIAL_DOWNLOAD_COMPLETE, false);
    }

    /**
     * Computes a delay and logs the resulting time. With a null date, the delay is the period
     * minus the time since mLastUpdated, or 0 when that much time has already passed. For example,
     * with a period of 3600000 and a last update 1000000 ms ago, the delay is 2600000. A non-null
     * date leaves the delay at 0.
     */
    protected void scheduleDownloaderTask(final Date date) {
        // The period comes from an integer resource and is treated as milliseconds.
        final long period = getResources().getInteger(R.integer.dealsServicePeriod);

        long curTime = System.currentTimeMillis();
        long nextUpdate = 0;

        if (date == null) {
            final long deltaTime = curTime - mLastUpdated;
            if (deltaTime > period) {
                nextUpdate = 0;
            } else {
                nextUpdate = period - deltaTime;
            }
        }

        // Overrides both earlier results: until the initial download is recorded, the delay is
        // always a full period.
        if (!getInitialDownloadCompleted()) {
            nextUpdate = period;
        }

        LoggerManager.log(LOG_TAG, "Scheduling next update for " + new Date(curTime + nextUpdate) + " with a period of " + period + "ms");
    }

    public boolean hasNetworkConnectivity() {
        return mNetworkConnectivity.isNetworkConnectivityAvailable(this, 0);
    }

    /**
     * Returns the text after the last '/'. When there is no slash, lastIndexOf gives -1, so the
     * whole string comes back.
     */
    private String getFileNameFromUrl(final String url) {
        final int slashIndex = url.lastIndexOf('/');
        return url.substring(slashIndex + 1);
    }

    /**
     * Downloads each brand image and, on success, replaces the brand's URL with the saved file
     * name. When saveFile returns null, the remote URL stays. The list is changed in place and
     * returned as is.
     */
    protected List<Brand> writeBrandImagesToFileSystem(final List<Brand> brands) {
        for (final Brand brand : brands) {
            LoggerManager.log(LOG_TAG, "About to save: " + brand.getImageUrl());
            final String filename = ImageDownloader.saveFile(brand.getImageUrl(), getApplicationContext());
            if (filename != null) {
                LoggerManager.log(LOG_TAG, "successfully saved deal image: '" + filename);
                brand.setImageUrl(filename);
            }
        }
        return brands;
    }

    /**
     * Same as for brands: a category keeps its remote URL when saveFile returns null.
     */
    protected List<Category> writeCategoryImagesToFileSystem(final List<Category> categories) {
        for (final Category category : categories) {
            LoggerManager.log(LOG_TAG, "About to save: " + category.getImageUrl());
            final String filename = ImageDownloader.saveFile(category.getImageUrl(), getApplicationContext());
            if (filename != null) {
                LoggerManager.log(LOG_TAG, "successfully saved deal image: '" + filename);
                category.setImageUrl(filename);
            }
        }
        return categories;
    }

    /**
     * For each deal, it rewrites the featured URL for screen density and then saves three images.
     * Each URL is replaced only when its save returns a name.
     */
    protected List<Deal> writeDealImagesToFileSystem(final List<Deal> deals) {
        for (final Deal deal : deals) {
            //Convert the FeaturedImage url to a path that contains the right image density
            if (!TextUtils.isEmpty(deal.getFeaturedImageUrl())) {
                // This must run before the featured image is saved, so that the density-specific
                // file is the one fetched. For example, densityDpi 240 turns "x.png" into
                // "x_hdpi.png".
                deal.setFeaturedImageUrl(DealsServiceHelper.getImageUrlBasedOnDpi(deal.getFeaturedImageUrl(), displayMetrics.densityDpi));
            }

            LoggerManager.log(LOG_TAG, "About to save: " + deal.getDealImageUrl());
            String filename = ImageDownloader.saveFile(deal.getDealImageUrl(), getApplicationContext());
            if (filename != null) {
                LoggerManager.log(LOG_TAG, "successfully saved deal image: '" + filename);
                deal.setDealImageUrl(filename);
            }

            LoggerManager.log(LOG_TAG, "About to save: " + deal.getFeaturedImageUrl());
            filename = ImageDownloader.saveFile(deal.getFeaturedImageUrl(), getApplicationContext());
            if (filename != null) {
                LoggerManager.log(LOG_TAG, "successfully saved featured image: '" + filename);
                deal.setFeaturedImageUrl(filename);
            }

            LoggerManager.log(LOG_TAG, "About to save: " + deal.getThumbnailImageUrl());
            filename = ImageDownloader.saveFile(deal.getThumbnailImageUrl(), getApplicationContext());
            if (filename != null) {
                LoggerManager.log(LOG_TAG, "successfully saved thumbnail image: '" + filename);
                deal.setThumbnailImageUrl(filename);
            }

        }
        return deals;
    }

    protected void deactivateDeal(final long dealId) {
        // An id of 0 is skipped without any provider call.
        if (dealId != 0) {
            final ContentValues values = new ContentValues();
            values.put("active", Boolean.valueOf(false));

            final Uri uri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI, dealId);
            // Updates the single row at the id-appended URI. A count of 0 means no row had that
            // id.
            final int updated = getContentResolver().update(uri, values, null, null);
            if (updated > 0) {
                LoggerManager.log(LOG_TAG, "Deactivated deal with id '" + dealId + "'");
            } else {
                LoggerManager.log(LOG_TAG, "Failed to deactivate dealId  with id '" + dealId + "' because it didn't exist");
            }
        }
    }

    /**
     * Inserts without deleting first, unlike the category and brand loads, which replace their
     * whole table.
     */
    protected int injectDealsIntoDb(final List<Deal> dealList) {
        final ContentValues[] contentValues = dealProviderUtil.getContentValues(dealList);
        final int count = getContentResolver().bulkInsert(DealProviderConstants.CONTENT_URI, contentValues);
        LoggerManager.log(LOG_TAG, "Inserted " + count + " deals into the database");

        return count;
    }

    protected int injectCategoriesIntoDb(final List<Category> categoryList) {
        final ContentValues[] contentValues = categoryProviderUtil.getContentValues(categoryList);
        // Clears the table before inserting, so it ends up holding exactly the downloaded list. An
        // empty list leaves it empty.
        getContentResolver().delete(CategoryProviderConstants.CONTENT_URI, null, null);
        final int count = getContentResolver().bulkInsert(CategoryProviderConstants.CONTENT_URI, contentValues);
        final String countLogMsg = "Inserted " + count + " categories into the database";
        LoggerManager.log(LOG_TAG, countLogMsg);
        return count;
    }

    protected int injectBrandsIntoDb(final List<Brand> brandList) {
        final ContentValues[] contentValues = brandProviderUtil.getContentValues(brandList);
        getContentResolver().delete(BrandProviderConstants.CONTENT_URI, null, null);
        final int count = getContentResolver().bulkInsert(BrandProviderConstants.CONTENT_URI, contentValues);
        final String countLogMsg = "Inserted " + count + " brands into the database";
        LoggerManager.log(LOG_TAG, countLogMsg);
        return count;
    }

    /**
     * Asks for changes since mSyncedOn, then fetches the full updated deals by id, stores their
     * images and rows, and deactivates the listed deals. Only after all that is the server's sync
     * time saved. A null summary returns null and leaves the sync time as is. Exceptions from the
     * REST client propagate before the sync time moves.
     */
    protected DealsSummary downloadAndProcessDealData() throws AllegiantException, AllegiantMobileApiException {
        DealsSummary dealsSummary = null;

        final DealsRestService dealsService = new DealsRestServiceImpl(this, dealsRestServiceUrl);

        // With mSyncedOn at 0, this is the Unix epoch.
        final Date lastSyncedOn = new Date(mSyncedOn);

        LoggerManager.log(LOG_TAG, "downloadAndProcessDealData(), lastSyncedOn: "
                + dealsService.getDateFormat().format(lastSyncedOn));

        dealsSummary = dealsService.getDealsSummary(lastSyncedOn);

        if (dealsSummary == null) {
            return null;
        } else {
            LoggerManager.log(LOG_TAG, "dealsSummary - should download '" + dealsSummary.getUpdatedDeals().size()
                    + "' updated deals.");
            LoggerManager.log(LOG_TAG, "dealsSummary - should de-activate '"
                    + dealsSummary.getDeactivatedDeals().size() + "' deactivated deals");

            if (dealsSummary.getUpdatedDeals().size() > 0) {
                // download the updated deals
                int idx = 0;
                // Sized to the updated list and filled in list order, so the whole batch goes out
                // in one getDeals request.
                final long[] idlist = new long[dealsSummary.getUpdatedDeals().size()];
                for (final DealSummary updatedDeal : dealsSummary.getUpdatedDeals()) {
                    idlist[idx] = updatedDeal.getId();
                    idx++;
                }
                List<Deal> dealsToUpdate = dealsService.getDeals(idlist);
                dealsToUpdate = writeDealImagesToFileSystem(dealsToUpdate);
                injectDealsIntoDb(dealsToUpdate);
            }

            if (dealsSummary.getDeactivatedDeals().size() > 0) {
                for (final DealSummary deactiveDeal : dealsSummary.getDeactivatedDeals()) {
                    deactivateDeal(deactiveDeal.getId());
                }
            }

            // formatDate throws a RuntimeException on a malformed syncedOn. executeDownloaderTask
            // does not catch that, because it catches only the two API exception types.
            updateLastSyncedOnDate(formatDate(dealsSummary.getSyncedOn()).getTime());

        }
        return dealsSummary;
    }

    private void updateLastSyncedOnDate(final Long timeInMillis) {
        final SharedPreferences.Editor editor = getSharedPreferences(DealsService.SERVICE_PREFS, Context.MODE_PRIVATE)
                .edit();
        editor.putLong(DealsService.LAST_SYNCEDON, timeInMillis);
        // commit writes synchronously. The field is set too, so the next run uses the new time
        // without reloading prefs.
        editor.commit();
        mSyncedOn = timeInMillis;
    }

    /**
     * Returns true whenever the list is non-null, even if it is empty, and false on a null list.
     * On null, the stored categories are left alone.
     */
    public Boolean downloadAndProcessCategoryData() throws AllegiantMobileApiException, AllegiantException {
        Boolean success = false;

        LoggerManager.log(LOG_TAG, "downloadAndProcessCategoryData()");
        final DealsRestService dealsService = new DealsRestServiceImpl(this, dealsRestServiceUrl);

        List<Category> categoryList = dealsService.getCategories();
        if (categoryList != null) {
            success = true;
            LoggerManager.log(LOG_TAG, "Downloaded '" + categoryList.size() + "' categories from the service");
            categoryList = writeCategoryImagesToFileSystem(categoryList);
            injectCategoriesIntoDb(categoryList);
        }

        return success;
    }

    /**
     * Works like the category load: true for any non-null list, and the brand table is replaced
     * with it.
     */
    protected Boolean downloadAndProcessBrandData() throws AllegiantMobileApiException, AllegiantException {
        Boolean success = false;
        LoggerManager.log(LOG_TAG, "downloadAndProcessBrandData()");
        final DealsRestService dealsService = new DealsRestServiceImpl(this, dealsRestServiceUrl);

        List<Brand> brandList = dealsService.getBrands();
        if (brandList != null) {
            success = true;
            LoggerManager.log(LOG_TAG, "Downloaded '" + brandList.size() + "' brands from the service");
            brandList = writeBrandImagesToFileSystem(brandList);
            injectBrandsIntoDb(brandList);
        }

        return success;
    }

    /**
     * Returns true only when deals, categories and brands all succeed. Categories and brands are
     * considered only after a non-null deal summary, and a part the summary does not flag counts
     * as done. For example, if deals succeed, categories are unflagged and the brand download
     * throws, the result is false and LAST_UPDATED stays unchanged, although LAST_SYNCEDON may
     * already have advanced. With no network, nothing is fetched and the result is false.
     */
    public boolean executeDownloaderTask() {
        boolean dealsSuccess = false;
        boolean brandsSuccess = false;
        boolean categoriesSuccess = false;
        DealsSummary dealSummary = null;

        if (hasNetworkConnectivity()) {
            try {
                dealSummary = downloadAndProcessDealData();
                if (dealSummary != null) {
                    dealsSuccess = true;
                }
            } catch (final AllegiantException e) {
                Log.e(LOG_TAG, "Failed to download and process deals", e);
            } catch (final AllegiantMobileApiException e) {
                Log.e(LOG_TAG, "Failed to download and process deals", e);
            }

        }

        if (dealSummary != null) {
            if (dealSummary.isCategoriesUpdated()) {
                // Connectivity is checked again before each extra request. Being offline here
                // leaves that part false rather than throwing.
                if (hasNetworkConnectivity()) {
                    try {
                        if (downloadAndProcessCategoryData()) {
                            categoriesSuccess = true;
                        }
                    } catch (final AllegiantMobileApiException e) {
                        Log.e(LOG_TAG, "Failed to download and process categories ", e);
                    } catch (final AllegiantException e) {
                        Log.e(LOG_TAG, "Failed to download and process categories ", e);
                    }
                }
            } else {
                categoriesSuccess = true;
            }

            if (dealSummary.isBrandsUpdated()) {
                if (hasNetworkConnectivity()) {
                    try {
                        if (downloadAndProcessBrandData()) {
                            brandsSuccess = true;
                        }
                    } catch (final AllegiantMobileApiException e) {
                        Log.e(LOG_TAG, "Failed to download and process brands", e);
                    } catch (final AllegiantException e) {
                        Log.e(LOG_TAG, "Failed to download and process brands", e);
                    }
                }
            } else {
                brandsSuccess = true;
            }
        }

        // All three flags must be true before the run is recorded or expiry is updated.
        final boolean allSuccess = dealsSuccess && brandsSuccess && categoriesSuccess;

        if (allSuccess) {
            // Writes only the preference. mLastUpdated changes only when loadSharedPreferences
            // runs.
            updateLastUpdatePrefs(System.currentTimeMillis());
            dealExpiryManager.update();
        }

        return allSuccess;
    }

    public void updateLastUpdatePrefs(final long timeInMillis) {
        final SharedPreferences.Editor editor = getSharedPreferences(DealsService.SERVICE_PREFS, Context.MODE_PRIVATE)
                .edit();
        editor.putLong(DealsService.LAST_UPDATED, timeInMillis);
        editor.commit();
    }

    /**
     * The pattern letter Z in SimpleDateFormat takes an RFC 822 offset such as -0800 after the
     * seconds. Text that does not parse becomes an unchecked RuntimeException.
     */
    private Date formatDate(final String date) {
        try {
            final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            return sdf.parse(date);
        } catch (final ParseException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Returned from onBind. getService gives the enclosing running instance, so callers share its
     * state.
     */
    public class DealsBinder extends Binder {
        public DealsService getService() {
            return DealsService.this;
        }
    }
}
