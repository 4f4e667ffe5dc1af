/*
 * Shortens counts into suffixed strings, and substitutes defaults for unexpected null strings
 * while reporting them.
 */
package com.talsalor.app.shared.util

import com.instabug.crash.CrashReporting
import com.instabug.crash.models.IBGNonFatalException
import java.security.InvalidParameterException
import timber.log.Timber

/**
 * Each step divides by 1000 with truncation, so 12345 gives 12K and 999999 gives 999K; negative
 * values are already below 1000 and return unchanged.
 */
fun Int.toShortString(): String {
    var integerToConvert = this
    listOf("", "K", "M", "B").forEach {
        if (integerToConvert < 1000) {
            return "$integerToConvert$it"
        } else {
            integerToConvert /= 1000
        }
    }

    throw InvalidParameterException("Integer exceeded 1 trillion.  Somehow :shrug:")
}

/**
 * Same scheme with more suffixes, so Long.MAX_VALUE ends as 9Q.
 */
fun Long.toShortString(): String {
    var integerToConvert = this
    listOf("", "K", "M", "B", "t", "q", "Q", "s").forEach {
        if (integerToConvert < 1000) {
            return "$integerToConvert$it"
        } else {
            integerToConvert /= 1000
        }
    }

    throw InvalidParameterException("Long exceeded 1 septillion.  Somehow :shrug:")
}

/**
 * On null it logs and reports a non-fatal whose fingerprint carries message, so "title" gives
 * "Showing unanticipated default: title." and no message gives "Showing unanticipated default.".
 */
fun String?.orUnanticipatedDefault(default: String, message: String? = null): String {
    return this ?: run {
        Timber.e(NullPointerException(), "Unexpected null String value")
        val messageDisplay = message?.let { ": $it." } ?: "."
        CrashReporting.report(IBGNonFatalException.Builder(NullPointerException()).setFingerprint("Showing unanticipated default$messageDisplay").build())
        default
    }
}
