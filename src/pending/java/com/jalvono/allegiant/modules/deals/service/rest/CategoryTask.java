/*
 * Downloads the category list from the deals REST service on a background thread, saves each
 * category's image to local storage and points its image URL at the saved file, then replaces
 * every stored category row through the content provider. doInBackground runs these steps in that
 * order and hands the list to onPostExecute. There, null stands for a failed download, a swallowed
 * error or zero inserted rows. Subclasses supply onPreExecute and onPostExecute.
 */
package com.jalvono.allegiant.modules.deals.service.rest;

import android.content.ContentValues;
import android.content.Context;

import com.jalvono.allegiant.modules.deals.model.Category;
import com.jalvono.allegiant.provider.CategoryProviderConstants;
import com.jalvono.allegiant.provider.CategoryProviderUtil;
import com.jalvono.allegiant.restservices.AllegiantException;
import com.jalvono.allegiant.restservices.AllegiantMobileApiException;
import com.jalvono.allegiant.restservices.DealsRestServiceImpl;
import com.jalvono.allegiant.util.ImageDownloader;
import com.jalvono.allegiant.util.LoggerManager;

import java.util.List;

public abstract class CategoryTask extends RestServiceTaskNg<Void, Integer, List<Category>> {

    //region class members

    private static final String LOG_TAG = CategoryTask.class.getSimpleName();
    /**
     * The base constructor appends this to the injected service URL to form RESOURCE_URL; the
     * category fetch below is given the bare service URL instead.
     */
    private static final String RESOURCE_PATH = "category/";

    //endregion

    //region ctor

    public CategoryTask(Context context) {
        super(context, RESOURCE_PATH);
    }

    //endregion

    //region base overrides
    @Override
    protected List<Category> doInBackground(Void... params) {
        LoggerManager.log(LOG_TAG, "CategoryTask.doInBackground()");

        List<Category> categories = null;
        try {
            // Both mContext and dealsRestServiceUrl are set in the base constructor, which injects
            // members before this task can run.
            categories = new DealsRestServiceImpl(mContext, dealsRestServiceUrl).getCategories();

            if (categories != null) {
                LoggerManager.log(LOG_TAG, "Downloaded '" + categories.size() + "' categories from the service");

                // Images are saved first so that the list handed to the insert already carries the
                // local paths where saving succeeded.
                writeCategoryImagesToFileSystem(categories);
                // Zero inserted rows is reported the same way as a failed download: the caller
                // receives null.
                if (injectCategoriesIntoDb(categories) == 0) {
                    categories = null;
                }
            }
        } catch (AllegiantMobileApiException pe) {
            // API errors are rethrown unchecked, so they escape doInBackground and onPostExecute
            // is not reached for them.
            throw new RuntimeException(pe);
        } catch (AllegiantException pe) {
            throw new RuntimeException(pe);
        } catch (Exception e) {
            // Any other failure is swallowed and turns into a null result.
            e.printStackTrace();
            categories = null;
        }
        return categories;
    }

    //endregion

    //region helpers

    protected void writeCategoryImagesToFileSystem(List<Category> categories) {
        // A null saved path only logs and keeps the remote URL. An exception ends the loop and is
        // swallowed, which leaves later categories with their remote URLs.
        try {
            String imageUrlPath;
            for (Category currentCategory : categories) {
                LoggerManager.log(LOG_TAG, "About to save: " + currentCategory.getImageUrl());
                imageUrlPath = ImageDownloader.saveFile(currentCategory.getImageUrl(), mContext);

                if (imageUrlPath != null) {
                    LoggerManager.log(LOG_TAG, "Successfully saved deal image: '" + imageUrlPath);
                    currentCategory.setImageUrl(imageUrlPath);
                } else {
                    LoggerManager.log(LOG_TAG, "Error saving deal image: '" + imageUrlPath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
//endregion

    //region Injection helpers

    /**
     * Replaces the stored categories with the given List of categories
     *
     * @param categoryList the List of {@link Category}s to inject into the database
     * @return the number of records inserted into the database
     */
    protected int injectCategoriesIntoDb(List<Category> categoryList) {
        LoggerManager.log(LOG_TAG, "Inserting categories into the database");
        int numDealsInserted = 0;
        try {
            CategoryProviderUtil contentUtil = new CategoryProviderUtil();
            // Content values are built before the delete, so a failure while converting leaves the
            // existing rows untouched. A failure in bulkInsert after the delete leaves the table
            // empty and returns 0.
            ContentValues cv[] = contentUtil.getContentValues(categoryList);

            mContext.getContentResolver().delete(CategoryProviderConstants.CONTENT_URI, null, null);

            numDealsInserted = mContext.getContentResolver().bulkInsert(CategoryProviderConstants.CONTENT_URI, cv);

            LoggerManager.log(LOG_TAG, "Inserted " + numDealsInserted + " categories into the database");
        } catch (Exception e) {
            numDealsInserted = 0;
            e.printStackTrace();
        }
        return numDealsInserted;
    }

    //endregion
}
