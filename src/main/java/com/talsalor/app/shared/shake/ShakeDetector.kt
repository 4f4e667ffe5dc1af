/*
 * Watches accelerometer samples and opens the bug reporter when the device is shaken hard enough.
 * startListeningIfEnabled checks the repository's shake-to-open setting before registering, while
 * startListening and stopListening add and remove this instance on the sensor manager. Each sample
 * arriving more than 100 ms after the last accepted one is compared with that accepted reading.
 * The axis change, divided by the elapsed time, is then tested against the shake threshold, and
 * the last time and axis values carry over between callbacks.
 */
package com.talsalor.app.shared.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import com.talsalor.app.bug_reporter.repository.BugReporterRepository
import com.talsalor.app.util.Lumber
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.sqrt

@Singleton
class ShakeDetector @Inject constructor(
    private val sensorManager: SensorManager?,
    private val accelerometer: Sensor?,
    private val bugReporterRepository: BugReporterRepository
) : SensorEventListener {

    companion object {
        /**
         * Compared with distance / elapsed ms * 10000, so an axis change of 90 over 150 ms gives
         * 6000 and triggers, while 60 over 150 ms gives exactly 4000 and does not.
         */
        private const val SHAKE_THRESHOLD = 4000
        private const val TIME_THRESHOLD = 100 // Minimum time between samples in ms
    }

    /**
     * Starting at 0 lets the first sample pass the time check; dividing by the huge epoch gap
     * makes its speed negligible, so it only seeds the stored axes.
     */
    private var lastUpdate: Long = 0
    private var lastX = 0f
    private var lastY = 0f
    private var lastZ = 0f

    suspend fun startListeningIfEnabled() {
        if (bugReporterRepository.getShakeToOpenEnabled()) {
            Lumber.i("Shake to open enabled, starting listener")
            startListening()
        } else {
            Lumber.i("Shake to open disabled, skipping listener")
        }
    }

    fun startListening() {
        // Registration happens only when both the accelerometer and the sensor manager are
        // non-null; otherwise a warning is logged.
        accelerometer?.let {
            sensorManager?.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_UI
            ) ?: Lumber.w("no sensor manager")
        } ?: Lumber.w("no accelerometer")
    }

    fun stopListening() {
        sensorManager?.unregisterListener(this)
    }

    override fun onSensorChanged(event: SensorEvent?) {
        if (event == null) return
        val currentTime = System.currentTimeMillis()
        val diffTime = currentTime - lastUpdate
        // Samples too close together are dropped without touching the stored values, so the next
        // comparison still spans at least the threshold.
        if (diffTime > TIME_THRESHOLD) {
            lastUpdate = currentTime
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            val speed = sqrt(
                ((x - lastX) * (x - lastX) + (y - lastY) * (y - lastY) + (z - lastZ) * (z - lastZ)).toDouble()
            ) / diffTime * 10000
            if (speed > SHAKE_THRESHOLD) {
                // Every accepted sample above the threshold calls this again, so a sustained shake
                // can request the reporter several times.
                bugReporterRepository.showBugReporter(true)
            }
            // Stored after the check so the next sample is measured against this one.
            lastX = x
            lastY = y
            lastZ = z
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        // no-op
    }
}
