/*
 * Handles the avatar change by turning a photo content URI into a local file, uploading that file
 * through AccountNetwork, and merging the returned image fields into the account held by
 * AccountCache. copyPhotoFileToAppStorage produces the File that updateAvatar accepts, and
 * deleteTempPhotoFile removes such a file by its path. All file work runs on Dispatchers.IO.
 */
package com.talsalor.app.profile.use_case

import android.content.Context
import android.net.Uri
import android.os.ParcelFileDescriptor
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.store.AccountCache
import com.talsalor.app.station.model.business.Account
import com.talsalor.app.util.Lumber
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangeAvatarManager @Inject constructor(
    @ApplicationContext val context: Context,
    private val accountCache: AccountCache,
    private val accountNetwork: AccountNetwork
) {
    suspend fun updateAvatar(file: File): Account? {
        // A null response is not treated as an error: the copy below then sets all three image
        // fields to null.
        val account = accountNetwork.updateAvatar(file)
        // Only the three image fields are replaced and the rest of the cached account is kept;
        // with no cached account the result is null and null is written back to the cache.
        val updatedAccount = accountCache.myAccount?.copy(
            imageMedium = account?.imageMedium,
            imageThumbnail = account?.imageThumbnail,
            imageMain = account?.imageMain
        )
        accountCache.myAccount = updatedAccount
        return updatedAccount
    }

    suspend fun createTempImageFile(): File {
        return withContext(Dispatchers.IO) {
            // createTempFile adds a generated middle part, so names look like JPEG_<random>.jpg
            // and repeated calls do not collide.
            File.createTempFile("JPEG_", ".jpg", context.filesDir)
        }
    }

    /**
     * Copies the content at [photoUri] into [destination], or into a new temp image file when none is given.
     */
    suspend fun copyPhotoFileToAppStorage(
        photoUri: Uri?,
        destination: File?,
    ): File = withContext(Dispatchers.IO) {
        // A given destination is overwritten, because the output stream is opened with append set
        // to false.
        val file = destination ?: createTempImageFile()
        var fileDescriptor: ParcelFileDescriptor? = null

        // A FileNotFoundException is logged and rethrown, and a null descriptor becomes an
        // IllegalStateException.
        try {
            fileDescriptor = context.contentResolver
                .openFileDescriptor(photoUri, "r")
                ?: throw IllegalStateException("Could not open file URI.")
        } catch (e: FileNotFoundException) {
            Lumber.e(e, "saveUriToFile")
            throw e
        }

        val inputStream = FileInputStream(
            fileDescriptor.fileDescriptor ?: throw Exception()
        )

        var bufferedInputStream: BufferedInputStream? = null
        var bufferedOutputStream: BufferedOutputStream? = null
        try {
            // Copies in chunks of up to 1024 bytes, and read returns -1 only at end of stream.
            // Write uses the actual count, so a final 300-byte chunk writes only 300 bytes.
            val buffSize = 1024
            bufferedInputStream = BufferedInputStream(inputStream)
            val output = FileOutputStream(file, false)
            bufferedOutputStream = BufferedOutputStream(output)
            val buffer = ByteArray(buffSize)
            while (true) {
                val read = bufferedInputStream.read(buffer)
                if (read == -1) {
                    break
                }
                bufferedOutputStream.write(buffer, 0, read)
                bufferedOutputStream.flush()
            }
        } catch (e: IOException) {
            Lumber.e(e, "Exception saving image file")
            e.printStackTrace()
            throw e
        } finally {
            // Closing the buffered output also flushes and closes the FileOutputStream it wraps.
            try {
                bufferedInputStream?.close()
                bufferedOutputStream?.close()
                inputStream.close()
                fileDescriptor.close()
            } catch (e: IOException) {
                Lumber.e(e, "Exception closing file streams")
                throw e
            }
        }
        return@withContext file
    }

    /**
     * Deletes the file at [tempPhotoPath] if it exists.
     */
    suspend fun deleteTempPhotoFile(tempPhotoPath: String?) {
        withContext(Dispatchers.IO) {
            // A null path is logged as a warning and ignored rather than thrown.
            if (tempPhotoPath == null) {
                Lumber.w("deletePhotoFile: path is null")
                return@withContext
            }
            val file = File(tempPhotoPath)
            // A path with no file behind it does nothing.
            if (file.exists()) {
                file.delete()
            }
        }
    }
}
