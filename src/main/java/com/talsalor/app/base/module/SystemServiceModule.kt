package com.talsalor.app.base.module

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.ConnectivityManager
import android.os.Vibrator
import android.os.VibratorManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * System services looked up on the application context.
 */
@Module
object SystemServiceModule {

    @Provides
    fun audioManager(@ApplicationContext context: Context): AudioManager =
        context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    /**
     * Only exists on API 31 and later; HapticsUseCase asks for it lazily on those versions.
     */
    @Provides
    fun vibrationManager(@ApplicationContext context: Context): VibratorManager =
        context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager

    @Provides
    fun legacyVibration(@ApplicationContext context: Context): Vibrator =
        @Suppress("DEPRECATION")
        context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @Provides
    fun connectivity(context: Application): ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Null on a device without sensors; ShakeDetector then does nothing.
     */
    @Provides
    fun sensorManager(@ApplicationContext context: Context): SensorManager? =
        context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?

    @Provides
    fun accelerometer(sensorManager: SensorManager?): Sensor? =
        sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
}
