package com.talsalor.app.profile

import android.content.Context
import android.net.Uri
import com.talsalor.app.shared.util.Operation
import com.talsalor.app.shared.util.toOperation
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.io.File
import javax.inject.Inject

/**
 * Avatar photo files in the app's files directory, each step run on the io scheduler.
 */
class FileManager @Inject constructor(
    private val context: Context
) {
    fun createImageFile(): Single<File> =
        Single.fromCallable { File.createTempFile("JPEG_", ".jpg", context.filesDir) }
            .subscribeOn(Schedulers.io())

    /**
     * Copies the content at [photoUri] over [destination] and returns [destination].
     */
    fun copyPhotoFileToAppStorage(photoUri: Uri, destination: File): Single<Operation<File>> =
        Single.fromCallable {
            context.contentResolver.openInputStream(photoUri)?.use { input ->
                destination.outputStream().use { output -> input.copyTo(output) }
            } ?: throw IllegalStateException("Could not open file URI.")
            destination
        }.subscribeOn(Schedulers.io())
            .toOperation()

    fun deletePhotoFile(path: String): Single<Boolean> =
        Single.fromCallable { File(path).delete() }
            .subscribeOn(Schedulers.io())
}
