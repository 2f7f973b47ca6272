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

/**
 * Collects either root-detection signals or user-interaction events; type 0 selects root detection
 * and every other value selects interaction.
 */
public final class RootAndInteractionCollector extends CollectorModule {
    public final int type;
    public final RiskIdSdkManager config;
    public final Context context;
    /**
     * Holds an ActivityLifecycleCallbacksHandler for type 1 and the current rootDetection
     * JsonPayload for type 0; casts elsewhere depend on this pairing.
     */
    public Object handler;

    public RootAndInteractionCollector(Context context, int type) {
        super();
        this.type = type;
        switch (type) {
            // Type 1 keeps the application context and builds its lifecycle handler here, so the
            // handler outlives any single activity context passed in.
            case 1:
                Context appContext = context.getApplicationContext();
                this.context = appContext;
                RiskIdSdkManager riskIdSdkManager = RiskIdSdkManager.getInstance(appContext);
                this.config = riskIdSdkManager;
                this.handler = new ActivityLifecycleCallbacksHandler(this.context, this.config);
                break;
            // Other types keep the caller's context as given and leave handler null until collect
            // assigns one.
            default:
                this.context = context;
                this.config = RiskIdSdkManager.getInstance(context);
                break;
        }
    }

    @Override
    public final String getId() {
        // Any type other than 0, not only 1, reports as the interaction collector.
        switch (this.type) {
            case 0:
                return "root_detection";
            default:
                return "interaction";
        }
    }

