/*
 * Supplies a location fetch strategy together with a long timestamp.
 */
package unnamed;

import com.obridex.accountprotection.collection.datamanagement.location.LocationFetchStrategy;

public interface LocationSource {
    LocationFetchStrategy getFetchStrategy();

    long getTimestamp();
}
