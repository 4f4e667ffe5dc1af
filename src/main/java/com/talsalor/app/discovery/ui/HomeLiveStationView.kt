/*
 * Binds a broadcasting station card into an inflated layout and animates five concentric rings
 * behind the avatar. setItem fills the caption, title, description and avatar, then calls
 * animateRings. animateRings cancels and drops any running ring sets and builds one new
 * AnimatorSet per ring through animateRing. The ringAnimators list is shared state: attaching
 * restarts sets that are not running and detaching cancels them all, so the rings animate only
 * while the view is in a window.
 */
package com.talsalor.app.discovery.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import com.talsalor.app.shared.ui.semiBoldTypefaceSpan
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible

import com.google.android.material.card.MaterialCardView
import com.talsalor.app.R
import com.talsalor.app.discovery.model.DisplayType
import com.talsalor.app.discovery.model.StationCard
import com.talsalor.app.shared.ui.AvatarImageView
import com.talsalor.app.shared.view.TalsalorView

class HomeLiveStationView : TalsalorView {

    constructor(context: Context) : this(context, null, 0, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attrs,
        defStyleAttr,
        0
    )

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    init {
        View.inflate(context, R.layout.view_home_live_station, this)
    }

    /**
     * Holds one AnimatorSet per ring from the latest animateRings call, and stays empty until
     * setItem binds a broadcasting card.
     */
    private val ringAnimators = mutableListOf<AnimatorSet>()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A set cancelled on detach reports isStarted as false, so reattaching, as when a recycled
        // view comes back, starts it again from its first frame.
        ringAnimators.forEach { if (!it.isStarted) it.start() }
    }

    override fun onDetachedFromWindow() {
        ringAnimators.forEach { it.cancel() }
        super.onDetachedFromWindow()
    }

    fun setItem(stationCard: StationCard) {
        // Cards that are not BROADCASTING, or that have no broadcast settings, change nothing, so
        // the views keep whatever was bound before.
        if (stationCard.displayType == DisplayType.BROADCASTING) {
            stationCard.station?.broadcastSettings?.also { broadcastSettings ->
                val listenersCountOrAddition = broadcastSettings.listenerCount.toInt()
                val callOutImages =
                    listOf<AvatarImageView>(
                        findViewById(R.id.stationCallOut1)!!,
                        findViewById(R.id.stationCallOut2)!!,
                        findViewById(R.id.stationCallOut3)!!,
                    )
                // Hiding all three slots first stops a slot from an earlier bind staying visible
                // when the new card has fewer callouts.
                callOutImages.forEach { it.isGone = true }

                if (broadcastSettings.callouts.isNotEmpty()) {
                    broadcastSettings.callouts.take(MAX_CALL_OUTS).forEachIndexed { i, user ->
                        callOutImages[i].isVisible = true
                        callOutImages[i].image = user.imageThumbnail
                    }

                    // This is the count of listeners beyond the avatars shown. With a
                    // listenerCount of 10 and 4 callouts, 3 avatars show and this gives 10 - 3 =
                    // 7, which picks the plural form and fills the caption.
                    val additionalListeners = listenersCountOrAddition - broadcastSettings.callouts.take(MAX_CALL_OUTS).size
                    val listOfUsers = broadcastSettings.callouts.take(MAX_CALL_OUTS)
                    val users = listOfUsers.joinToString { it.handle }
                    val caption = resources.getQuantityString(
                        R.plurals.call_out_and_listeners,
                        additionalListeners,
                        users,
                        additionalListeners,
                    )
                    val spannable = SpannableString(caption)
                    // Bolds the first users.length characters of the caption, which is the length
                    // of the comma-joined handles.
                    spannable.setSpan(context.semiBoldTypefaceSpan, 0, users.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    findViewById<TextView>(R.id.listener_count)!!.text = spannable

                } else {
                    findViewById<TextView>(R.id.listener_count)!!.text = resources.getQuantityString(
                        R.plurals.listeners_count, listenersCountOrAddition, listenersCountOrAddition
                    )
                }
                // Color.parseColor throws IllegalArgumentException for a color string it cannot
                // read. Only a missing image or a missing accent color falls back to the default
                // gray.
                stationCard.user.imageMain?.accentColor?.also { colorStr ->
                    val color = Color.parseColor(colorStr)
                    animateRings(color)
                } ?: run {
                    animateRingsWithDefaultColor()
                }

                findViewById<TextView>(R.id.station_title)!!.text = stationCard.user.handle
                findViewById<TextView>(R.id.station_description)!!.text = broadcastSettings.description
                imageLoader.loadAvatar(findViewById(R.id.station_avatar)!!, stationCard.user.imageMain?.url)
            }
        }
    }

    /**
     * A null listener leaves any listener already set on the card in place.
     */
    fun setOnClickListener(listener: ((View) -> Unit)?) {
        listener?.let {
            findViewById<MaterialCardView>(R.id.stationView)!!.setOnClickListener(listener)
        }
    }

    private fun animateRingsWithDefaultColor() {
        animateRings(resources.getColor(R.color.gray_light, null))
    }

    private fun animateRings(color: Int) {
        // Cancelling before clearing stops the old sets, which would otherwise keep animating the
        // same ImageViews alongside the new ones.
        ringAnimators.forEach { it.cancel() }
        ringAnimators.clear()
        listOf(
            findViewById<ImageView>(R.id.live_ring0)!!,
            findViewById<ImageView>(R.id.live_ring1)!!,
            findViewById<ImageView>(R.id.live_ring2)!!,
            findViewById<ImageView>(R.id.live_ring3)!!,
            findViewById<ImageView>(R.id.live_ring4)!!,
        ).forEachIndexed { index, imageView ->
            animateRing(imageView, index, color)
        }
    }

    // Each ring scales and fades from its own step to the next one, repeating forever.
    private fun animateRing(img: ImageView, index: Int, color: Int) {
        val backgroundDrawable = buildRingDrawables(color)
        val foregroundDrawable =
            buildRingDrawables(resources.getColor(R.color.black, null))

        // Ring n grows from 1 + 0.8n to 1 + 0.8(n+1) and fades from 255 - 51n to 255 - 51(n+1).
        // Ring 0 goes from 1.0 to 1.8 at alpha 255 to 204, and ring 4 goes from 4.2 to 5.0 at
        // alpha 51 to 0. Each ring's end values equal the next ring's start values, and the
        // outermost ring fades out fully.
        val scaleTo = SCALE_INCREASE * (index + 1) + 1
        val scaleFrom = SCALE_INCREASE * index + 1

        val startAlpha = MAX_ALPHA - (index * ALPHA_CHANGE)
        val endAlpha = MAX_ALPHA - ((index + 1) * ALPHA_CHANGE)

        val alphaAnimation = ObjectAnimator
            .ofInt(backgroundDrawable, "alpha", startAlpha, endAlpha)
            .apply { repeatCount = ObjectAnimator.INFINITE }

        val scaleAnimationX =
            ObjectAnimator.ofFloat(img, "scaleX", scaleFrom, scaleTo)
                .apply { repeatCount = ObjectAnimator.INFINITE }

        val scaleAnimationY =
            ObjectAnimator.ofFloat(img, "scaleY", scaleFrom, scaleTo)
                .apply { repeatCount = ObjectAnimator.INFINITE }
        // The colored drawable, whose alpha animates, sits in front, and the plain black oval
        // behind it does not animate.
        img.foreground = backgroundDrawable
        img.background = foregroundDrawable

        val animatorSet = AnimatorSet()
        animatorSet.playTogether(
            alphaAnimation,
            scaleAnimationX,
            scaleAnimationY,
        )
        // The set's duration and interpolator apply to all three children, so scale and alpha run
        // 2000 ms linearly and repeat in step.
        animatorSet.duration = 2000
        animatorSet.interpolator = LinearInterpolator()
        ringAnimators.add(animatorSet)
        animatorSet.start()
    }

    /**
     * Each call returns a new solid oval, so the alpha animation on one ring's drawable does not
     * affect another ring.
     */
    private fun buildRingDrawables(color: Int): GradientDrawable {
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.shape = GradientDrawable.OVAL
        backgroundDrawable.setColor(color)
        return backgroundDrawable
    }
}

private const val ANIMATE_RINGS: Int = 5

private const val ALPHA_CHANGE: Int = 51

private const val MAX_CALL_OUTS = 3

private const val MAX_ALPHA = 255

private const val SCALE_INCREASE: Float = 0.8f