    @Override
    public final void collect(JsonPayload payload, EventListener listener) {
        // Type 0 fills the payload synchronously; other types only register the listener and
        // return.
        switch (this.type) {
            case 0:
                // The whole rootDetection object is skipped when that feature is ignored;
                // otherwise it is attached to the payload before any check runs.
                if (!isIgnored("rootDetection")) {
                    JsonPayload jsonPayload = new JsonPayload();
                    // Each collect call replaces the previous result object, so results never
                    // carry over between calls.
                    this.handler = jsonPayload;
                    payload.putIfNotNull(jsonPayload, "rootDetection");
                    Context context = this.context;
                    RiskIdSdkManager riskIdSdkManager = this.config;
                    if (!isIgnored("rootApps")) {
                        // Every check re-reads the configuration from the SDK manager instead of
                        // caching it, so each step sees the current settings.
                        TSRiskIDConfigurationModel configuration = riskIdSdkManager.configuration;
                        RootDetectionSettingsModel settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                        List<String> rootAppsList = settings != null ? settings.getRootAppsList() : null;
                        if (rootAppsList != null) {
                            configuration = riskIdSdkManager.configuration;
                            settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                            rootAppsList = settings != null ? settings.getRootAppsList() : null;
                            if (!rootAppsList.isEmpty()) {
                                configuration = riskIdSdkManager.configuration;
                                settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                rootAppsList = settings != null ? settings.getRootAppsList() : null;
                                PackageManager packageManager = context.getPackageManager();
                                ArrayList<String> arrayList = new ArrayList<>();
                                if (packageManager != null) {
                                    for (String str : rootAppsList) {
                                        try {
                                            // A package counts as installed when getPackageInfo
                                            // returns; NameNotFoundException means absent and is
                                            // silently skipped.
                                            packageManager.getPackageInfo(str, 0);
                                            arrayList.add(str);
                                        } catch (PackageManager.NameNotFoundException unused) {
                                        }
                                    }
                                }
                                // A key is written only when at least one entry matched, so an
                                // empty result leaves the key out rather than storing an empty
                                // list.
                                if (!arrayList.isEmpty()) {
                                    ((JsonPayload) this.handler).putList("rootApps", arrayList);
                                }
                            }
                        }
                    }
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
                                PackageManager packageManager2 = context.getPackageManager();
                                ArrayList<String> arrayList2 = new ArrayList<>();
                                if (packageManager2 != null) {
                                    for (String str2 : dangerousAppsList) {
                                        try {
                                            packageManager2.getPackageInfo(str2, 0);
                                            arrayList2.add(str2);
                                        } catch (PackageManager.NameNotFoundException unused2) {
                                        }
                                    }
                                }
                                if (!arrayList2.isEmpty()) {
                                    ((JsonPayload) this.handler).putList("dangerousApps", arrayList2);
                                }
                            }
                        }
                    }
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
                                PackageManager packageManager3 = context.getPackageManager();
                                ArrayList<String> arrayList3 = new ArrayList<>();
                                if (packageManager3 != null) {
                                    for (String str3 : rootCloakAppsList) {
                                        try {
                                            packageManager3.getPackageInfo(str3, 0);
                                            arrayList3.add(str3);
                                        } catch (PackageManager.NameNotFoundException unused3) {
                                        }
                                    }
                                }
                                if (!arrayList3.isEmpty()) {
                                    ((JsonPayload) this.handler).putList("rootCloakingApps", arrayList3);
                                }
                            }
                        }
                    }
                    // Reports each configured path that exists on disk; any exception while
                    // probing a path just drops that path.
                    if (!isIgnored("rootFiles")) {
                        TSRiskIDConfigurationModel configuration = riskIdSdkManager.configuration;
                        RootDetectionSettingsModel settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                        List<String> suPathsList = settings != null ? settings.getSuPathsList() : null;
                        if (suPathsList != null) {
                            configuration = riskIdSdkManager.configuration;
                            settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                            suPathsList = settings != null ? settings.getSuPathsList() : null;
                            if (!suPathsList.isEmpty()) {
                                ArrayList<String> arrayList4 = new ArrayList<>();
                                configuration = riskIdSdkManager.configuration;
                                settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                suPathsList = settings != null ? settings.getSuPathsList() : null;
                                for (String str4 : suPathsList) {
                                    try {
                                        if (new File(str4).exists()) {
                                            arrayList4.add(str4);
                                        }
                                    } catch (Exception unused4) {
                                    }
                                }
                                if (!arrayList4.isEmpty()) {
                                    ((JsonPayload) this.handler).putList("rootFiles", arrayList4);
                                }
                            }
                        }
                    }
                    // Runs getprop only when a non-empty property map is configured, so no process
                    // starts otherwise.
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
                                ArrayList<String> arrayList5 = new ArrayList<>();
                                Process exec2 = null;
                                try {
                                    exec2 = Runtime.getRuntime().exec("getprop");
                                } catch (IOException unused5) {
                                    // A failed exec leaves the list null, which skips the matching
                                    // step below.
                                    arrayList5 = null;
                                }
                                // The process output is read to its end before the process is
                                // destroyed.
                                if (exec2 != null) {
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(exec2.getInputStream()));
                                    try {
                                        while (true) {
                                            String readLine = bufferedReader.readLine();
                                            if (readLine == null) {
                                                break;
                                            }
                                            arrayList5.add(readLine);
                                        }
                                    } catch (IOException unused6) {
                                        // A read error discards any lines already read, so partial
                                        // output is never matched.
                                        arrayList5 = null;
                                    } finally {
                                        try {
                                            bufferedReader.close();
                                        } catch (IOException unused7) {
                                        }
                                    }
                                    exec2.destroy();
                                }
                                // A line matches when it contains both the configured key and that
                                // key's value as substrings, e.g. key "ro.debuggable" with value
                                // "1" matches "[ro.debuggable]: [1]".
                                if (arrayList5 != null && !arrayList5.isEmpty()) {
                                    ArrayList<String> arrayList6 = new ArrayList<>();
                                    for (String str5 : arrayList5) {
                                        configuration = riskIdSdkManager.configuration;
                                        settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                        dangerousPropertiesList = settings != null ? settings.getDangerousPropertiesList() : null;
                                        // A line that matches several keys is added once per
                                        // matching key.
                                        for (String str6 : dangerousPropertiesList.keySet()) {
                                            if (str5.contains(str6)) {
                                                configuration = riskIdSdkManager.configuration;
                                                settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                                HashMap<String, String> propertyValues = settings != null ? settings.getDangerousPropertiesList() : null;
                                                if (str5.contains(propertyValues.get(str6))) {
                                                    arrayList6.add(str5);
                                                }
                                            }
                                        }
                                    }
                                    if (!arrayList6.isEmpty()) {
                                        ((JsonPayload) this.handler).putList("dangerousProperties", arrayList6);
                                    }
                                }
                            }
                        }
                    }
                    // Reports configured paths that are mounted with the rw option, using the
                    // output of the mount command.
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
                                ArrayList<String> arrayList7 = new ArrayList<>();
                                Process exec = null;
                                try {
                                    exec = Runtime.getRuntime().exec("mount");
                                } catch (IOException unused9) {
                                    // As with getprop, a failed exec or read leaves the list null
                                    // and the check reports nothing.
                                    arrayList7 = null;
                                }
                                if (exec != null) {
                                    BufferedReader bufferedReader2 = new BufferedReader(new InputStreamReader(exec.getInputStream()));
                                    try {
                                        while (true) {
                                            String readLine2 = bufferedReader2.readLine();
                                            if (readLine2 == null) {
                                                break;
                                            }
                                            arrayList7.add(readLine2);
                                        }
                                    } catch (IOException unused10) {
                                        arrayList7 = null;
                                    } finally {
                                        try {
                                            bufferedReader2.close();
                                        } catch (IOException unused11) {
                                        }
                                    }
                                    exec.destroy();
                                }
                                if (arrayList7 != null && !arrayList7.isEmpty()) {
                                    ArrayList<String> arrayList8 = new ArrayList<>();
                                    for (String str8 : arrayList7) {
                                        // Column 1 holds the mount point, column 3 the comma-separated mount options
                                        String[] columns = str8.split(" ");
                                        // Lines with fewer than four space-separated columns are
                                        // logged and skipped, so indexing columns 1 and 3 below
                                        // cannot go out of bounds.
                                        if (columns.length < 4) {
                                            TSLog.e(context, TSModuleInfoRiskIDImp.INSTANCE, "Could not parse ".concat(str8), null);
                                            continue;
                                        }
                                        configuration = riskIdSdkManager.configuration;
                                        settings = configuration != null ? configuration.getRootDetectionSettings() : null;
                                        readOnlyPathsList = settings != null ? settings.getReadOnlyPathsList() : null;
                                        for (String str9 : readOnlyPathsList) {
                                            if (columns[1].equalsIgnoreCase(str9)) {
                                                // For "/dev/block/sda /system ext4 rw,seclabel 0 0",
                                                // columns[1] is "/system" and columns[3] splits into
                                                // "rw" and "seclabel".
                                                String[] options = columns[3].split(",");
                                                for (String option : options) {
                                                    // Only an option equal to "rw", in any case, counts;
                                                    // the break stops after the first hit within one
                                                    // mount line.
                                                    if (option.equalsIgnoreCase("rw")) {
                                                        // A path that appears on several rw mount lines is
                                                        // added once per line.
                                                        arrayList8.add(str9);
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    if (!arrayList8.isEmpty()) {
                                        ((JsonPayload) this.handler).putList("writablePaths", arrayList8);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            default:
                RiskIdSdkManager riskIdSdkManager2 = this.config;
                // Interaction collection is disabled only when all six event types are ignored;
                // any one left enabled starts collection.
                if (riskIdSdkManager2.getDeviceEventIgnoreList() != null && riskIdSdkManager2.getDeviceEventIgnoreList().contains("page_load") && riskIdSdkManager2.getDeviceEventIgnoreList().contains("fragment_load") && riskIdSdkManager2.getDeviceEventIgnoreList().contains("touch") && riskIdSdkManager2.getDeviceEventIgnoreList().contains("input") && riskIdSdkManager2.getDeviceEventIgnoreList().contains("click") && riskIdSdkManager2.getDeviceEventIgnoreList().contains("screenshot")) {
                    TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> collection disabled");
                    return;
                }
                TSLog.d(this.context, TSModuleInfoRiskIDImp.INSTANCE, "Interaction collector -> start collecting");
                // Interaction events are delivered later through the lifecycle handler, which
                // receives the listener here; nothing is written to the payload.
                ActivityLifecycleCallbacksHandler activityLifecycleCallbacksHandler = (ActivityLifecycleCallbacksHandler) this.handler;
                activityLifecycleCallbacksHandler.setCollectorCallback(listener);
                return;
        }
    }

    /**
     * Returns true only when a configuration and its ignore list both exist and contain the
     * feature; a missing configuration ignores nothing.
     */
    public boolean isIgnored(String feature) {
        TSRiskIDConfigurationModel tSRiskIDConfigurationModel = this.config.configuration;
        return (tSRiskIDConfigurationModel != null ? tSRiskIDConfigurationModel.getSdkDeviceDataCollectionIgnoreList() : null) != null && this.config.configuration.getSdkDeviceDataCollectionIgnoreList().contains(feature);
    }

    @Override
    public String toString() {
        // Only the root-detection type overrides the name; other types keep the default Object
        // representation.
        switch (this.type) {
            case 0:
                return RootAndInteractionCollector.class.getSimpleName();
            default:
                return super.toString();
        }
    }
}
