/*
 * Converts an Instant to a ZonedDateTime in the device's default zone.
 */
package com.talsalor.app.ext

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

fun Instant.toCurrentTimeZoneDateStamp(): ZonedDateTime {
  return atZone(ZoneId.of(ZoneId.systemDefault().toString()))
}
