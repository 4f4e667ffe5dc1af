/*
 * Dagger module that binds the FeatureFlagReducer interface to ReleaseFeatureFlagReducer. Every
 * injection of FeatureFlagReducer then receives this Remote Config-backed implementation as a
 * singleton.
 */
package com.talsalor.app.remoteconfig.module

import com.talsalor.app.feature.broadcast.reducer.FeatureFlagReducer
import com.talsalor.app.remoteconfig.reducer.ReleaseFeatureFlagReducer
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class ReleaseFeatureFlagReducerModule {

    @Singleton
    @Binds
    abstract fun bindFeatureFlagReducer(releaseFeatureFlagReducer: ReleaseFeatureFlagReducer): FeatureFlagReducer
}
