/*
 * Custom avatar view that inflates its own layout and drives three child views: the image, a
 * border and a mute icon. Setting image starts a load through imageLoader, and setting state
 * re-applies alpha, border tint, mute visibility and the pulse animation in updateState. The pulse
 * scales the border down and back, then restarts itself from its end listener for as long as the
 * state stays Online in Speaking mode. The mute icon is resized on every size change and gets a
 * smaller dimension when the width is at or below a threshold.
 */
package com.talsalor.app.shared.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.talsalor.app.R
import com.talsalor.app.shared.model.Image
import com.talsalor.app.shared.model.User
import com.talsalor.app.shared.view.TalsalorView

import kotlin.math.roundToInt

/**
 *  A view containing user avatar image including the border and live-mode indicator.
 *
 *  It supports 3 different states - [State.Offline], [State.Normal] and [State.Online].
 *  When state is [State.Online] the border uses the accent color and a mute indicator is shown
 *  while the mode is [State.Online.Mode.Muted]
 */
class AvatarImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : TalsalorView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Each assignment reloads at once, even a repeat or null; a null image passes a null url to
     * the loader.
     */
    var image: Image? = null
        set(value) {
            field = value
            loadImage()
        }

    private var activatable = false

    private var hasBorder = true

    /**
     * Lazy so that the border view is looked up only after inflation; updateState in init first
     * touches it. One cycle scales the border to 90% and back over 2000 ms.
     */
    private val animator: AnimatorSet by lazy {
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(findViewById<View>(R.id.borderView), "scaleX", 1f, 0.9f, 1f),
                ObjectAnimator.ofFloat(findViewById<View>(R.id.borderView), "scaleY", 1f, 0.9f, 1f)
            )

            duration = 2000
            addListener(object: Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}

                // Also reached after cancel, but isAnimating is false by then, so the set is not
                // restarted.
                override fun onAnimationEnd(animator: Animator) {
                    // Keep pulsing while the user is speaking
                    if (isAnimating()) {
                        this@apply.start()
                    }
                }
            })
        }
    }

    var state: State = State.Normal
        set(value) {
            field = value
            updateState(value)
        }

    sealed class State {
        object Offline : State()
        object Normal : State()

        data class Online(val mode: Mode = Mode.Idle) : State() {
            enum class Mode {
                Idle,
                Muted,
                Speaking
            }
        }

    }

    private val avatarSizeThreshold: Float by lazy {
        resources.getDimension(R.dimen.avatar_small_size_threshold)
    }

    init {
        inflate(context, R.layout.view_avatar_image, this)

        // Order matters: attributes looks up borderView, so inflation must come first, and
        // updateState runs afterwards so that a has_border of false from XML is honored.
        attrs?.let { attributes(it) }

        updateState(state)
    }

    private fun isAnimating(): Boolean {
        return (state as? State.Online)?.mode == State.Online.Mode.Speaking
    }

    fun setUser(user: User) {
        image = user.imageThumbnail
        // Any Online mode is dropped, so speaking or muted indicators are cleared whenever a user
        // is bound.
        state = State.Normal
    }

    private fun attributes(attrs: AttributeSet) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.AvatarImage)

        // Without the attribute, hasBorder stays true and the border remains visible.
        if (attributes.hasValue(R.styleable.AvatarImage_has_border)) {
            hasBorder = attributes.getBoolean(R.styleable.AvatarImage_has_border, true)
            findViewById<View>(R.id.borderView).isGone = !hasBorder
        }

        if (attributes.hasValue(R.styleable.AvatarImage_itemBackground)) {
            val itemBackground = attributes.getDrawable(R.styleable.AvatarImage_itemBackground)
            findViewById<View>(R.id.borderView).background = itemBackground
        }

        attributes.recycle()
    }

    private fun loadImage() {
        imageLoader.loadAvatar(findViewById<ImageView>(R.id.imageView), image?.url)
    }

    private fun updateState(state: State) {
        // Offline avatars are drawn at quarter opacity, and every other state is fully opaque.
        alpha = if (state is State.Offline) 0.25f else 1f

        findViewById<View>(R.id.borderView).isVisible = this.hasBorder
        if (this.hasBorder) {
            // The accent tint marks any Online mode, while Offline and Normal use the
            // on-background color.
            findViewById<View>(R.id.borderView).backgroundTintList =
                ColorStateList.valueOf(
                    context.getColorFromAttr(
                        attr = if (state is State.Online) R.attr.colorAccent else R.attr.colorOnBackground
                    )
                )
        }

        findViewById<View>(R.id.muted).isVisible =
            (state as? State.Online)?.mode == State.Online.Mode.Muted

        if (isAnimating()) {
            animator.start()
        } else {
            animator.cancel()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateMuteIconSize(w)
    }

    // Small avatars get a smaller mute icon
    private fun updateMuteIconSize(avatarWidth: Int) {
        // Both sides are in pixels. With a 40 px threshold, for example, a 40 px wide avatar gets
        // the small icon and a 41 px one the normal size.
        val iconSize = (
                if (avatarWidth <= avatarSizeThreshold) {
                    resources.getDimension(R.dimen.avatar_mute_small)
                } else {
                    resources.getDimension(R.dimen.avatar_mute)
                }
                ).roundToInt()

        findViewById<View>(R.id.muted).apply {
            // Reassigning the params through the setter makes the icon request a new layout with
            // the new size.
            layoutParams = layoutParams.apply {
                width = iconSize
                height = iconSize
            }
        }
    }

}
