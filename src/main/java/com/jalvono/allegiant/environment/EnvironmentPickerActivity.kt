/*
 * Shows a screen for choosing which backend environment the app uses, then stores that
 * environment's service URLs. When isProductionSelected is false, onCreate shows a spinner, loads
 * the environment list from Firebase Remote Config, preselects the default entry and lists the
 * entries. Tapping a row replaces selectedEnvironment through environmentListener. The continue
 * button runs process, which writes the URLs into FirebaseStorageSharedPreferences, sets
 * EnvironmentSelection and applies the login scenario. When the flag is true, fetchFromLocal
 * instead reads a bundled JSON file and writes the Production entry and the bag prices without
 * waiting for a choice.
 */
package com.jalvono.allegiant.environment

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.R
import com.jalvono.allegiant.modules.checkin.data.DatabaseHelper
import com.jalvono.allegiant.modules.checkin.util.AppConfigModel
import com.jalvono.allegiant.modules.checkin.util.EnvironmentsList
import com.jalvono.allegiant.modules.checkin.util.FirebaseStorageSharedPreferences
import com.jalvono.allegiant.util.ActivityHelper
import com.jalvono.allegiant.util.LoginScenarioUtils
import com.jalvono.allegiant.util.orDef
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.io.Writer
import javax.inject.Inject
import kotlin.jvm.JvmField

class EnvironmentPickerActivity : Activity() {
    @BindView(R.id.progress_bar)
    @JvmField
    var progressBar: ProgressBar? = null

    @BindView(R.id.txt_version_identifier)
    @JvmField
    var versionIdentifier: TextView? = null

    @BindView(R.id.continue_now)
    @JvmField
    var doneBtn: Button? = null

    /**
     * Destructures the tapped entry and keeps a copy with null URLs replaced by empty strings and
     * the default flag false. This way process later writes strings, never nulls.
     */
    private var environmentListener: EnvironmentListener =
        EnvironmentListener { (name, restURL, contentURL, fesURL, mobileBookingURL, wwwURL, graphQL, vivaURL) ->
            finalEnvironmentName = name
            selectedEnvironment = EnvironmentsList(
                name,
                restURL ?: "",
                contentURL ?: "",
                fesURL ?: "",
                mobileBookingURL ?: "",
                wwwURL ?: "",
                graphQL ?: "",
                vivaURL ?: "",
                false
            )
        }

    @JvmField
    var isProductionSelected = false

    @BindView(R.id.rv_environment_picker)
    @JvmField
    var rvEnvironmentPicker: RecyclerView? = null

    @BindView(R.id.radiogroup_environment)
    @JvmField
    var radioGroup: RadioGroup? = null
    var finalEnvironmentName: String? = ""

    @JvmField
    @Inject
    var databaseHelper: DatabaseHelper? = null

