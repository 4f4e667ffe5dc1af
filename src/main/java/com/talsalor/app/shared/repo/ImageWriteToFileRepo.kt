package com.talsalor.app.shared.repo

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.core.graphics.drawable.toBitmap
import com.talsalor.app.R
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject

/**
 * Write an image to internal storage and return a [android.net.Uri] using:
 *
 * [Context.getFilesDir] which points to a directory for storing your app's internal files (hence the name)
 *
 * Apps generally can't access other apps' data directories except for under certain conditions.
 * One exception is that Other apps may be able to access files through an app's FileProvider,
 * but only with the Uri.
 *
 */
class ImageWriteToFileRepo @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /**
     * This method writes to file storage in the [Context.getFilesDir] which points to a directory for
     * storing your app's internal files (hence the name)
     *
     * @param drawable
     *
     * @return [Uri]
     */
    fun buildUriUsingTalsalorInternalStorage(drawable: Drawable): Uri {
        // The file name is fixed, so each call overwrites the previous image and the clear method
        // can find it.
        val downloadFile = File(context.filesDir, FILE_DISPLAY_NAME)

        FileOutputStream(downloadFile).use { outputStream ->
            drawable.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
        }

        // The authority comes from a string resource. FileProvider throws if it doesn't match a
        // provider that covers filesDir.
        return FileProvider.getUriForFile(context, context.getString(R.string.file_provider), downloadFile)
    }

    /**
     * Returns null when the MediaStore insert fails. Each call inserts a new Downloads row.
     */
    fun buildUriUsingMediaStore(drawable: Drawable): Uri? {
        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, FILE_DISPLAY_NAME)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS + DIRECTORY_NAME)
            // Pending hides the entry from other apps until IS_PENDING is reset to 0 after
            // writing.
            put(MediaStore.MediaColumns.IS_PENDING, 1)
            // The expiry is added to System.currentTimeMillis(), so 600_000 is ten minutes in
            // milliseconds. The column holds seconds, so the sum is divided by 1000.
            put(MediaStore.MediaColumns.DATE_EXPIRES, (System.currentTimeMillis() + IMAGE_EXPIRATION) / 1000)
        }

        val contentResolver = context.contentResolver
        val contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        val uri = contentResolver.insert(contentUri, contentValues)

        return if (uri != null) {
            contentResolver.openOutputStream(uri)?.use { outputStream ->
                drawable.toBitmap().compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            }

            // Clearing first makes the update change only IS_PENDING.
            contentValues.clear()
            contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
            contentResolver.update(uri, contentValues, null, null)

            uri
        } else {
            null
        }
    }

    fun clearImageFromTalsalorInternalStorage() {
        val downloadFile = File(context.filesDir, FILE_DISPLAY_NAME)
        if (downloadFile.exists()) {
            downloadFile.delete()
        }
    }

    fun clearImageFromMediaStore() {
        val contentResolver = context.contentResolver
        val contentUri = MediaStore.Downloads.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        // LIKE with % on both sides matches every Downloads entry whose display name contains
        // FILE_DISPLAY_NAME anywhere.
        val selection = "${MediaStore.MediaColumns.DISPLAY_NAME} LIKE ?"
        val selectionArgs = arrayOf("%${FILE_DISPLAY_NAME}%")
        val projection = arrayOf(MediaStore.MediaColumns._ID)

        contentResolver.query(
            contentUri,
            projection,
            selection,
            selectionArgs,
            null
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns._ID)
            // Deletes the matches one by one, using a URI built from each row's _ID.
            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val contentUriToDelete = Uri.withAppendedPath(contentUri, id.toString())
                contentResolver.delete(contentUriToDelete, null, null)
            }
        }
    }

    companion object {
        private const val IMAGE_EXPIRATION = 600_000
        private const val DIRECTORY_NAME = "/Talsalor"
        private const val FILE_DISPLAY_NAME = "release_party_share"
    }
}
