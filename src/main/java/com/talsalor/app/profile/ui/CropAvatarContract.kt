/*
 * Wraps the uCrop library as an activity result contract that crops an image to a square. It
 * reports only whether cropping succeeded, failed or was cancelled.
 */
package com.talsalor.app.profile.ui

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import com.yalantis.ucrop.UCrop

class CropAvatarContract : ActivityResultContract<Uri, CropAvatarContract.Result>() {

    enum class Result {
        Canceled, Error, Successful
    }

    override fun createIntent(context: Context, input: Uri): Intent {
        // The cropped image overwrites the input file.
        val options = UCrop.Options().apply {
            setActiveWidgetColor(Color.BLACK)
            // Dims the area outside a circular mask and hides the grid, previewing how a round
            // avatar will look.
            setCircleDimmedLayer(true)
            setShowCropGrid(false)
        }
        // Source and destination are the same Uri, so callers read the result from the Uri they
        // launched with. Output is square and at most 1024 px per side.
        return UCrop.of(input, input)
            .withOptions(options)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(1024, 1024)
            .getIntent(context)
    }

    /**
     * The returned intent is ignored. Any code other than OK or uCrop's error code, including a
     * plain cancel, becomes Canceled.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): Result {
        return when (resultCode) {
            RESULT_OK -> Result.Successful
            UCrop.RESULT_ERROR -> Result.Error
            else -> Result.Canceled
        }
    }
}
