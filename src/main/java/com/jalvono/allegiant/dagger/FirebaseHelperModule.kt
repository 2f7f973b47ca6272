/*
 * Dagger module that supplies a single FirebaseHelper per component, built from the application
 * passed to the module's constructor.
 */
package com.jalvono.allegiant.dagger

import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.analytics.FirebaseHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class FirebaseHelperModule(private val application: AllegiantApplication) {

    @Singleton
    @Provides
    fun providesFirebaseHelper(): FirebaseHelper {
        return FirebaseHelper(application)
    }
}
