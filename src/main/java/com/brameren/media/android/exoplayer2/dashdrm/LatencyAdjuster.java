/*
 * Runs on a Handler's message queue to keep live playback close to a 10 second latency target.
 * Timing data arrives as messages: the server clock offset against elapsedRealtime and the
 * stream's availability start time are stored. A first video chunk download time triggers a
 * one-off seek when the start adjustment flag is set. Each latency check computes the current
 * latency, switches playback speed between 1.02x and normal, and reports changed values to an
 * optional listener. Latency can only be computed once both the offset and the start time have
 * arrived.
 */
package com.brameren.media.android.exoplayer2.dashdrm;

import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.brameren.environment.Logger;
import com.brameren.system.Utilities;

import java.util.Locale;

/**
 * Listens to timing events and adjusts the player state to achieve configured application latency.
 */
public final class LatencyAdjuster extends Handler {
    public interface LatencyEventListener {
        void onLatencyChanged(long realTimeLatencyMs);
    }

    private final static String TAG = "LatencyAdjuster";
    /**
     * Speed 1.02 with pitch 1, applied while latency is above the target so the player slowly
     * catches up with the live edge.
     */
    private final static PlaybackParameters speedup = new PlaybackParameters(1.02f, 1f);
    /**
     * Sentinel for values not yet received. It is also the initial published latency, so the first
     * computed value normally differs from it and gets published.
     */
    private final static long NO_DATA = Long.MIN_VALUE;
    private final static long TARGET_APP_LATENCY_MS = 10000;
    private final static int MAGIC_SEEK_CORRECTION_MS = 2000;
    /**
     * Reused as the output object for Timeline.getPeriod, so each position lookup avoids
     * allocating a new Period.
     */
    private final Timeline.Period period = new Timeline.Period();

    private SimpleExoPlayer player;
    private final boolean startAdjustmentFeatureEnabled;

    private long elapsedRealTimeOffset = NO_DATA;
    private long availabilityStartTime = NO_DATA;
    private long lastPublishedToListenerLatencyMs = NO_DATA;
    private LatencyEventListener listener;

