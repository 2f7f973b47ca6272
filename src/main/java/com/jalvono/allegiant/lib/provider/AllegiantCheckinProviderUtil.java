/*
 * Builds a selection string that limits a query to the row whose id is the numeric last segment of
 * a content URI, and ANDs in any extra clause the caller gave.
 */
package com.jalvono.allegiant.lib.provider;

import android.content.ContentUris;
import android.net.Uri;

public class AllegiantCheckinProviderUtil {

    /**
     * Append an id test to a SQL expression.
     */
    public static String appendWhereClauseForId(String where, Uri uri) {
        String finalWhere = AllegiantCheckinProviderConstant._ID + " = " + ContentUris.parseId(uri);
        if (where != null) {
            // The parentheses stop an OR inside the caller's clause from escaping the id test.
            finalWhere = finalWhere + " AND (" + where + ")";
        }
        return finalWhere;
    }
}
