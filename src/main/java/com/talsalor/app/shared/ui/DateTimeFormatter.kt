/*
 * Turns dates, instants and elapsed-time values into display strings for the UI. Each relative
 * method first asks the day-matching extensions (isToday, isTomorrow, isYesterday) whether the
 * value falls on a nearby day. On a match it returns a localized resource string; otherwise it
 * falls back to a fixed pattern. The SimpleDateFormat patterns are built lazily on first use and
 * then reused by every caller of this singleton. Elapsed-time text is assembled from an
 * ElapsedTime unit and amount, with optional short forms and an "ago" wrapper.
 */
package com.talsalor.app.shared.ui

import android.content.Context
import android.content.res.Resources
import com.talsalor.app.R
import com.talsalor.app.shared.model.ElapsedTime
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale

object DateTimeFormatter {
    /**
     * Pins month and weekday names and the AM/PM marker in the SimpleDateFormat patterns to US
     * English; the java.time branches below pass no locale, so they use the default one.
     */
    internal val locale: Locale = Locale.US

    /**
     * A 12-hour clock with a padded hour, e.g. "Tue, Mar 5, 09:30 PM".
     */
    private val dateWithTime: SimpleDateFormat by lazy { SimpleDateFormat("EEE, MMM d, hh:mm a", locale) }
    private val date: SimpleDateFormat by lazy { SimpleDateFormat("EEE, MMM d", locale) }
    private val dateShortFormat: SimpleDateFormat by lazy { SimpleDateFormat("MMM d", locale) }
    private val dateFullFormat: SimpleDateFormat by lazy { SimpleDateFormat("MMM d, yyyy", locale) }
    private val timeFormat: SimpleDateFormat by lazy { SimpleDateFormat("hh:mm a", locale) }
    private val recentDateTimeFormat: SimpleDateFormat by lazy { SimpleDateFormat("EEE @ hh:mm a", locale) }

    fun relativeDate(resources: Resources, forDate: Date): String =
        when {
            // The fallback yields e.g. "Tue, Mar 5", with no year and no time.
            forDate.isToday() -> resources.getString(R.string.today)
            forDate.isTomorrow() -> resources.getString(R.string.tomorrow)
            forDate.isYesterday() -> resources.getString(R.string.yesterday)
            else -> date.format(forDate)
        }

    fun relativeDate(resources: Resources, forInstant: Instant): String =
        when {
            // The instant is read as a date in the system default zone; the fallback uses the
            // medium localized style instead of the fixed patterns.
            forInstant.isToday() -> resources.getString(R.string.today)
            forInstant.isTomorrow() -> resources.getString(R.string.tomorrow)
            forInstant.isYesterday() -> resources.getString(R.string.yesterday)
            else ->
                forInstant.atZone(ZoneId.systemDefault()).toLocalDate().format(
                    java.time.format.DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM),
                )
        }

    fun relativeDate(
        resources: Resources,
        forLocalDate: LocalDate,
    ): String =
        when {
            // The fallback spells out the weekday and month in full, e.g. "Tuesday, March 5".
            forLocalDate.isToday() -> resources.getString(R.string.today)
            forLocalDate.isTomorrow() -> resources.getString(R.string.tomorrow)
            forLocalDate.isYesterday() -> resources.getString(R.string.yesterday)
            else -> forLocalDate.format(java.time.format.DateTimeFormatter.ofPattern("eeee, MMMM d"))
        }

    fun dateWithTime(
        resources: Resources,
        date: Date,
    ): String =
        when {
            // Only today and yesterday get a label here; a date tomorrow falls through to the full
            // pattern, e.g. "Wed, Mar 6, 10:00 AM".
            date.isToday() -> resources.getString(R.string.today) + " " + timeFormat(date)
            date.isYesterday() -> resources.getString(R.string.yesterday) + " " + timeFormat(date)
            else -> dateWithTime.format(date)
        }

    /**
     * Feeds formatHomeScheduledShow: "today" or "tomorrow", else a short date such as "Mar 7".
     */
    private fun todayOrTomorrowDate(
        resources: Resources,
        date: Date,
    ): String =
        when {
            date.isToday() -> resources.getString(R.string.today)
            date.isTomorrow() -> resources.getString(R.string.tomorrow)
            else -> dateShort(date)
        }

    fun dateShort(date: Date): String = dateShortFormat.format(date)

    fun dateFullFormat(date: Date): String = dateFullFormat.format(date)

    fun timeFormat(date: Date): String = timeFormat.format(date)

    fun recentDateTimeFormat(date: Date): String = recentDateTimeFormat.format(date)

    /**
     * The scheduled_show resource receives two arguments: the day label and the "hh:mm a" time.
     */
    fun formatHomeScheduledShow(resources: Resources, date: Date): String =
        resources.getString(R.string.scheduled_show, todayOrTomorrowDate(resources, date), timeFormat(date))

    fun formatElapsed(context: Context, date: Date, short: Boolean = false, withAgo: Boolean = false): String =
        formatElapsed(context, ElapsedTime.of(date), short, withAgo)

    fun formatElapsed(context: Context, elapsedTime: ElapsedTime, short: Boolean = false, withAgo: Boolean = false): String {
        // Now maps to a single fixed string that carries no amount.
        var formattedTime = when (elapsedTime.unit) {
            ElapsedTime.Unit.Now -> context.getString(R.string.elapsed_time_now)

            else -> {
                val resId = when (elapsedTime.unit) {
                    ElapsedTime.Unit.Minutes -> if (short) R.string.elapsed_time_short_mins else R.string.elapsed_time_mins
                    ElapsedTime.Unit.Hours -> if (short) R.string.elapsed_time_short_hours else R.string.elapsed_time_hours
                    ElapsedTime.Unit.Days -> if (short) R.string.elapsed_time_short_days else R.string.elapsed_time_days
                    ElapsedTime.Unit.Weeks -> if (short) R.string.elapsed_time_short_weeks else R.string.elapsed_time_weeks
                    ElapsedTime.Unit.Months -> if (short) R.string.elapsed_time_short_months else R.string.elapsed_time_months
                    else -> if (short) R.string.elapsed_time_short_years else R.string.elapsed_time_years
                }
                // The long form is pluralised by appending "s". For example, Hours with amount 3
                // and short=false gives the elapsed_time_hours text formatted with 3, plus "s". An
                // amount of 1, or any short form, gets no suffix.
                context.getString(resId, elapsedTime.amount) + (if (elapsedTime.amount > 1 && !short) "s" else "")
            }
        }
        // The ago resource wraps the text built above, but never the Now text.
        if (withAgo && elapsedTime.unit != ElapsedTime.Unit.Now) formattedTime = context.getString(R.string.ago, formattedTime)
        return formattedTime
    }
}
