/*
 * Draws a centred, muted caption above a group of messages, built from a timestamp in seconds. A
 * timestamp that falls on today's date reads as "today at" plus a time. Any other timestamp reads
 * as a short date plus a time, with the wording taken from string resources.
 */
package com.talsalor.app.directmessages.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.talsalor.app.R
import com.talsalor.app.ext.formatTimestamp
import com.talsalor.app.ext.toFormattedDate
import com.talsalor.app.ext.toLocalDate
import com.talsalor.app.theme.TalsalorTheme
import java.time.LocalDate
import java.util.concurrent.TimeUnit

@Composable
fun DirectMessageTimeDateHeader(timestamp: Long) {
  // The check compares only calendar dates against the device's current date, so any earlier time
  // today still counts as today.
  val timestampText =
    if (timestamp.toLocalDate(TimeUnit.SECONDS) == LocalDate.now()) {
      stringResource(
        R.string.direct_messages_today_at,
        timestamp.formatTimestamp(timeUnit = TimeUnit.SECONDS)
      )
    } else {
      // The pattern "EEE, MMM d" gives an abbreviated weekday, an abbreviated month and the day of
      // the month, with no year.
      stringResource(
        R.string.direct_messages_date_at_time,
        timestamp.toFormattedDate(
          format = "EEE, MMM d",
          fromTimeUnit = TimeUnit.SECONDS

        ),
        timestamp.formatTimestamp(timeUnit = TimeUnit.SECONDS)
      )
    }

  // fillMaxWidth together with TextAlign.Center centres the caption across the whole width.
  Text(
    text = timestampText,
    modifier = Modifier
      .fillMaxWidth()
      .padding(8.dp),
    color = TalsalorTheme.fgMuted,
    textAlign = TextAlign.Center,
    style = MaterialTheme.typography.bodySmall
  )
}
