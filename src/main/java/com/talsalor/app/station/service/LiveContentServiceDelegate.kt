/*
 * Builds intents that carry a playback action to LiveContentPlaybackService under the "action"
 * extra, and either starts the service with one right away or wraps one in a PendingIntent to send
 * later.
 */
package com.talsalor.app.station.service

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.random.Random

@Singleton
class LiveContentServiceDelegate @Inject constructor(
    @ApplicationContext private val appContext: Context,
) {
    fun sendCommandToService(action: LiveContentPlaybackService.Action) {
        val intent = createIntentFromAction(action)
        appContext.startService(intent)
    }

    fun createPendingIntentFromAction(action: LiveContentPlaybackService.Action): PendingIntent {
        val intent = createIntentFromAction(action)
        // A random request code keeps each PendingIntent apart from earlier ones, so
        // FLAG_UPDATE_CURRENT does not overwrite another action's extras, though two calls can
        // still collide by chance.
        val requestId = Random.nextInt()
        val flags = PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        return PendingIntent.getService(appContext, requestId, intent, flags)
    }

    private fun createIntentFromAction(action: LiveContentPlaybackService.Action): Intent {
        return Intent(appContext, LiveContentPlaybackService::class.java).apply {
            putExtra("action", action)
        }
    }
}
