package com.talsalor.app.base

import com.stripe.android.paymentsheet.PaymentSheet
import java.time.Duration

/**
 * Where the app's servers are and which keys it uses. Each value is read from the system property
 * "talsalor.<name>" when the object is made; without one, the app talks to a server on this
 * machine (http://127.0.0.1:8080, socket host 127.0.0.1).
 */
class Environment {
    val baseUrl: String = setting("baseUrl", "http://127.0.0.1:8080")

    /**
     * Retrofit base for bug reports, so it ends with a slash.
     */
    val stationBugUrl: String = setting("stationBugUrl", "$baseUrl/")

    val giphyKey: String = setting("giphyKey", "local")
    val agoraAppId: String = setting("agoraAppId", "local")
    val amplitudeKey: String = setting("amplitudeKey", "local")

    /**
     * Start of the remote-config keys ("<prefix>_app_data") and of the socket channel names.
     */
    val firebasePrefix: String = setting("firebasePrefix", "dev")
    val socketPrefix: String = setting("socketPrefix", "dev")

    val listeningLogsReportingInterval: Duration =
        Duration.ofSeconds(setting("listeningLogsReportingInterval", "30").toLong())

    val gPayEnvironment: PaymentSheet.GooglePayConfiguration.Environment =
        PaymentSheet.GooglePayConfiguration.Environment.valueOf(setting("gPayEnvironment", "Test"))

    val plusProductId: String = setting("plusProductId", "plus_basic")

    private val socketUrl: String = setting("socketUrl", "127.0.0.1")

    /**
     * Port and TLS of the Pusher socket server.
     */
    val socketPort: Int = setting("socketPort", "8080").toInt()
    val socketTls: Boolean = setting("socketTls", "false").toBoolean()
    private val webUrl: String = setting("webUrl", "$baseUrl/")

    /**
     * Host name of the Pusher socket server.
     */
    fun getSocketUrl(): String = socketUrl

    /**
     * Web site root; ends with a slash, since paths are appended to it directly.
     */
    fun getWebUrl(): String = webUrl

    private fun setting(name: String, default: String): String =
        System.getProperty("talsalor.$name") ?: default
}
