/*
 * Builds share intents, and the PendingIntent that opens an activity from a push notification,
 * optionally with a deep-link URI.
 */
package com.talsalor.app.ext

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.talsalor.app.base.ui.TalsalorBaseActivity

import kotlin.random.Random

const val KEY_DEEP_LINK_ACTION = "extra_deep_link_action"

fun buildSendIntent(text: String) =
    Intent(Intent.ACTION_SEND)
        .setType("text/plain")
        .putExtra(Intent.EXTRA_TEXT, text)

/**
 * A URI makes it an ACTION_VIEW deep link; the random request code makes matching an existing
 * PendingIntent unlikely, so one notification seldom overwrites another's.
 */
inline fun <reified T : TalsalorBaseActivity> Context.buildPushNotificationPendingIntent(uri: Uri? = null): PendingIntent {
    val intent = if (uri != null) {
        Intent(
            Intent.ACTION_VIEW,
            uri,
            this,
            T::class.java,
        )
    } else {
        Intent(
            this,
            T::class.java,
        )
    }

    return PendingIntent.getActivity(
        this, Random.nextInt(),
        intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
}

/**
 * Grants read access to the streamed URI so the receiving app can open the image.
 */
fun buildImageShareIntent(
    text: String,
    uri: Uri,
) = Intent(Intent.ACTION_SEND)
    .setType("image/*")
    .putExtra(Intent.EXTRA_TEXT, text)
    .putExtra(Intent.EXTRA_STREAM, uri)
    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
