/*
 * Turns a Bitmap or raw bytes into multipart parts for the bug report upload. A bitmap becomes a
 * JPEG under the screenshots field, and bytes become a text/plain file under attachments.
 */
package com.talsalor.app.bug_reporter.ext

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

internal fun Bitmap.asBitmapFormData(name: String) = ByteArrayOutputStream().run {
    // JPEG at quality 100 keeps the highest image quality.
    compress(Bitmap.CompressFormat.JPEG, 100, this)
    toByteArray().toRequestBody("image/jpg".toMediaTypeOrNull()).run {
        // The name gains a .jpg suffix, so home becomes home.jpg.
        MultipartBody.Part.createFormData("screenshots", "$name.jpg", this)
    }
}

internal fun ByteArray.toAttachmentFormData(name: String) =
    MultipartBody.Part.createFormData(
        "attachments",
        name,
        toRequestBody("text/plain".toMediaTypeOrNull())
    )
