/*
 * Downloads the image at the URL, converts it to a bitmap and passes that to the gallery
 * repository, in that order.
 */
package com.talsalor.app.shared.use_case

import androidx.core.graphics.drawable.toBitmap
import com.talsalor.app.shared.repo.ImageSaveToGalleryRepo
import javax.inject.Inject

class ImageSaveToGalleryUseCase @Inject constructor(
    private val imageDownloadUseCase: ImageDownloadUseCase,
    private val imageSaveToGalleryRepo: ImageSaveToGalleryRepo
) {
    suspend fun save(url: String) {
        // A null download ends the call quietly, so nothing is saved.
        val drawable = imageDownloadUseCase.download(url) ?: return
        val bitmap = drawable.toBitmap()
        imageSaveToGalleryRepo.saveImageToGallery(bitmap)
    }
}
