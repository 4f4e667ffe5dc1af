/*
 * Drives an ExoPlayer instance entirely from a dedicated HandlerThread: prepare, play, stop and
 * release each post a task to the worker handler, so player creation and every player call run on
 * that one thread in posting order. prepare has to be posted before play or stop, because those
 * tasks use the player field that prepare's task assigns. A nested listener turns the player's
 * state changes and errors into calls on the render device listener. Release queues the player
 * teardown on the worker thread and stops the worker looper from the main thread after a delay.
 */
package com.brameren.media.android.exoplayer2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.brameren.media.IRenderDeviceListener;
import com.brameren.media.RenderDevicePlaybackStatus;
import com.brameren.media.android.IPlayerRenderDevice;

/**
 * Exoplayer 2 Render Device
 */
final class PlayerRenderDevice implements IPlayerRenderDevice {
    /**
     * Grace period before the worker looper is quit. It gives the release task already queued on
     * that looper time to run, since quitting the looper discards messages still pending.
     */
    private final static int CLOSE_WORKER_THREAD_DELAY_MILLIS = 2000;
    private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());
    private final IRenderDeviceListener renderDeviceListener;
    private final HandlerThread handlerThread = new HandlerThread("Exoplayer 2 handler thread");

    private final Handler workerThreadHandler;
    private final ExoplayerFactory playerFactory;
    private SurfaceHolder surfaceHolder;
    private SimpleExoPlayer player;

    public PlayerRenderDevice(ExoplayerFactory playerFactory,
                              SurfaceHolder surfaceHolder,
                              IRenderDeviceListener renderDeviceListener) {

        // getLooper returns null for a thread that was never started, so the thread must be
        // started before the worker handler is bound to its looper.
        handlerThread.start();
        workerThreadHandler = new Handler(handlerThread.getLooper());
        this.playerFactory = playerFactory;
        this.surfaceHolder = surfaceHolder;
        this.renderDeviceListener = renderDeviceListener;
    }

    @Override
    public void release() {
        // Runs on the worker thread. The surface holder is cleared before the player is released.
        workerThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                surfaceHolder = null;
                if (player != null) {
                    player.release();
                }
            }
        });
        mainThreadHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handlerThread.quit();
            }
        }, CLOSE_WORKER_THREAD_DELAY_MILLIS);
    }

    @Override
    public void play() {
        workerThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                player.setPlayWhenReady(true);
            }
        });
    }

    @Override
    public void stop() {
        workerThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                player.stop();
            }
        });
    }

    public final void prepare() {
        workerThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                // Creating the player inside the posted task keeps it on the worker thread; the
                // worker handler is handed to the factory together with an event logger.
                player = playerFactory.createPlayer(workerThreadHandler, new EventLogger());
                player.addListener(new ExoToPhenixStateForwarder());
                // The surface holder from the constructor becomes the video output; if a release
                // task ran earlier on this thread, the holder is already null here.
                player.setVideoSurfaceHolder(surfaceHolder);
            }
        });
    }

    private class ExoToPhenixStateForwarder implements Player.EventListener {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // IDLE is reported as READY and BUFFERING reports nothing. READY splits on
            // playWhenReady: true gives PLAYING and false gives PAUSED, so a play call shows up
            // here once the player reaches READY.
            switch (playbackState) {
                case Player.STATE_IDLE:
                    renderDeviceListener.onPlaybackStatusChanged(RenderDevicePlaybackStatus.READY);
                    break;
                case Player.STATE_ENDED:
                    renderDeviceListener.onPlaybackStatusChanged(RenderDevicePlaybackStatus.ENDED);
                    break;
                case Player.STATE_BUFFERING:
                    break;
                case Player.STATE_READY:
                    if (playWhenReady) {
                        renderDeviceListener.onPlaybackStatusChanged(RenderDevicePlaybackStatus.PLAYING);
                    } else {
                        renderDeviceListener.onPlaybackStatusChanged(RenderDevicePlaybackStatus.PAUSED);
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPlayerError(ExoPlaybackException exception) {
            // Any playback error is passed on as a permanent failure, with no status change sent
            // alongside it.
            renderDeviceListener.onPermanentFailure(exception);
        }
    }
}
