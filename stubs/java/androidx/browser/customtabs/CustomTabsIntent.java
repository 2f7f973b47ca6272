// Stand-in for androidx.browser:browser (CustomTabsIntent), which no registry here serves: the payment SDK's browser switch builds one and opens a URL with it.
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** An intent that opens a URL in the browser. */
public final class CustomTabsIntent {
    /** The intent started by {@link #launchUrl}; callers may add flags to it first. */
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    /** Starts the intent for the URL. */
    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    /** Builds the intent. */
    public static final class Builder {
        public Builder() {
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(new Intent(Intent.ACTION_VIEW));
        }
    }
}
