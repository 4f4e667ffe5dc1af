/*
 * Two-level connection quality produced by the ping-based connection monitor.
 */
package com.talsalor.app.shared.network.connection

enum class NetworkConnection {
    Slow,
    Good
}
