/*
 * The per-process SDK manager. It holds the application context, the current configuration model
 * and a pause flag. getInstance goes through the static ConfigHolder. The constructor creates a
 * Mutex and a ConfigurationStore, then starts ConfigFlowCollector with this instance. The getters
 * read configuration, returning null or false while it is unset.
 */
package unnamed;

import android.content.Context;

import com.obridex.accountprotection.collection.configuration.providers.models.LocationConfigurationModel;
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel;

import java.util.List;

import core.ConfigHolder;
import signing.BiometricSignKeyPair;

public final class RiskIdSdkManager {
    /**
     * volatile makes a write to this field visible to other threads without extra locking.
     */
    public static volatile RiskIdSdkManager INSTANCE = null;
    public final Context appContext;
    public TSRiskIDConfigurationModel configuration;
    public int retryCount = 1;
    public BiometricSignKeyPair stateHolder;
    public boolean paused;
    public boolean initialized;
    public final ConfigurationStore cacheStore;
    public final kotlinx.coroutines.sync.Mutex clock;
    public kotlinx.coroutines.Deferred initJob;

    public static final ConfigHolder lock = new ConfigHolder();

    /** The process's manager, made on first use from the given context. */
    public static RiskIdSdkManager getInstance(Context context) {
        return lock.managerFor(context);
    }

    public RiskIdSdkManager(Context context) {
        // Keeping the application context, rather than the passed one, avoids holding an Activity
        // alive through this manager.
        this.appContext = context.getApplicationContext();
        // false creates the mutex unlocked.
        this.clock = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.cacheStore = new ConfigurationStore(context);

        // Runs last, so every final field is assigned before this instance is passed on.
        ConfigFlowCollector.start(this);
    }

    public final LocationConfigurationModel getLocationConfig() {
        // Reading the field once into a local keeps a concurrent reassignment from changing it
        // between the null check and the call.
        TSRiskIDConfigurationModel config = this.configuration;
        if (config != null) {
            return config.getLocationConfig();
        }
        return null;
    }

    public final boolean isEnabled() {
        TSRiskIDConfigurationModel config = this.configuration;
        boolean enabled = false;
        // True only with a configuration present, sdkEnabled set and paused clear; a missing
        // configuration gives false.
        if (config != null ? config.getSdkEnabled() : false) {
            if (!this.paused) {
                enabled = true;
            }
        }
        return enabled;
    }

    /**
     * Returns null rather than an empty list until a configuration is set.
     */
    public final List<String> getDeviceEventIgnoreList() {
        TSRiskIDConfigurationModel config = this.configuration;
        if (config != null) {
            return config.getDeviceEventDataCollectionIgnoreList();
        }
        return null;
    }
}
