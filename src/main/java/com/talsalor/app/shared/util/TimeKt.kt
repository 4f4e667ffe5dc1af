package com.talsalor.app.shared.util

import java.util.Date

/**
 * Gets the current time in milliseconds since January 1, 1970, 00:00:00 GMT.
 *
 * @return the current time in milliseconds since January 1, 1970, 00:00:00 GMT.
 */
fun now(): Long = Date().time
