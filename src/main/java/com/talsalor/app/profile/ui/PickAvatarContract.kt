/*
 * Builds a chooser that offers taking a new photo with the camera or picking an existing image
 * from any gallery app on the device. The camera writes straight into the file passed in. Because
 * of that, parseResult treats a successful result with no data Uri as a photo captured into that
 * file.
 */
package com.talsalor.app.profile.ui

import android.app.Activity.RESULT_OK
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.FileProvider
import com.talsalor.app.R
import java.io.File

class PickAvatarContract :
    ActivityResultContract<File, PickAvatarContract.Result>() {
    sealed class Result {
        object Canceled : Result()
        object PhotoTaken : Result()
        data class PhotoPicked(val uri: Uri) : Result()
    }

    override fun createIntent(context: Context, input: File): Intent {
        // The file is exposed through the app's FileProvider, whose authority comes from a string
        // resource, so the camera app can write to it.
        val takePictureUri = FileProvider.getUriForFile(
            context, context.getString(R.string.file_provider),
            input
        )
        val intents: MutableList<Intent> = ArrayList()

        intents += Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, takePictureUri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        val uploadPicture = getUploadPictureIntent()
        // Each activity that handles the pick intent gets its own explicit copy, so the chooser
        // lists them next to the camera entry.
        context.packageManager.queryIntentActivities(uploadPicture, 0)
            .forEach { ri ->
                val intent = Intent(uploadPicture)
                intent.component = ComponentName(ri.activityInfo.packageName, ri.activityInfo.name)
                intent.setPackage(ri.activityInfo.packageName)
                intents += intent
            }

        // The generic pick intent is the chooser's main target. The camera and explicit pick
        // intents are added as extra initial options.
        return Intent.createChooser(uploadPicture, context.getString(R.string.choose_an_option))
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toTypedArray<Intent>())
    }

    private fun getUploadPictureIntent(): Intent {
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
            type = "image/*"
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        return when (resultCode) {
            // A returned data Uri means a gallery image was picked. An OK result without one is
            // read as the camera having filled the input file.
            RESULT_OK -> intent?.data?.let(Result::PhotoPicked) ?: Result.PhotoTaken
            else -> Result.Canceled
        }
    }
}
