/*
 * Declares a single switch for turning off voice broadcasting.
 */
package com.talsalor.app.feature.broadcast.reducer

interface FeatureFlagReducer {
    fun isPhenixVoiceBroadcastingDisabled(): Boolean
}
