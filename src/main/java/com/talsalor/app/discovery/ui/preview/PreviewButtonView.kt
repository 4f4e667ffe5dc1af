/*
 * A play/stop button that drives the shared PreviewPlayer for one preview URL. Setting url stops
 * playback of the previous URL and shows the button only while a URL is present. A click plays or
 * stops depending on the last state the player reported. play subscribes to the player's state
 * stream on the main thread and mirrors each state into the animation and the progress bar until
 * Idle arrives. Detaching clears that subscription, whose doOnDispose stops playback, and resets
 * the UI to Idle by hand.
 */
package com.talsalor.app.discovery.ui.preview

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.view.isInvisible
import com.airbnb.lottie.LottieAnimationView
import com.talsalor.app.R
import com.talsalor.app.shared.ui.set
import com.talsalor.app.shared.view.TalsalorView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject

class PreviewButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TalsalorView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var previewPlayer: PreviewPlayer

    /**
     * The setter calls urlChanged before storing, so the old value is still available to stop its
     * playback.
     */
    var url: String? = null
        set(value) {
            urlChanged(field, value)
            field = value
        }

    /**
     * The last state received from the player, which decides what a click does; it starts as Idle.
     */
    private var playerState: PreviewPlayer.State = PreviewPlayer.State.Idle
    private val disposables = CompositeDisposable()

    init {
        component.inject(this)

        inflate(context, R.layout.view_preview_button, this)
        // Stays hidden until a non-null url is set.
        isInvisible = true

        setOnClickListener {
            val url = url ?: return@setOnClickListener

            when (playerState) {
                PreviewPlayer.State.Idle -> play(url)
                // Loading and Playing both stop; the player then emits Idle, which ends the play
                // subscription through takeUntil.
                PreviewPlayer.State.Loading -> stop(url)
                is PreviewPlayer.State.Playing -> stop(url)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
        // Once the disposables are cleared, the Idle emitted by the stop never reaches doOnNext,
        // so the UI is reset directly.
        if (playerState != PreviewPlayer.State.Idle) {
            onPlayStateChange(PreviewPlayer.State.Idle)
        }
    }

    /**
     * takeUntil completes the stream when Idle arrives; doOnDispose only runs if the subscription
     * is disposed before that, as on detach.
     */
    private fun play(url: String) {
        previewPlayer.play(url)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(::onPlayStateChange)
            .takeUntil { it is PreviewPlayer.State.Idle }
            .doOnDispose { stop(url) }
            .subscribe()
            .addTo(disposables)
    }

    private fun stop(url: String) {
        previewPlayer.stop(url)
    }

    /**
     * The player ignores this stop unless oldUrl is the URL it is currently playing.
     */
    private fun urlChanged(oldUrl: String?, newUrl: String?) {
        if (oldUrl != null) {
            previewPlayer.stop(oldUrl)
        }

        isInvisible = newUrl == null
    }

    /**
     * On Playing the animation jumps to its end (progress 1f), and on Idle it plays in reverse at
     * speed -1. The progress bar is hidden on Idle and indeterminate while Loading, and on Playing
     * it takes its value from the reported progress.
     */
    private fun onPlayStateChange(state: PreviewPlayer.State) {
        playerState = state

        val isLoading = state is PreviewPlayer.State.Loading

        findViewById<LottieAnimationView>(R.id.playPause)!!.isInvisible = isLoading
        findViewById<LottieAnimationView>(R.id.playPause)!!.contentDescription =
            resources.getString(if (state is PreviewPlayer.State.Idle) R.string.play else R.string.stop)
        when (state) {
            is PreviewPlayer.State.Playing -> findViewById<LottieAnimationView>(R.id.playPause)!!.progress =
                1f
            PreviewPlayer.State.Idle -> {
                findViewById<LottieAnimationView>(R.id.playPause)!!.speed = -1f
                findViewById<LottieAnimationView>(R.id.playPause)!!.playAnimation()
            }
            else -> Unit
        }

        findViewById<ProgressBar>(R.id.progress)!!.isInvisible = state is PreviewPlayer.State.Idle
        findViewById<ProgressBar>(R.id.progress)!!.isIndeterminate = isLoading

        if (state is PreviewPlayer.State.Playing) {
            findViewById<ProgressBar>(R.id.progress)!!.set(state.progress)
        }
    }
}
