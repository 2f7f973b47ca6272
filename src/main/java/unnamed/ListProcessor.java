/*
 * A single-method hook that gets a Context and a list of SdkConfigKey entries to act on.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public interface ListProcessor {
    void process(Context context, ArrayList<SdkConfigKey> events);
}
