package com.jalvono.allegiant.modules.checkin;

import java.lang.reflect.Constructor;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * On a device Retrofit answers enqueued calls on the main looper (its Android platform); on the
 * JVM under Robolectric it answers them on OkHttp's threads, where the app's callbacks may not
 * touch views. Tests that run the app's callbacks give Retrofit its Android platform, as on a
 * device, with {@code @Config(instrumentedPackages = "retrofit2", shadows = ShadowRetrofitPlatform.class)}.
 */
@Implements(className = "retrofit2.Platform", isInAndroidSdk = false)
public class ShadowRetrofitPlatform {
    private static Object android;

    @Implementation
    protected static synchronized Object get() throws ReflectiveOperationException {
        if (android == null) {
            Constructor<?> c = Class.forName("retrofit2.Platform$Android", true, ShadowRetrofitPlatform.class.getClassLoader()).getDeclaredConstructor();
            c.setAccessible(true);
            android = c.newInstance();
        }
        return android;
    }
}
