/*
 * Image data with all-optional fields, made Parcelable through Parcelize for passing between
 * Android components.
 */
package com.talsalor.app.shared.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Image(
    val id: Long? = null,
    val url: String? = null,
    val timestamp: Long? = null,
    val accentColor: String? = null
) : Parcelable
