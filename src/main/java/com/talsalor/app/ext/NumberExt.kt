/*
 * Formats numbers for display: short suffixed forms such as "1.23M", locale-grouped digits, US
 * prices, timer text, ordinals and progress fractions. The rounding helpers chain into each other:
 * formattedAfterLimit picks between grouped digits and formatted, and formatted rounds to
 * significant digits before toShortString divides by 1000 and adds the suffix. The Int variants
 * widen to Long and delegate.
 */
package com.talsalor.app.ext

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.security.InvalidParameterException
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.sqrt

/**
 * Divides by 1000 until the value is below 1000, then adds the suffix for the number of divisions.
 * For example, 1234567 becomes 1234.567 and then 1.234567, which prints as "1.23M". Negative
 * values are below 1000 at once, so they get no suffix.
 */
fun Long.toShortString(): String {
    var number = this.toDouble()
    val suffixes = listOf("", "K", "M", "B", "t", "q", "Q", "s")
    for (suffix in suffixes) {
        if (number < 1000) return number.decimalFormat("0.##") + suffix
        number /= 1000.0
    }
    throw InvalidParameterException(
        "Long exceeded 1 septillion.  Somehow :shrug:",
    )
}

/**
 * A new formatter is built on each call, using the default locale's symbols and HALF_UP rounding.
 */
fun Double.decimalFormat(pattern: String) = DecimalFormat(
    pattern,
    DecimalFormatSymbols(
        Locale.getDefault(),
    ),
).apply {
    roundingMode = RoundingMode.HALF_UP
}.format(this)

fun Int.formatted(
    significantDigits: Int = 3,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
): String = this.toLong().formatted(significantDigits, roundingMode)

/**
 * Rounding first keeps values near a boundary from printing as "1000K". For example, 999999 rounds
 * to 1000000 and prints as "1M".
 */
fun Long.formatted(
    significantDigits: Int = 3,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
): String = BigDecimal(this).round(
    MathContext(significantDigits, roundingMode),
).toLong().toShortString()

fun Int.formattedAfterLimit(
    limit: Int = 1_000_000,
    significantDigits: Int = 3,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
): String = this.toLong().formattedAfterLimit(limit, significantDigits, roundingMode)

/**
 * The comparison is strict, so a value equal to the limit still prints in full, for example
 * "1,000,000".
 */
fun Long.formattedAfterLimit(
    limit: Int = 1_000_000,
    significantDigits: Int = 3,
    roundingMode: RoundingMode = RoundingMode.HALF_UP,
): String = if (this > limit) {
    this.formatted(significantDigits, roundingMode)
} else {
    NumberFormat.getNumberInstance(Locale.US).format(this)
}

/**
 * Rounds up to the next multiple of increment, so 7 with increment 5 gives 7 + 3 = 10. Zero maps
 * to minimumValue. An increment of 0 throws ArithmeticException.
 */
fun Int.nextIncrementValue(
    increment: Int,
    minimumValue: Int,
): Int = when {
    this == 0 -> minimumValue
    this % increment == 0 -> this
    else -> this + (increment - (this % increment))
}

fun Int.formattedAfterLimitDefaultDashes(): String = if (this > 0) {
    this.formattedAfterLimit()
} else {
    "--"
}

fun Int.formattedWithSeparatorsOrDefaultDashes(): String = if (this > 0) {
    this.formatWithSeparators()
} else {
    "--"
}

fun Int.formatWithSeparators(): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(this)

fun Long.formatWithSeparators(): String = NumberFormat.getIntegerInstance(Locale.getDefault()).format(this)

/**
 * Minutes are not wrapped into hours, so 125000 ms gives "2:05".
 */
fun Long.formatMilliAsSecondsTimer(): String {
    val seconds = this / 1000
    val minutes = seconds / 60
    val remainingSeconds = seconds % 60
    return "$minutes:${String.format(Locale.US, "%02d", remainingSeconds)}"
}

fun Double.formatAsPrice(): String = NumberFormat.getCurrencyInstance(Locale.US).format(this)

/**
 * Takes the square root of the ratio, so 25 of 100 gives 0.5. When total is 0 and the value is
 * positive, the result is 1.
 */
fun Int.calculateSqrtProgress(total: Int): Float = when {
    this <= 0 -> {
        0f
    }

    this > total -> {
        1f
    }

    else -> {
        (this.toFloat() / total.toFloat()).let { sqrt(it) }.coerceIn(
            0f,
            1f,
        )
    }
}

/**
 * The teens rule is checked first, so 112 gives "112th" while 21 gives "21st".
 */
fun Int.toOrdinal(): String = this.toString() + when {
    this % 100 in 11..13 -> "th"
    this % 10 == 1 -> "st"
    this % 10 == 2 -> "nd"
    this % 10 == 3 -> "rd"
    else -> "th"
}
