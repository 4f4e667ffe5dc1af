/*
 * Formats times for display. A composable measures a timestamp's age against ServerTime and
 * returns a localized just-now, minutes, hours, days or weeks string. Long and Instant extensions
 * format a time in the device zone and locale, and a Duration extension renders a countdown.
 */
package com.talsalor.app.ext

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.talsalor.app.R
import com.talsalor.app.servertime.usecase.ServerTime
import java.time.Duration
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun toRelativeTimestamp(timestamp: Long, unit: TimeUnit = TimeUnit.SECONDS): String {
  // Age is measured against server time, and the input is first converted to milliseconds so both
  // sides share a unit. A future timestamp gives a negative age, which is under one minute and so
  // reads as just now.
  val now = ServerTime.nowMilli()
  val messageTime = unit.toMillis(timestamp)
  val duration = (now - messageTime).toDuration(DurationUnit.MILLISECONDS)

  return when {
    duration.inWholeMinutes < 1 -> stringResource(R.string.chat_timestamp_just_now)
    // For example, 90 minutes shows as 1 hour, 3 days as 3 days, and 20 days as 2 weeks through
    // integer division.
    duration.inWholeMinutes < 60 ->
      stringResource(R.string.chat_timestamp_minutes, duration.inWholeMinutes)
    duration.inWholeHours < 24 ->
      stringResource(R.string.chat_timestamp_hours, duration.inWholeHours)
    duration.inWholeDays < 7 -> stringResource(R.string.chat_timestamp_days, duration.inWholeDays)
    else -> stringResource(R.string.chat_timestamp_weeks, duration.inWholeDays / 7)
  }
}

fun Long.formatTimestamp(
  pattern: String = "h:mm a",
  timeUnit: TimeUnit = TimeUnit.MILLISECONDS,
): String {
  val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
  // Only the time of day is kept, so the default pattern gives e.g. "4:05 PM" and date fields in a
  // pattern cannot be filled.
  return LocalTime.ofInstant(Instant.ofEpochMilli(timeUnit.toMillis(this)), ZoneId.systemDefault())
    .format(formatter)
}

fun Instant.formatTimestamp(pattern: String = "h:mm a"): String {
  val formatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
  // Unlike the Long version, the date is kept, so the pattern may include date fields.
  return LocalDateTime.ofInstant(this, ZoneId.systemDefault()).format(formatter)
}

@Composable
fun formatThreadsTimeStamp(timestamp: Long): String {
  // Reads the timestamp as milliseconds, not the seconds default.
  return toRelativeTimestamp(timestamp, TimeUnit.MILLISECONDS)
}

fun Duration.formatAsCountdown(): String {
  // Only the parts are used, so hours are dropped (1h 4m 28s gives "4:28"), and seconds are not
  // zero-padded (4m 5s gives "4:5").
  val minutes = this.toMinutesPart()
  val seconds = this.toSecondsPart()

  return if (minutes > 0) {
    String.format(Locale.US, "%d:%d", minutes, seconds) // 4:28
  } else {
    String.format(Locale.US, "%d", seconds) // 32
  }
}
