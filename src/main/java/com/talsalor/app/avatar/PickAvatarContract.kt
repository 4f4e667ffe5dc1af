/*
 * Builds a chooser that lets the user either take a photo with the camera, written into the given
 * file through a FileProvider Uri, or pick an image from a gallery app. When the result comes
 * back, it tells these two outcomes apart. The camera and each gallery activity are added as
 * initial intents, so they appear beside the chooser's own gallery target. On success, a returned
 * data Uri means a picked image; no Uri means the camera wrote the photo into the input file.
 */
package com.talsalor.app.avatar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.talsalor.app.R
import java.io.File

class PickAvatarContract : ActivityResultContract<File, PickAvatarContract.Result>() {
    sealed class Result {
        object PhotoTaken : Result()

        data class PhotoPicked(
            val uri: Uri
        ) : Result()

        object Canceled : Result()
    }

    @SuppressLint("QueryPermissionsNeeded")
    override fun createIntent(context: Context, input: File): Intent {
        // Gives the camera app a content Uri for the file, and the flag below grants it write
        // access.
        val outputFileUri =
            FileProvider.getUriForFile(context, context.getString(R.string.file_provider), input)

        val allIntents = mutableListOf<Intent>()
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, outputFileUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        allIntents.add(cameraIntent)

        // Offer each gallery app directly, next to the camera
        val galleryIntent = getUploadPictureIntent()
        val listGallery = context.packageManager.queryIntentActivities(galleryIntent, 0)
        // Makes one explicit copy per gallery activity; if none is found, the camera is the only
        // initial intent.
        for (res in listGallery) {
            val intent = Intent(galleryIntent)
            intent.component = ComponentName(res.activityInfo.packageName, res.activityInfo.name)
            intent.setPackage(res.activityInfo.packageName)
            allIntents.add(intent)
        }

        val mainIntent =
            Intent.createChooser(
                galleryIntent, context.getString(R.string.avatar_choose_option)
            )
        mainIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, allIntents.toTypedArray())
        return mainIntent
    }

    private fun getUploadPictureIntent(): Intent {
        val intent = Intent(
            Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        intent.type = "image/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        if (resultCode == Activity.RESULT_OK) {
            // A picked image comes back as data; the camera writes to the output file instead
            val uri = intent?.data

            return uri?.let { Result.PhotoPicked(uri) } ?: Result.PhotoTaken
        }

        // Any result other than OK is Canceled, whichever source was chosen.
        return Result.Canceled
    }
}
