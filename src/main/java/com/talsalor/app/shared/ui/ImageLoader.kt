/*
 * Wraps Glide requests for the app's image slots, one method per slot, each choosing crop shape,
 * placeholder and fallback drawables for that slot. ImageView slots load straight into the view.
 * Background slots go through a private target that puts the drawable on a plain View's
 * background. All requests go through one Glide manager bound to the injected activity and created
 * on first use.
 */
package com.talsalor.app.shared.ui

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.talsalor.app.R
import com.talsalor.app.player.info.TrackCover
import com.talsalor.app.request.ui.recyclerview.ItemResultView
import com.talsalor.app.shared.model.Image
import javax.inject.Inject
import jp.wasabeef.glide.transformations.ColorFilterTransformation

class ImageLoader @Inject constructor(private val activity: Activity) {

    /**
     * Lazy, so Glide is first touched on the first load; bound to the activity, so requests follow
     * its lifecycle.
     */
    private val glide by lazy { Glide.with(activity) }

    fun loadAvatar(imageView: ImageView, url: String?) {
        glide.load(url).circleCrop().placeholder(R.drawable.avatar_default).into(imageView)
    }

    fun loadAvatarGrayScale(imageView: ImageView, url: String?) {
        loadAvatar(imageView, url)
        // The saturation-0 filter is set on the ImageView, not the request. It greys the
        // placeholder as well and stays on the view for later loads until something clears it.
        imageView.colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
    }

    /**
     * A null cover passes a null bitmap, which Glide treats as a null model, so the cover
     * placeholder shows.
     */
    fun loadCover(imageView: ImageView, cover: TrackCover?) = loadCover(imageView, cover?.bitmap)

    private fun loadCover(imageView: ImageView, bitmap: Bitmap?) {
        glide.load(bitmap).centerCrop().placeholder(R.drawable.cover_default).into(imageView)
    }

    fun loadCover(imageView: ImageView, url: String?) {
        glide.load(url).centerCrop().placeholder(R.drawable.cover_default).into(imageView)
    }

    fun loadTrackCover(imageView: ImageView, url: String?) {
        glide.load(url).centerCrop().placeholder(R.drawable.cover_default).into(imageView)
    }

    fun loadItemCover(imageView: ImageView, url: String?, type: ItemResultView.ResultItemType) {
        val requestBuilder = glide.load(url)

        // Artists get a circular crop; every other item type is center-cropped.
        if (type == ItemResultView.ResultItemType.Artist) {
            requestBuilder.circleCrop()
        } else {
            requestBuilder.centerCrop()
        }

        // The same tower drawable shows while loading and for a null URL, so a missing image and a
        // pending one look alike.
        requestBuilder.placeholder(R.drawable.ic_default_image_tower)
            .fallback(R.drawable.ic_default_image_tower)
            .into(imageView)
    }

    /**
     * Corner radius is read in pixels from a dimension and applied after the center crop. A null
     * URL shows the default cover rather than the tower placeholder.
     */
    fun loadAlbum(imageView: ImageView, url: String?) {
        glide.load(url)
            .transform(CenterCrop(),
                RoundedCorners(activity.resources.getDimensionPixelSize(R.dimen.corner_radius)))
            .placeholder(R.drawable.ic_default_image_tower)
            .fallback(R.drawable.cover_default)
            .into(imageView)
    }

    fun loadScreenBackground(view: View, image: Image?) {
        glide.load(image?.url)
            .centerCrop()
            .transform(ColorFilterTransformation(Color.argb(220, 0, 0, 0)), CenterCrop())
            .into(ViewBackgroundTarget(view))
    }

    fun loadStationCardBackground(view: View, url: String?) {
        glide.load(url).centerCrop().into(ViewBackgroundTarget(view))
    }

    fun loadShowCardBackground(view: View, url: String?) {
        // Blank strings become null so the fallback is used: a URL of spaces shows the default
        // show background instead of failing as a request.
        glide.load(url.takeIf { !url.isNullOrBlank() })
            .fallback(R.drawable.show_default_background)
            .centerCrop()
            .into(ViewBackgroundTarget(view))
    }

    fun loadCollapsingAppBarBackground(view: View, url: String?) {
        glide.load(url.takeIf { !url.isNullOrBlank() })
            .fallback(R.drawable.ic_default_image_tower)
            .centerCrop()
            .into(ViewBackgroundTarget(view))
    }

    fun loadImageUrl(imageView: ImageView, url: String?) {
        glide.load(url).centerCrop().into(imageView)
    }

    /**
     * Puts whatever drawable Glide delivers on the view's background: the loaded image, the error
     * drawable on failure, or the placeholder on clear. That drawable may be null, which removes
     * the background.
     */
    private class ViewBackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
        override fun onLoadFailed(errorDrawable: Drawable?) {
            view.background = errorDrawable
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            view.background = placeholder
        }

        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            view.background = resource
        }
    }
}
