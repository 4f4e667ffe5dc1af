/*
 * Mutable holder of renderer settings with public fields. Defaults are automatic aspect-ratio,
 * echo-cancellation and hardware-decoding modes, mirroring on, and real audio and video devices.
 * The time-shift options reference is final, but its contents can be changed.
 */
package com.brameren.pcast;

import com.brameren.media.video.AspectRatioMode;

public final class RendererOptions {
    public AspectRatioMode aspectRatioMode = AspectRatioMode.AUTOMATIC;
    public boolean autoMirroringEnabled = true;
    public boolean useNullVideoDevice = false;
    public boolean useNullAudioDevice = false;
    public AudioEchoCancelationMode audioEchoCancelationMode = AudioEchoCancelationMode.AUTOMATIC;
    public HardwareAcceleratedDecodingMode hardwareAcceleratedDecodingMode = HardwareAcceleratedDecodingMode.AUTOMATIC;
    public final TimeShiftOptions timeShiftOptions = new TimeShiftOptions();
}
