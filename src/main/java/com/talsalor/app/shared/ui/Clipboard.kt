/*
 * Sets plain text with the given label as the primary clip; if the ClipboardManager lookup returns
 * null, nothing is copied.
 */
package com.talsalor.app.shared.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.content.ContextCompat

/**
 *  Copy string value to the system clipboard
 */
fun Context.copyToClipboard(label: String, text: String) {
    ContextCompat.getSystemService(this, ClipboardManager::class.java)
        ?.setPrimaryClip(
            ClipData.newPlainText(label, text)
        )
}
