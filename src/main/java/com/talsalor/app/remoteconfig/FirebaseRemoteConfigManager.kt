/*
 * Reads environment-prefixed keys from Firebase Remote Config and turns them into typed values,
 * falling back to defaults when reading or parsing fails. Defaults are registered once at
 * construction, fetchAndActivate pulls and activates server values, and every getter re-reads the
 * currently active value on each access. JSON-valued keys are parsed through the injected Moshi
 * adapters.
 */
package com.talsalor.app.remoteconfig

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.squareup.moshi.JsonAdapter
import com.talsalor.app.R
import com.talsalor.app.base.Environment
import com.talsalor.app.base.ui.TalsalorBaseActivity
import com.talsalor.app.remoteconfig.model.FirebaseAppData
import com.talsalor.app.remoteconfig.model.PlusSubscriptionPollingDelayData
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class FirebaseRemoteConfigManager @Inject constructor(
    private val environment: Environment,
    private val firebaseAppDataAdapter: JsonAdapter<FirebaseAppData>,
    private val plusSubscriptionPollingDelayDataAdapter: JsonAdapter<PlusSubscriptionPollingDelayData>
) {
    private val remoteConfig: FirebaseRemoteConfig = Firebase.remoteConfig

    init {
        // Until a fetch activates server values, the getters return the values from this XML
        // resource.
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
    }

    fun fetchAndActivate(activity: TalsalorBaseActivity) {
        // Binding the listener to the activity removes it when that activity stops. The outcome is
        // only logged, so callers are not told whether new values arrived.
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity) { task ->
            if (task.isSuccessful) {
                Lumber.d("Firebase Remote Config Fetch and Activate Succeeded")
            } else {
                Lumber.e("Firebase Remote Config Fetch Failed")
            }
        }
    }

    val firebaseAppData: FirebaseAppData? get() {
        // With a prefix p, the key read is p_app_data.
        val key = "${environment.firebasePrefix}_app_data"

        return try {
            val json = remoteConfig.getString(key)
            // Null comes back both when the JSON is the literal null and when parsing throws.
            firebaseAppDataAdapter.fromJson(json)
        } catch (exception: Exception) {
            Lumber.e("Failed to parse app data with exception $exception")
            null
        }
    }

    val plusSubscriptionPollingTimeout: Long get() {
        val key = "${environment.firebasePrefix}_plus_subscription_delay_seconds"
        try {
            val json = remoteConfig.getString(key)
            val timeoutData = plusSubscriptionPollingDelayDataAdapter.fromJson(json)
            // A non-null result returns its delay straight out of the getter; a null result falls
            // through to the default below.
            timeoutData?.let { timeout ->
                return timeout.delay
            }
        } catch (exception: Exception) {
            Lumber.e("Failed to parse plus subscription polling delay with exception $exception")
        }
        // This 15 is used when the key is missing or malformed, or when it parses to null.
        return 15
    }

    fun getDisablePhenixVoiceBroadcasting(): Boolean {
        val key = "${environment.firebasePrefix}_disable_phenix_voice_broadcasting"

        return try {
            // Returns false on an exception, the same value as an unset flag.
            remoteConfig.getBoolean(key)
        } catch (exception: Exception) {
            Lumber.e("Failed to get disablePhenixVoiceBroadcasting with exception $exception")
            false
        }
    }
}
