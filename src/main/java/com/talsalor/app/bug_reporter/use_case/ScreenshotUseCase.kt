/*
 * Captures the activity's window into a bitmap and stores it in the repository. From Android O it
 * uses PixelCopy, which fills the bitmap asynchronously and stores it from a main-looper callback,
 * but only on success. Earlier versions copy the root view's drawing cache synchronously and store
 * it through takeScreenshot. Failures are logged, not rethrown.
 */
package com.talsalor.app.bug_reporter.use_case

import android.app.Activity
import android.graphics.Bitmap
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import androidx.core.graphics.createBitmap
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.util.Lumber
import javax.inject.Inject

class ScreenshotUseCase @Inject constructor(
    private val bugReporterRepository: BugReporterRepository,
) {
    fun takeScreenshot(activity: Activity) {
        val bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The pixel copy stores the screenshot from its callback once it succeeds.
            postOreoScreenshot(activity)
            // Returning here keeps a bitmap that may not be filled yet from being stored; only the
            // PixelCopy callback stores it.
            return
        } else {
            preOreoScreenshot(activity)
        }

        bitmap?.let {
            Lumber.d("Screenshot taken successfully")
            bugReporterRepository.setScreenshot(bitmap)
        } ?: Lumber.e("Failed to take screenshot")
    }

    private fun postOreoScreenshot(activity: Activity): Bitmap? {
        return try {
            // A root view with zero width or height makes this throw, and the catch turns that
            // into null.
            val bitmap = createBitmap(
                activity.window.decorView.rootView.width,
                activity.window.decorView.rootView.height,
            )

            PixelCopy.request(
                activity.window,
                bitmap,
                { result ->
                    if (result == PixelCopy.SUCCESS) {
                        Lumber.d("Screenshot taken successfully")
                        bugReporterRepository.setScreenshot(bitmap)
                    } else {
                        Lumber.e("Screenshot failed with result: $result")
                    }
                },
                Handler(Looper.getMainLooper())
            )
            // At this point the copy has only been requested, so the returned bitmap may still be
            // blank.
            bitmap
        } catch (e: Exception) {
            Lumber.e("Failed to take screenshot: ${e.message}")
            null
        }
    }

    @Suppress("DEPRECATION")
    private fun preOreoScreenshot(activity: Activity): Bitmap? {
        return try {
            val view = activity.window.decorView.rootView
            view.isDrawingCacheEnabled = true
            // The copy is needed because disabling the drawing cache on the next line releases the
            // cached bitmap; a null cache makes this throw and return null.
            val bitmap = Bitmap.createBitmap(view.drawingCache)
            view.isDrawingCacheEnabled = false
            bitmap
        } catch (e: Exception) {
            Lumber.e("Failed to take screenshot: ${e.message}")
            null
        }
    }
}
