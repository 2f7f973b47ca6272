/*
 * Builds a deal listing page inside a WebView. On each resume it reads the listing type and id
 * extras from the hosting activity's intent, then picks a content-provider Uri and an optional SQL
 * selection. It loads the matching deals, splits them into featured and regular lists, and renders
 * the deals.mustache asset with that data. The provider helper and categories DAO are created in
 * onCreate, and the JavaScript bridge is attached in onActivityCreated, so both exist before
 * onResume renders. The SELECTED case relies on makePlaceholders to build a parameterised IN
 * clause.
 */
package com.jalvono.allegiant.modules.deals.fragment;

import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

import com.jalvono.allegiant.dao.CategoriesDao;
import com.jalvono.allegiant.lib.fragments.RoboWebViewFragment;
import com.jalvono.allegiant.lib.mustache.util.MustacheUtil;
import com.jalvono.allegiant.modules.deals.dto.html.DealListingDto;
import com.jalvono.allegiant.modules.deals.jsinterface.DealListingJsInterface;
import com.jalvono.allegiant.modules.deals.model.Category;
import com.jalvono.allegiant.modules.deals.model.Deal;
import com.jalvono.allegiant.modules.deals.util.DealFilterUtil;
import com.jalvono.allegiant.modules.deals.util.DealUtil;
import com.jalvono.allegiant.provider.DealProviderConstants;
import com.jalvono.allegiant.provider.DealProviderUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DealListingFragment extends RoboWebViewFragment {
    private static final String FILE_PATH = "webcontent/deals/";
    private static final String FILE_NAME = "deals.mustache";

    /**
     * Intent extra keys read by onResume; the map fragment uses these constants to open this
     * listing. EXTRA_ID holds a single long for CATEGORY and a long array for SELECTED.
     */
    public static final String EXTRA_LISTING_TYPE = "listingType";
    public static final String EXTRA_ID = "id";

    private DealProviderUtil dealProviderUtil;
    private CategoriesDao categoriesDao;

    /**
     * Listing modes passed as a serializable intent extra; the mode decides the page title, the
     * provider Uri and whether a selection is applied.
     */
    public enum ListingType {
        ALL_DEALS, CATEGORY, FEATURED, TRIP, SELECTED
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dealProviderUtil = new DealProviderUtil();
        categoriesDao = new CategoriesDao(getActivity());


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        MustacheUtil.tweakWebView(getWebView());
        // Exposes DealListingJsInterface to page scripts under the name "allegiant"; it is
        // registered here so it exists before onResume loads the template.
        getWebView().addJavascriptInterface(new DealListingJsInterface(this), "allegiant");
    }

    @Override
    public void onResume() {
        super.onResume();

        Map<String, Object> data = new HashMap<String, Object>();

        // The logic used to create the Uri of the deals to load into the WebView is somewhat tortured,
        // but basically follows the idea that we create a list of Deals, split that list into two
        // types (featured and regular), extract a DTO from that Deal DTO, put them into our content
        // map, and then work our magic on the template using Mustache.
        Uri contentUri;
        String dealsSelection = null;
        String[] dealsSelectionArgs = null;
        Intent intent = getActivity().getIntent();
        ListingType listingType = (ListingType) intent.getSerializableExtra(EXTRA_LISTING_TYPE);
        // TRIP adds a subtitle and then falls through to ALL_DEALS, so it gets the same "Deals"
        // title and unfiltered CONTENT_URI; any type not matched by a case also lands on that
        // default.
        switch (listingType) {
            case CATEGORY:
                // -1 is the fallback when the intent carries no id extra.
                long categoryId = intent.getLongExtra(EXTRA_ID, -1);
                Category category = categoriesDao.getCategory(categoryId);
                data.put("title", category.getName());
                contentUri = ContentUris.withAppendedId(DealProviderConstants.CONTENT_URI_CATEGORY_ID, category.getId());
                break;
            case FEATURED:
                data.put("title", "Featured");
                contentUri = DealProviderConstants.CONTENT_URI_FEATURED;
                break;
            case TRIP:
                data.put("subTitle", DealFilterUtil.retrieveFilterText());
                // fall through...
            case ALL_DEALS:
            default:
                data.put("title", "Deals");
                contentUri = DealProviderConstants.CONTENT_URI;
                break;
            case SELECTED:
                long[] dealIds = intent.getLongArrayExtra(EXTRA_ID);
                // Ids become strings because ContentResolver selection arguments are strings; for
                // example {7, 12} gives {"7", "12"} with the selection "deals._id in (?,?)".
                String[] idStrings = new String[dealIds.length];
                for (int i = 0; i < dealIds.length; ++i) {
                    idStrings[i] = Long.toString(dealIds[i]);
                }

		        data.put("title", "Deals");
                contentUri = DealProviderConstants.CONTENT_URI;
                // The placeholder count equals the array length so each id binds to exactly one
                // "?"; an empty id array makes makePlaceholders throw.
                dealsSelection = "deals._id in (" + makePlaceholders(dealIds.length) + ")";
                dealsSelectionArgs = idStrings;
                break;
        }

        List<Deal> deals = loadDealsFromProvider(contentUri, dealsSelection, dealsSelectionArgs);
        List<DealListingDto> featuredDeals = new ArrayList<DealListingDto>();
        List<DealListingDto> regularDeals = new ArrayList<DealListingDto>();
        for (Deal deal : deals) {
            // TODO: Filter the deals here:
            if (DealFilterUtil.getFilter() != null) {
            }

            // Each deal goes into exactly one of the two lists, which the template receives as
            // "featuredDeals" and "regularDeals".
            if (deal.isFeatured()) {
                featuredDeals.add(DealUtil.dealToListingDto(deal));
            } else {
                regularDeals.add(DealUtil.dealToListingDto(deal));
            }
        }
        data.put("featuredDeals", featuredDeals);
        data.put("regularDeals", regularDeals);
        MustacheUtil.displayMustachePage(getActivity().getAssets(), getWebView(), FILE_PATH, FILE_NAME, data);
    }

    /**
     * Queries all columns with the given selection, converts the rows to Deal objects through
     * DealProviderUtil, then closes the cursor; the sort order is left to the provider by passing
     * null.
     */
    private List<Deal> loadDealsFromProvider(Uri contentUri, String selection, String[] selectionArgs) {
        Cursor cur = getActivity().getContentResolver().query(contentUri, DealProviderConstants.PROJECTION_ALL_COLUMNS, selection, selectionArgs, null);
        List<Deal> deals = dealProviderUtil.getContentElements(cur);
        cur.close();
        return deals;
    }

    /**
     * Returns len comma-separated "?" markers, e.g. 3 gives "?,?,?"; the builder capacity len*2-1
     * is exactly that length (5 for 3). A zero or negative len throws a RuntimeException.
     */
    String makePlaceholders(int len) {
        if (len < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder sb = new StringBuilder(len * 2 - 1);
            sb.append("?");
            for (int i = 1; i < len; i++) {
                sb.append(",?");
            }
            return sb.toString();
        }
    }
}
