package com.jalvono.allegiant;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The resource package that aapt makes is the one Robolectric loads for the app. */
@RunWith(RobolectricTestRunner.class)
public class BuildResourcesTest {
    @Test
    public void appResourcesAreLoaded() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("com.jalvono.allegiant", app.getPackageName());
        assertEquals("Allegiant", app.getString(R.string.app_name));
    }
}
