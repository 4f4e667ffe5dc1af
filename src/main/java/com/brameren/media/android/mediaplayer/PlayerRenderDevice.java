/*
 * Wraps a MediaPlayer for a single media URI and turns asynchronous preparation into deferred
 * commands. The constructor starts preparation, while play and stop only record the latest
 * request. That request is carried out once onPrepared marks the player prepared, or right away if
 * it already is. Stopping re-prepares the player so a later play can start it again. Failures
 * during setup or from the player reach the listener as FAILED followed by a permanent failure.
 */
package com.brameren.media.android.mediaplayer;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.brameren.environment.android.AndroidContext;
import com.brameren.media.IRenderDeviceListener;
import com.brameren.media.RenderDevicePlaybackStatus;
import com.brameren.media.android.IPlayerRenderDevice;
import com.brameren.media.video.AspectRatioMode;

/**
 * Player render device which wraps Android Media Player.
 */
final class PlayerRenderDevice implements IPlayerRenderDevice, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {
    private final static String TAG = "PlayerRenderDevice";
    /**
     * Only the latest request is kept: play followed by stop before preparation finishes leads to
     * just the stop being carried out.
     */
    private StateRequested stateRequested = StateRequested.NONE;
    private boolean prepared = false;

    private final IRenderDeviceListener renderDeviceListener;
    private final MediaPlayer mediaPlayer;

    public PlayerRenderDevice(String mediaUri,
                              @SuppressWarnings("unused") AspectRatioMode mode,
                              SurfaceHolder holder,
                              IRenderDeviceListener renderDeviceListener) {
        this.renderDeviceListener = renderDeviceListener;
        mediaPlayer = new MediaPlayer();

        try {
            mediaPlayer.setDataSource(AndroidContext.getContext(), Uri.parse(mediaUri));
            mediaPlayer.setDisplay(holder);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            renderDeviceListener.onPlaybackStatusChanged(RenderDevicePlaybackStatus.FAILED);
            renderDeviceListener.onPermanentFailure(e);
        }
    }

    @Override
    public synchronized void play() {
        // synchronized because onPrepared may run on another thread and reads the same request and
        // prepared flag.
        stateRequested = StateRequested.PLAY;
        changeStateIfRequestedAndPrepared();
    }

    @Override
    public synchronized void stop() {
        stateRequested = StateRequested.STOP;
        changeStateIfRequestedAndPrepared();
    }

    @Override
    public synchronized void release() {
        // Listeners are detached first so no prepared or error callback reaches this object after
        // release.
        mediaPlayer.setOnPreparedListener(null);
        mediaPlayer.setOnErrorListener(null);
        prepared = false;

        try {
            // stop throws IllegalStateException in states where stopping is not allowed; it is
            // ignored so that release still runs.
            mediaPlayer.stop();
        } catch (IllegalStateException ignored) {
        }

        mediaPlayer.release();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        renderDeviceListener.onPlaybackStatusChanged(RenderDevicePlaybackStatus.FAILED);
        renderDeviceListener.onPermanentFailure("Failed with what [" + what + "] and extra [" + extra + "]");

        // Returning false tells MediaPlayer that the error was not handled here.
        return false;
    }

    @Override
    public synchronized void onPrepared(MediaPlayer mp) {
        prepared = true;
        // The scaling mode is set on each preparation, including the re-preparation after a stop.
        mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        changeStateIfRequestedAndPrepared();
    }

    private synchronized void changeStateIfRequestedAndPrepared() {
        if (stateRequested != StateRequested.NONE && prepared) {
            switch (stateRequested) {
                case PLAY:
                    mediaPlayer.start();
                    renderDeviceListener.onPlaybackStatusChanged(RenderDevicePlaybackStatus.PLAYING);
                    break;
                case STOP:
                    mediaPlayer.stop();
                    prepared = false;
                    // prepared is cleared and preparation restarted, so the next play waits for
                    // onPrepared again; READY is reported without waiting for it.
                    mediaPlayer.prepareAsync();
                    renderDeviceListener.onPlaybackStatusChanged(RenderDevicePlaybackStatus.READY);
                    break;
                default:
            }

            // The request is consumed so a later onPrepared does not repeat it.
            stateRequested = StateRequested.NONE;
        }
    }

    private enum StateRequested {
        PLAY, STOP, NONE;
    }
}
