/*
 * Runs one of two collection modes, chosen by the constructor's type. Type 0 checks the device for
 * signs of root: collect builds a fresh JsonPayload, attaches it to the caller's payload under
 * "rootDetection", and fills it with up to six named lists. Each list comes from one check that
 * reads its inputs from the manager's root detection settings, and each check can be switched off
 * through the configuration's ignore list. Any other type reports interaction: collect hands the
 * listener to the lifecycle handler that the constructor built for type 1. The handler field holds
 * different objects in the two modes.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.obridex.accountprotection.collection.configuration.providers.models.RootDetectionSettingsModel;
import com.obridex.accountprotection.collection.configuration.providers.models.TSRiskIDConfigurationModel;
import com.obridex.accountprotection.collection.dynamic.ActivityLifecycleCallbacksHandler;
import com.obridex.accountprotection.logger.TSModuleInfoRiskIDImp;
import com.ts.coresdk.TSLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class RootAndInteractionCollector extends CollectorModule {
    /**
     * The mode. 0 means root detection, 1 means interaction with a lifecycle handler, and getId
     * reports "interaction" for every non-zero value.
     */
    public final int type;
    /**
     * Its configuration field is read again at every step of a check, so each step sees whatever
     * configuration is current, and that configuration may be null.
     */
    public final RiskIdSdkManager config;
    public final Context context;
    /**
     * For type 1 the constructor sets this to an ActivityLifecycleCallbacksHandler. For type 0
     * each collect call replaces it with a new JsonPayload, which every check then writes into.
     */
    public Object handler;

    public RootAndInteractionCollector(Context context, int type) {
        super();
        this.type = type;
        switch (type) {
            case 1:
                // Type 1 keeps the application context instead of the context it is given, so the
                // manager and the handler hold a context that lives as long as the process.
                Context appContext = context.getApplicationContext();
                this.context = appContext;
                RiskIdSdkManager riskIdSdkManager = RiskIdSdkManager.getInstance(appContext);
                this.config = riskIdSdkManager;
                // The handler is created once, here, so interaction collect only needs to pass it
                // a listener.
                this.handler = new ActivityLifecycleCallbacksHandler(this.context, this.config);
                break;
            default:
                this.context = context;
                this.config = RiskIdSdkManager.getInstance(context);
                break;
        }
    }

    @Override
    public final String getId() {
        switch (this.type) {
            case 0:
                return "root_detection";
            default:
                return "interaction";
        }
    }

    @Override
    public final void collect(JsonPayload payload, EventListener listener) {
        switch (this.type) {
            case 0:
                // Ignoring "rootDetection" skips every check and adds nothing to the payload. The
                // six check names below can each be ignored on their own.
                if (!isIgnored("rootDetection")) {
                    JsonPayload jsonPayload = new JsonPayload();
                    // The object is attached to the caller's payload before any check runs, and
                    // the checks fill it in place through handler.
                    this.handler = jsonPayload;
                    payload.putIfNotNull(jsonPayload, "rootDetection");
                    Context context = this.context;
                    RiskIdSdkManager riskIdSdkManager = this.config;
                    // Reports which configured root app packages are installed. For example, if
                    // the list is ["a", "b"] and only "b" is installed, rootApps becomes ["b"].
                    if (!isIgnored("rootApps")) {
                        TSRiskIDConfigurationModel configuration = riskIdSdkManager.configuration;
                        RootDetectionSettingsModel settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                        List<String> rootAppsList = settings != null ? settings.getRootAppsList() : null;
                        if (rootAppsList != null) {
                            // The configuration is fetched again at each step instead of being
                            // kept in the first local variable. The same pattern repeats in every
                            // check below.
                            configuration = riskIdSdkManager.configuration;
                            settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                            rootAppsList = settings != null ? settings.getRootAppsList() : null;
                            if (!rootAppsList.isEmpty()) {
                                configuration = riskIdSdkManager.configuration;
                                settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                rootAppsList = settings != null ? settings.getRootAppsList() : null;
                                PackageManager packageManager = context.getPackageManager();
                                ArrayList<String> installedRootApps = new ArrayList<>();
                                if (packageManager != null) {
                                    for (String packageName : rootAppsList) {
                                        try {
                                            // Flags 0 ask for basic package info only. The call
                                            // returning normally means the package is installed,
                                            // and NameNotFoundException means it is not, so that
                                            // package is simply left out.
                                            packageManager.getPackageInfo(packageName, 0);
                                            installedRootApps.add(packageName);
                                        } catch (PackageManager.NameNotFoundException ignored) {
                                        }
                                    }
                                }
                                // An empty result writes nothing. So a missing key means either
                                // that nothing was found or that the check was skipped.
                                if (!installedRootApps.isEmpty()) {
                                    ((JsonPayload) this.handler).putList("rootApps", installedRootApps);
                                }
                            }
                        }
                    }
                    // Works the same way as the root app check, but uses the dangerous apps list
                    // and writes "dangerousApps".
                    if (!isIgnored("dangerousApps")) {
                        TSRiskIDConfigurationModel configuration = riskIdSdkManager.configuration;
                        RootDetectionSettingsModel settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                        List<String> dangerousAppsList = settings != null ? settings.getDangerousAppsList() : null;
                        if (dangerousAppsList != null) {
                            configuration = riskIdSdkManager.configuration;
                            settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                            dangerousAppsList = settings != null ? settings.getDangerousAppsList() : null;
                            if (!dangerousAppsList.isEmpty()) {
                                configuration = riskIdSdkManager.configuration;
                                settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                dangerousAppsList = settings != null ? settings.getDangerousAppsList() : null;
                                PackageManager packageManager = context.getPackageManager();
                                ArrayList<String> installedDangerousApps = new ArrayList<>();
                                if (packageManager != null) {
                                    for (String packageName : dangerousAppsList) {
                                        try {
                                            packageManager.getPackageInfo(packageName, 0);
                                            installedDangerousApps.add(packageName);
                                        } catch (PackageManager.NameNotFoundException ignored) {
                                        }
                                    }
                                }
                                if (!installedDangerousApps.isEmpty()) {
                                    ((JsonPayload) this.handler).putList("dangerousApps", installedDangerousApps);
                                }
                            }
                        }
                    }
                    // Works the same way as the root app check, but uses the root cloak apps list
                    // and writes "rootCloakingApps".
                    if (!isIgnored("rootCloakingApps")) {
                        TSRiskIDConfigurationModel configuration = riskIdSdkManager.configuration;
                        RootDetectionSettingsModel settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                        List<String> rootCloakAppsList = settings != null ? settings.getRootCloakAppsList() : null;
                        if (rootCloakAppsList != null) {
                            configuration = riskIdSdkManager.configuration;
                            settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                            rootCloakAppsList = settings != null ? settings.getRootCloakAppsList() : null;
                            if (!rootCloakAppsList.isEmpty()) {
                                configuration = riskIdSdkManager.configuration;
                                settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                rootCloakAppsList = settings != null ? settings.getRootCloakAppsList() : null;
                                PackageManager packageManager = context.getPackageManager();
                                ArrayList<String> installedCloakingApps = new ArrayList<>();
                                if (packageManager != null) {
                                    for (String packageName : rootCloakAppsList) {
                                        try {
                                            packageManager.getPackageInfo(packageName, 0);
                                            installedCloakingApps.add(packageName);
                                        } catch (PackageManager.NameNotFoundException ignored) {
                                        }
                                    }
                                }
                                if (!installedCloakingApps.isEmpty()) {
                                    ((JsonPayload) this.handler).putList("rootCloakingApps", installedCloakingApps);
                                }
                            }
                        }
                    }
                    // Reports which configured su paths exist on the file system. Any exception
                    // while checking a path, for example from a security check, counts that path
                    // as missing.
                    if (!isIgnored("rootFiles")) {
                        TSRiskIDConfigurationModel configuration = riskIdSdkManager.configuration;
                        RootDetectionSettingsModel settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                        List<String> suPathsList = settings != null ? settings.getSuPathsList() : null;
                        if (suPathsList != null) {
                            configuration = riskIdSdkManager.configuration;
                            settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                            suPathsList = settings != null ? settings.getSuPathsList() : null;
                            if (!suPathsList.isEmpty()) {
                                ArrayList<String> existingSuPaths = new ArrayList<>();
                                configuration = riskIdSdkManager.configuration;
                                settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                suPathsList = settings != null ? settings.getSuPathsList() : null;
                                // Order is kept, so rootFiles lists the existing paths in the
                                // order they appear in the configuration.
                                for (String suPath : suPathsList) {
                                    try {
                                        if (new File(suPath).exists()) {
                                            existingSuPaths.add(suPath);
                                        }
                                    } catch (Exception ignored) {
                                    }
                                }
                                if (!existingSuPaths.isEmpty()) {
                                    ((JsonPayload) this.handler).putList("rootFiles", existingSuPaths);
                                }
                            }
                        }
                    }
                    // Each map entry pairs a property name with a value. A line of getprop output
                    // is reported when it contains both the name and its paired value.
                    if (!isIgnored("dangerousProperties")) {
                        TSRiskIDConfigurationModel configuration = riskIdSdkManager.configuration;
                        RootDetectionSettingsModel settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                        HashMap<String, String> dangerousPropertiesList = settings != null ? settings.getDangerousPropertiesList() : null;
                        if (dangerousPropertiesList != null) {
                            configuration = riskIdSdkManager.configuration;
                            settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                            dangerousPropertiesList = settings != null ? settings.getDangerousPropertiesList() : null;
                            if (!dangerousPropertiesList.isEmpty()) {
                                // Read every line printed by "getprop"; null when the output could not be read
                                ArrayList<String> propertyLines = new ArrayList<>();
                                // Stays null when exec fails, and then the reading block below is
                                // skipped.
                                Process process = null;
                                try {
                                    process = Runtime.getRuntime().exec("getprop");
                                } catch (IOException ignored) {
                                    // Null marks the output as unreadable, which skips matching
                                    // entirely.
                                    propertyLines = null;
                                }
                                if (process != null) {
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                    try {
                                        while (true) {
                                            String readLine = bufferedReader.readLine();
                                            if (readLine == null) {
                                                break;
                                            }
                                            // getprop prints one property per line, for example
                                            // "[ro.debuggable]: [1]".
                                            propertyLines.add(readLine);
                                        }
                                    } catch (IOException ignored) {
                                        // A read error throws away the lines already read, so a
                                        // partial output is never matched.
                                        propertyLines = null;
                                    } finally {
                                        try {
                                            bufferedReader.close();
                                        } catch (IOException ignored) {
                                        }
                                    }
                                    // The process is destroyed only after its output stream has
                                    // been closed in the finally block.
                                    process.destroy();
                                }
                                // Either a failure or empty output leaves dangerousProperties
                                // unset.
                                if (propertyLines != null && !propertyLines.isEmpty()) {
                                    ArrayList<String> matchingPropertyLines = new ArrayList<>();
                                    for (String propertyLine : propertyLines) {
                                        configuration = riskIdSdkManager.configuration;
                                        settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                        dangerousPropertiesList = settings != null ? settings.getDangerousPropertiesList() : null;
                                        // Every key is tested against every line. A line that
                                        // contains several keys, each with its value, is added
                                        // once per matching key.
                                        for (String propertyKey : dangerousPropertiesList.keySet()) {
                                            if (propertyLine.contains(propertyKey)) {
                                                configuration = riskIdSdkManager.configuration;
                                                settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                                HashMap<String, String> propertyValues = settings != null ? settings.getDangerousPropertiesList() : null;
                                                // The match is a plain substring test, not an exact
                                                // value test. With the entry ro.debuggable→1, the
                                                // line "[ro.debuggable]: [1]" matches because it
                                                // contains both "ro.debuggable" and "1".
                                                if (propertyLine.contains(propertyValues.get(propertyKey))) {
                                                    matchingPropertyLines.add(propertyLine);
                                                }
                                            }
                                        }
                                    }
                                    if (!matchingPropertyLines.isEmpty()) {
                                        ((JsonPayload) this.handler).putList("dangerousProperties", matchingPropertyLines);
                                    }
                                }
                            }
                        }
                    }
                    // Reports configured read-only paths that are mounted with the "rw" option,
                    // according to the output of "mount".
                    if (!isIgnored("writablePaths")) {
                        TSRiskIDConfigurationModel configuration = riskIdSdkManager.configuration;
                        RootDetectionSettingsModel settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                        List<String> readOnlyPathsList = settings != null ? settings.getReadOnlyPathsList() : null;
                        if (readOnlyPathsList != null) {
                            configuration = riskIdSdkManager.configuration;
                            settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                            readOnlyPathsList = settings != null ? settings.getReadOnlyPathsList() : null;
                            if (!readOnlyPathsList.isEmpty()) {
                                // Read every line printed by "mount"; null when the output could not be read
                                ArrayList<String> mountLines = new ArrayList<>();
                                Process process = null;
                                try {
                                    // The output is read with the same read, close and destroy
                                    // steps as the getprop block above, and the same null marker
                                    // is used on failure.
                                    process = Runtime.getRuntime().exec("mount");
                                } catch (IOException ignored) {
                                    mountLines = null;
                                }
                                if (process != null) {
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                                    try {
                                        while (true) {
                                            String readLine = bufferedReader.readLine();
                                            if (readLine == null) {
                                                break;
                                            }
                                            mountLines.add(readLine);
                                        }
                                    } catch (IOException ignored) {
                                        mountLines = null;
                                    } finally {
                                        try {
                                            bufferedReader.close();
                                        } catch (IOException ignored) {
                                        }
                                    }
                                    process.destroy();
                                }
                                if (mountLines != null && !mountLines.isEmpty()) {
                                    ArrayList<String> writablePaths = new ArrayList<>();
                                    for (String mountLine : mountLines) {
                                        // Column 1 holds the mount point, column 3 the comma-separated mount options
                                        String[] columns = mountLine.split(" ");
                                        // A line with fewer than four columns is logged and
                                        // skipped, which keeps columns[3] within bounds.
                                        if (columns.length < 4) {
                                            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not parse ".concat(mountLine), null);
                                            continue;
                                        }
                                        configuration = riskIdSdkManager.configuration;
                                        settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                        readOnlyPathsList = settings != null ? settings.getReadOnlyPathsList() : null;
                                        for (String readOnlyPath : readOnlyPathsList) {
                                            // The mount point must equal the configured path
                                            // exactly, ignoring case. A path that is only a prefix
                                            // of it does not match.
                                            if (columns[1].equalsIgnoreCase(readOnlyPath)) {
                                                String[] options = columns[3].split(",");
                                                for (String option : options) {
                                                    // The break stops after the first "rw", so one mount
                                                    // line adds a path at most once. Another line for
                                                    // the same mount point can add it again.
                                                    if (option.equalsIgnoreCase("rw")) {
                                                        writablePaths.add(readOnlyPath);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (!writablePaths.isEmpty()) {
                                        ((JsonPayload) this.handler).putList("writablePaths", writablePaths);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                RiskIdSdkManager riskIdSdkManager = this.config;
                // Interaction collection is off only when the device event ignore list contains
                // all six events: page_load, fragment_load, touch, input, click and screenshot.
                // This uses a different ignore list from isIgnored.
                if (riskIdSdkManager.getDeviceEventIgnoreList() != null && riskIdSdkManager.getDeviceEventIgnoreList().contains("page_load") && riskIdSdkManager.getDeviceEventIgnoreList().contains("fragment_load") && riskIdSdkManager.getDeviceEventIgnoreList().contains("touch") && riskIdSdkManager.getDeviceEventIgnoreList().contains("input") && riskIdSdkManager.getDeviceEventIgnoreList().contains("click") && riskIdSdkManager.getDeviceEventIgnoreList().contains("screenshot")) {
                    TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> collection disabled");
                    return;
                }
                TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> start collecting");
                // The cast relies on the constructor having stored the lifecycle handler, which it
                // does only for type 1.
                ActivityLifecycleCallbacksHandler activityLifecycleCallbacksHandler = (ActivityLifecycleCallbacksHandler) this.handler;
                // This mode only registers the listener with the handler. It writes nothing into
                // payload.
                activityLifecycleCallbacksHandler.setCollectorCallback(listener);
                return;
        }
    }

    /**
     * Returns true only when the configuration, its device data collection ignore list and the
     * feature entry in that list are all present. A null configuration or a null list means
     * nothing is ignored.
     */
    public boolean isIgnored(String feature) {
        TSRiskIDConfigurationModel tSRiskIDConfigurationModel = this.config.configuration;
        return (tSRiskIDConfigurationModel != null ? tSRiskIDConfigurationModel.getSdkDeviceDataCollectionIgnoreList() : null) != null && this.config.configuration.getSdkDeviceDataCollectionIgnoreList().contains(feature);
    }

    @Override
    public String toString() {
        // Type 0 prints the simple class name. Every other type uses the superclass's text.
        switch (this.type) {
            case 0:
                return RootAndInteractionCollector.class.getSimpleName();
            default:
                return super.toString();
        }
    }
}
