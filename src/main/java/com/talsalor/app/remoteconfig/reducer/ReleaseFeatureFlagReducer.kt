/*
 * Answers feature-flag queries from Firebase Remote Config. The Phenix voice broadcasting flag is
 * read from the manager on every call, so it reflects the most recently activated value.
 */
package com.talsalor.app.remoteconfig.reducer

import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.remoteconfig.FirebaseRemoteConfigManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ReleaseFeatureFlagReducer @Inject constructor(
    private val remoteConfigManager: FirebaseRemoteConfigManager
) : FeatureFlagReducer {

    override fun isPhenixVoiceBroadcastingDisabled(): Boolean {
        return remoteConfigManager.getDisablePhenixVoiceBroadcasting()
    }
}