    var selectedEnvironment: EnvironmentsList? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView so that the inflated views
        // pick it up.
        setTheme(R.style.environment_picker_activity_02bc)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.environment_picker_activity_01b6)
        // Binding has to follow setContentView, because the annotated fields are looked up in the
        // inflated layout. The !! on the next line throws if the RecyclerView was not bound.
        ButterKnife.bind(this)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        rvEnvironmentPicker!!.layoutManager = LinearLayoutManager(this)
        // Injection comes before either branch because both paths end up passing databaseHelper to
        // applyLoginScenario.
        AllegiantApplication.component().inject(this)

        ActivityHelper.updateSecurityProviderForAndroidLessThanV5(this)
        if (isProductionSelected) {
            fetchFromLocal()
        } else {
            viewSwitchVisibility(true)
            initializeFirebaseStorageConfig()
        }

        try {
            val pInfo =
                this.packageManager.getPackageInfo(this.packageName, 0)
            versionIdentifier?.let {
                // The build part comes from parseVersionCode; for example, versionCode 10203 shows
                // as "build 1.020.3".
                it.text = "Version: " + pInfo.versionName + " - build " + parseVersionCode(
                    pInfo.versionCode
                )
            }
        } catch (e: Exception) {
            // A failed package lookup only leaves the version label unset; the picker still works.
            e.printStackTrace()
        }
    }

    private fun fetchFromLocal() {

        // Reads the whole raw resource as UTF-8 in 1024-char chunks. The finally block closes the
        // stream even if reading throws.
        val `is`: InputStream = resources.openRawResource(R.raw.appconfiguration)
        val writer: Writer = StringWriter()
        val buffer = CharArray(1024)
        val jsonData = try {
            val reader: Reader = BufferedReader(InputStreamReader(`is`, "UTF-8"))
            var n: Int
            while (reader.read(buffer).also { n = it } != -1) {
                writer.write(buffer, 0, n)
            }
            writer.toString()
        } finally {
            `is`.close()
        }
        // Gson returns null for empty input, and this non-null type then throws.
        val env: AppConfigModel = Gson().fromJson(jsonData, AppConfigModel::class.java)
        val list = env.environments
        // The JSON is parsed a second time through a TypeToken. Only bagsPrices is taken from this
        // copy; it is turned back into JSON and stored under the key bagsPrices.
        val gsonPossibilityWithAPathForBaggage =
            GsonBuilder().create().fromJson<AppConfigModel>(jsonData, object : TypeToken<AppConfigModel>() {}.type)
        FirebaseStorageSharedPreferences.putValues(
            Gson().toJson(gsonPossibilityWithAPathForBaggage.bagsPrices),
            "bagsPrices"
        )

        // A null list iterates nothing, so no environment keys are written.
        for (i in list ?: emptyList()) {
            if (i.name == "Production") {
                // Only an entry named exactly Production is written, and if several match, the
                // last one's values remain. The keys match those in process, so both paths leave
                // the same settings.
                FirebaseStorageSharedPreferences.putValues(
                    i.name ?: "",
                    "environment"
                )

                FirebaseStorageSharedPreferences.putValues(
                    i.restURL ?: "",
                    "restAPIURL"
                )
                FirebaseStorageSharedPreferences.putValues(
                    i.contentURL ?: "",
                    "contentURL"
                )
                FirebaseStorageSharedPreferences.putValues(i.fesURL ?: "", "tokenizationBaseURL")
                FirebaseStorageSharedPreferences.putValues(
                    i.mobileBookingURL ?: "",
                    "mdot_flow_url"
                )
                FirebaseStorageSharedPreferences.putValues(i.wwwURL ?: "", "assetsURL")
                FirebaseStorageSharedPreferences.putValues(i.graphQL ?: "", "graphQL")
                FirebaseStorageSharedPreferences.putValues(i.vivaURL ?: "", "viva_url")
                EnvironmentSelection.instance()?.currentEnvironment = i.name


            }
            LoginScenarioUtils.applyLoginScenario(this, databaseHelper)
        }
    }

    @OnClick(R.id.continue_now)
    fun process() {

        // With nothing selected, no keys are written, but the login scenario still runs with
        // whatever values are already stored.
        selectedEnvironment?.let {
            FirebaseStorageSharedPreferences.putValues(
                it.name ?: "",
                "environment"
            )
            FirebaseStorageSharedPreferences.putValues(
                it.restURL ?: "",
                "restAPIURL"
            )
            FirebaseStorageSharedPreferences.putValues(
                it.contentURL ?: "",
                "contentURL"
            )
            FirebaseStorageSharedPreferences.putValues(
                it.fesURL ?: "",
                "tokenizationBaseURL"
            )
            FirebaseStorageSharedPreferences.putValues(
                it.mobileBookingURL ?: "",
                "mdot_flow_url"
            )
            FirebaseStorageSharedPreferences.putValues(
                it.wwwURL ?: "",
                "assetsURL"
            )
            FirebaseStorageSharedPreferences.putValues(
                it.graphQL ?: "",
                "graphQL"
            )
            FirebaseStorageSharedPreferences.putValues(
                it.vivaURL ?: "",
                "viva_url"
            )
            EnvironmentSelection.instance()?.currentEnvironment = it.name
        }
        LoginScenarioUtils.applyLoginScenario(this, databaseHelper)
    }

    private fun initializeFirebaseStorageConfig() {
        val remoteConfig = Firebase.remoteConfig
        // The listener runs once the fetch finishes. On failure the spinner stays and the list
        // stays hidden, because viewSwitchVisibility(false) runs only on success.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val appConfig = remoteConfig.getString("appConfiguration")
                    // getString gives an empty string for a missing key. Gson then returns null,
                    // and this non-null type throws.
                    val env: AppConfigModel = Gson().fromJson(appConfig, AppConfigModel::class.java)
                    val list = env.environments
                    // A null environments list leaves the RecyclerView without an adapter and
                    // nothing preselected.
                    list?.let { envList ->
                        val environmentPickerAdapter =
                            EnvironmentPickerAdapter(this, envList, environmentListener)
                        rvEnvironmentPicker!!.adapter = environmentPickerAdapter
                    }
                    list?.forEach {
                        // Preselects the default entry so that continue works without a tap, and
                        // if several are flagged, the last one wins. Unlike a tapped entry, this
                        // copy keeps the default flag true.
                        if (it.isDefault.orDef()) {
                            selectedEnvironment = EnvironmentsList(
                                it.name,
                                it.restURL ?: "",
                                it.contentURL ?: "",
                                it.fesURL ?: "",
                                it.mobileBookingURL ?: "",
                                it.wwwURL ?: "",
                                it.graphQL ?: "",
                                it.vivaURL ?: "",
                                true
                            )
                        }
                    }
                    viewSwitchVisibility(false)
                }
            }
    }

    private fun parseVersionCode(version: Int): String {
        // The counter starts at 2, so a dot follows the first digit and then every third digit
        // after it: 10203 is read as 1, 0, 2, 0, 3 and gives 1.020.3.
        var parsedVersion = 2
        val fullVersion = StringBuilder("")
        val sbVersionNumber = version.toString()
        for (i in 0 until sbVersionNumber.length) {
            fullVersion.append(sbVersionNumber[i])
            if (parsedVersion == 2) {
                fullVersion.append(".")
                parsedVersion = 0
            } else {
                parsedVersion++
            }
        }
        return fullVersion.toString()
    }

    /**
     * True shows the loading state, with the spinner visible and the version label and list
     * hidden; false reverses it.
     */
    private fun viewSwitchVisibility(state: Boolean) {
        if (state) {
            versionIdentifier?.visibility = View.GONE
            rvEnvironmentPicker?.visibility = View.GONE
            progressBar?.visibility = View.VISIBLE
        } else {
            versionIdentifier?.visibility = View.VISIBLE
            rvEnvironmentPicker?.visibility = View.VISIBLE
            progressBar?.visibility = View.GONE
        }
    }
}
