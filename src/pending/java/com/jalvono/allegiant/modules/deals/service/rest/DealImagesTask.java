package com.jalvono.allegiant.modules.deals.service.rest;

import android.content.Context;
import android.text.TextUtils;

import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.service.DealsServiceHelper;
import com.jalvono.allegiant.util.ImageDownloader;
import com.jalvono.allegiant.util.LoggerManager;

import java.util.List;

/**
 * Saves the deal, featured and thumbnail images of each deal and rewrites each URL to the local
 * path. Makes no service call of its own.
 */
public abstract class DealImagesTask extends RestServiceTaskNg<List<Deal>, Integer, List<Deal>> {

    //region class members

    private static final String LOG_TAG = DealImagesTask.class.getSimpleName();
    private static final String RESOURCE_PATH = null; //this task does not call a service
    private static String saveDirectoryPath;

    //endregion

    //region ctor

    public DealImagesTask(Context context) {
        super(context, RESOURCE_PATH);
        saveDirectoryPath = "file://" + context.getFilesDir().getPath() + "/";
    }

    //endregion

    //region base overrides

    @Override
    protected List<Deal> doInBackground(List<Deal>... params) {

        // Expects one list in params. Deals are changed in place, and the same list is returned.
        List<Deal> deals = params[0];
        int currentDeal = 0;
        int dealCount = deals.size();
        String imageUrlPath;

        //spin through the deals, and grab the 3 images for each one
        for (Deal deal : deals) {

            //pick the featured image variant matching the screen density
            if (!TextUtils.isEmpty(deal.getFeaturedImageUrl())) {
                // The density variant is chosen before the download, so the featured file saved is
                // that variant.
                deal.setFeaturedImageUrl(DealsServiceHelper.getImageUrlBasedOnDpi(deal.getFeaturedImageUrl(), mContext.getResources().getDisplayMetrics().densityDpi));
            }

            //download and write deal images to the file system
            LoggerManager.log(LOG_TAG, "About to save: " + deal.getDealImageUrl());
            imageUrlPath = ImageDownloader.saveFile(deal.getDealImageUrl(), mContext);
            // When a save returns null, the deal keeps the remote URL for that image.
            if (imageUrlPath != null) {
                LoggerManager.log(LOG_TAG, "successfully saved deal image: '" + imageUrlPath);
                deal.setDealImageUrl(imageUrlPath);
            }

            //download and write featured deal images to the file system
            LoggerManager.log(LOG_TAG, "About to save: " + deal.getFeaturedImageUrl());
            imageUrlPath = ImageDownloader.saveFile(deal.getFeaturedImageUrl(), mContext);
            if (imageUrlPath != null) {
                LoggerManager.log(LOG_TAG, "successfully saved featured image: '" + imageUrlPath);
                deal.setFeaturedImageUrl(imageUrlPath);
            }

            //download and write deal thumbnail images to the file system
            LoggerManager.log(LOG_TAG, "About to save: " + deal.getThumbnailImageUrl());
            imageUrlPath = ImageDownloader.saveFile(deal.getThumbnailImageUrl(), mContext);
            if (imageUrlPath != null) {
                LoggerManager.log(LOG_TAG, "successfully saved thumbnail image: '" + imageUrlPath);
                deal.setThumbnailImageUrl(imageUrlPath);
            }

            // Progress is (deals finished, total). For example, it is 3 and 10 after the third of
            // ten deals. Listeners read values[0] and values[1].
            publishProgress(++currentDeal, dealCount);
        }
        return deals;
    }

    //endregion
}
