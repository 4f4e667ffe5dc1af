/*
 * Launches the UCrop screen to crop an image to a square of at most 1024 by 1024 pixels, with a
 * circular dim overlay and no grid. It then maps the returned code to Canceled, Error or
 * Successful.
 */
package com.talsalor.app.avatar

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop

class CropAvatarContract : ActivityResultContract<Uri, CropAvatarContract.Result>() {
    enum class Result {
        Canceled, Error, Successful
    }

    override fun createIntent(context: Context, input: Uri): Intent {
        // Because the source Uri is also the destination, the crop overwrites the input image, and
        // the caller reads the result from the Uri it passed in.
        val destinationUri = input
        val options = UCrop.Options()

        options.setCircleDimmedLayer(true)
        options.setShowCropGrid(false)
        return UCrop.of(input, destinationUri)
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1024, 1024)
            .getIntent(context)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        // Any other code, including the user backing out, counts as Canceled.
        return when (resultCode) {
            Activity.RESULT_OK -> Result.Successful
            UCrop.RESULT_ERROR -> Result.Error
            else -> Result.Canceled
        }
    }
}