    LatencyAdjuster(SimpleExoPlayer player, boolean startAdjustmentFeatureEnabled) {
        this.player = Utilities.requireNonNull(player);
        this.startAdjustmentFeatureEnabled = startAdjustmentFeatureEnabled;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_CHECK_LATENCY:
                long latencyMs = calculateRealTimeLatencyMs();

                maybeSpeedupPlayback(latencyMs);

                // Publishing only on change keeps identical values away from the listener; while
                // no listener is set, the last published value stays unchanged.
                if (listener != null && latencyMs != lastPublishedToListenerLatencyMs) {
                    listener.onLatencyChanged(latencyMs);
                    lastPublishedToListenerLatencyMs = latencyMs;
                }

                break;
            case MSG_FIRST_VIDEO_CHUNK_LOADED:
                if (startAdjustmentFeatureEnabled) {
                    // The message obj must be a boxed Long holding the download time in
                    // milliseconds; the offset and start time messages below have the same
                    // requirement.
                    long firstVideoChunkDurationMs = (Long) msg.obj;
                    Logger.debug(TAG, "First video chunk downloaded in [" + firstVideoChunkDurationMs + " ms]");
                    adjustPlaybackStartingPosition(firstVideoChunkDurationMs);
                } else {
                    Logger.debug(TAG, "Start adjustment feature disabled");
                }
                break;
            case MSG_ELAPSED_REALTIME_OFFSET_UPDATE:
                elapsedRealTimeOffset = (long) msg.obj;
                break;
            case MSG_AVAILABILITY_START_TIME:
                availabilityStartTime = (long) msg.obj;
                break;
            default:
                Log.e(TAG, "Don't know how to handle " + msg);
        }
    }

    void setLatencyEventListener(LatencyEventListener listener) {
        this.listener = listener;
    }

    private void maybeSpeedupPlayback(long latencyMs) {
        // Example: 12,000 ms latency is above 10,000, so the 1.02x parameters are chosen. The 0 ms
        // returned when data is missing selects the default speed.
        boolean shouldSpeedUp = latencyMs > TARGET_APP_LATENCY_MS;
        PlaybackParameters desired = shouldSpeedUp ? speedup : PlaybackParameters.DEFAULT;

        // Parameters are set only when they differ, so the same speed is not re-applied on every
        // check.
        if (!player.getPlaybackParameters().equals(desired)) {
            player.setPlaybackParameters(desired);
        }
    }

    /**
     * Basing on channel's availability start time, current server time and time needed to download first video
     * chunk, LatencyAdjuster calculates at which point playback should start and shifts playback to achieve the
     * target latency.
     *
     * @param firstVideoChunkDurationMs duration of downloading first video chunk
     */
    private void adjustPlaybackStartingPosition(long firstVideoChunkDurationMs) {
        // Estimated server time: the device's elapsedRealtime shifted by the received offset.
        long currentServerTimeline = SystemClock.elapsedRealtime() + elapsedRealTimeOffset;

        long expectedPlaybackPosition = currentServerTimeline - availabilityStartTime - TARGET_APP_LATENCY_MS -
                firstVideoChunkDurationMs;
        long currentPlaybackPosition = getCurrentPlaybackPosition();

        // Shift by the difference between current and expected position, minus a fixed seek correction.
        long shiftPlaybackBackMillis = (currentPlaybackPosition - expectedPlaybackPosition - MAGIC_SEEK_CORRECTION_MS);

        Logger.debug(TAG, String.format(Locale.getDefault(),
                "Adjusting latency [%s ms] by shifting playback on: [%s ms]", calculateRealTimeLatencyMs(),
                shiftPlaybackBackMillis));
        // Example: server time minus start time of 100,000 ms and a 500 ms chunk give an expected
        // position of 89,500. A current position of 95,000 gives a shift of 95,000 - 89,500 -
        // 2,000 = 3,500, so playback seeks 3,500 ms back from the player's current position. A
        // negative shift seeks forward instead.
        player.seekTo(player.getCurrentPosition() - shiftPlaybackBackMillis);
    }

    private long calculateRealTimeLatencyMs() {
        // Without both values the result is 0, which also keeps maybeSpeedupPlayback at normal
        // speed.
        if (elapsedRealTimeOffset == NO_DATA || availabilityStartTime == NO_DATA) {
            Logger.error(TAG, "Not enough data to calculate real time latency");
            return 0;
        }

        long currentServerTime = SystemClock.elapsedRealtime() + elapsedRealTimeOffset;
        // The position within the period, added to the start time, gives the server time of the
        // media being shown, and latency is how far the current server time is ahead of it.
        // Example: server time 1,000,000, start time 900,000 and position 85,000 give 15,000 ms.
        long currentAvailabilityTime = availabilityStartTime + getCurrentPlaybackPosition();

        return currentServerTime - currentAvailabilityTime;
    }

    private long getCurrentPlaybackPosition() {
        long defaultPlaybackPos = player.getCurrentPosition();
        Timeline currentTimeline = player.getCurrentTimeline();

        if (!currentTimeline.isEmpty()) {
            int currentPeriodIndex = player.getCurrentPeriodIndex();
            Timeline.Period period = currentTimeline.getPeriod(currentPeriodIndex, this.period);

            // getCurrentPosition is measured in the window, so subtracting the period's offset
            // within the window gives a position inside the current period. With an empty
            // timeline, the window position is used as is.
            return defaultPlaybackPos - period.getPositionInWindowMs();
        } else {
            return defaultPlaybackPos;
        }
    }

    /**
     * Message codes read in handleMessage. The offset, start time and first chunk messages carry a
     * Long in obj.
     */
    static final int MSG_CHECK_LATENCY = 1;
    static final int MSG_FIRST_VIDEO_CHUNK_LOADED = 2;
    static final int MSG_ELAPSED_REALTIME_OFFSET_UPDATE = 3;
    static final int MSG_AVAILABILITY_START_TIME = 4;
}
