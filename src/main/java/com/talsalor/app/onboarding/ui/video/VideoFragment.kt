/*
 * Plays one bundled raw-resource onboarding video beneath a title and detail text. The
 * OnboardingResource arrives in the arguments and is read in onCreate. onStart builds and prepares
 * a paused player, onResume starts playback, and onPause stops and rewinds it. onStop releases the
 * player. When a video that was set to play reaches its end, the host context is told through
 * VideoFragmentListener.
 */
package com.talsalor.app.onboarding.ui.video

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.talsalor.app.R
import com.talsalor.app.onboarding.model.OnboardingResource
import com.talsalor.app.shared.activity.TalsalorFragment
import com.talsalor.app.shared.ui.Insets
import kotlinx.android.synthetic.main.fragment_video.*
import timber.log.Timber

/**
 * The key under which newInstance stores the resource and onCreate reads it back.
 */
const val OnboardingResourceKey = "OnboardingResourceKey"

class VideoFragment : TalsalorFragment() {
    private lateinit var title: String
    private lateinit var detail: String
    private var videoThumbRes: Int = 0
    private var videoUrl: Int = 0

    /**
     * This is resolved on first use and throws if the host context does not implement the
     * interface.
     */
    internal val videoFragmentListener: VideoFragmentListener by lazy {
        context as? VideoFragmentListener ?: error("Context must implement VideoFragmentListener.")
    }

    private val playerListener: Player.Listener by lazy {
        object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // The end is reported only while playWhenReady is true, so reaching STATE_ENDED
                // while paused notifies nobody.
                if (playWhenReady && playbackState == Player.STATE_ENDED) {
                    videoFragmentListener.onVideoEndReached()
                }
            }
        }
    }

    // The raw resource is opened up front so its resolved uri can be used for the media item.
    private val videoSource: ProgressiveMediaSource? by lazy {
        // This is null when no context is attached. Being lazy, it is built once on the first
        // onStart, using the videoUrl set in onCreate, and reused afterwards.
        context?.run {
            val rawDataSource = RawResourceDataSource(this)
            rawDataSource.open(DataSpec(RawResourceDataSource.buildRawResourceUri(videoUrl)))

            // The factory always hands back this same instance, which is closed just below after
            // its uri is read.
            val factory = DataSource.Factory { rawDataSource }
            val openedUri = rawDataSource.uri
            rawDataSource.close()
            // A null uri makes the whole lazy value null, and onStart then prepares the player
            // with no media source.
            val uri = openedUri ?: return@lazy null

            ProgressiveMediaSource.Factory(factory)
                    .createMediaSource(MediaItem.Builder().setUri(uri).build())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments from newInstance are needed here, since onStart reads the lateinit title
        // and detail and would throw if they were never set.
        arguments?.let { args ->
            val onboardingResource = args.getParcelable<OnboardingResource>(OnboardingResourceKey)
                    ?: error("No Video URL passed to Fragment.")
            context?.run {
                videoUrl = onboardingResource.videoResource
                videoThumbRes = onboardingResource.videoThumb
                title = resources.getString(onboardingResource.titleTextResource)
                detail = resources.getString(onboardingResource.detailTextResource)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_video, container, false)
    }

    override fun onStart() {
        super.onStart()
        Timber.i("VF onStart: $videoUrl")

        Insets.run {
            // The bottom system window inset is added to the detail text's margin, keeping it
            // clear of the system bars.
            detailText.addSystemWindowInsetToMargin(bottom = true)
        }

        // A fresh player is built on every start because onStop releases and drops the previous
        // one.
        val player = SimpleExoPlayer.Builder(requireContext()).build()
        val playerView = videoView
        playerView.player = player
        playerView.useController = false
        // The player is prepared paused, and onResume is what starts playback.
        player.playWhenReady = false
        player.addListener(playerListener)

        videoSource?.let { player.setMediaSource(it) }

        player.prepare()

        videoThumb.setImageResource(videoThumbRes)
        toolbarTitle.text = title
        detailText.text = detail
    }

    override fun onResume() {
        super.onResume()
        Timber.i("VF onResume: $videoUrl")

        videoView.visibility = View.VISIBLE
        // Null-safe calls are used because the player is null between onStop and the next onStart.
        videoView.player?.playWhenReady = true
    }

    override fun onPause() {
        super.onPause()
        Timber.i("VF onPause: $videoUrl")

        videoView.player?.playWhenReady = false
        // Rewinding here means the video replays from the beginning on the next resume.
        videoView.player?.seekTo(0)
        videoView.visibility = View.GONE
    }

    override fun onStop() {
        super.onStop()
        Timber.i("VF onStop: $videoUrl")
        // The listener is detached before release, and the player is cleared so later null-safe
        // calls skip it.
        videoView.player?.removeListener(playerListener)
        videoView.player?.release()
        videoView.player = null
    }

    interface VideoFragmentListener {
        fun onVideoEndReached()
    }

    companion object {
        /**
         * The resource is packed into the arguments bundle under OnboardingResourceKey for
         * onCreate to read.
         */
        @JvmStatic fun newInstance(resources: OnboardingResource): VideoFragment {
            return VideoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(OnboardingResourceKey, resources)
                }
            }
        }
    }
}
