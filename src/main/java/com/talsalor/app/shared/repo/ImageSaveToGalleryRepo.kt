/*
 * Saves a bitmap as a PNG into shared Pictures storage through MediaStore. The entry is inserted
 * as pending, the pixels are written, and then the pending flag is cleared so the image becomes
 * visible. Any failure deletes the entry and rethrows.
 */
package com.talsalor.app.shared.repo

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException
import java.io.OutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ImageSaveToGalleryRepo @Inject constructor(
    private val contentResolver: ContentResolver,
) {

    suspend fun saveImageToGallery(
        bitmap: Bitmap
    ) {
        withContext(Dispatchers.IO) {
            // The name is the current epoch milliseconds plus .png, so calls made in different
            // milliseconds get distinct names.
            val fileName = System.currentTimeMillis().toString() + ".png"
            // DIRECTORY_NAME already starts with a slash, so this joins into
            // Pictures/Talsalor/release_party_share, and FILE_DISPLAY_NAME acts as a folder here.
            val relativeLocation = Environment.DIRECTORY_PICTURES + DIRECTORY_NAME + "/" + FILE_DISPLAY_NAME

            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                put(MediaStore.MediaColumns.RELATIVE_PATH, relativeLocation)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                // Marks the entry pending so it stays hidden until the write completes.
                put(MediaStore.MediaColumns.IS_PENDING, 1)
            }

            // If insert returns null, nothing is written and the method returns without an error.
            contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues
            )?.let { uri ->
                var outputStream: OutputStream? = null
                try {
                    outputStream = contentResolver.openOutputStream(uri) ?: throw IOException("Failed to open output stream")
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)

                    contentValues.clear()
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    contentResolver.update(uri, contentValues, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Removing the half-written entry keeps an empty image out of the gallery
                    // before the exception goes to the caller.
                    contentResolver.delete(uri, null, null)
                    throw e
                } finally {
                    // Closing in finally releases the stream on both success and failure.
                    outputStream?.close()
                }
            }
        }
    }

    companion object {
        private const val DIRECTORY_NAME = "/Talsalor"
        private const val FILE_DISPLAY_NAME = "release_party_share"
    }
}
