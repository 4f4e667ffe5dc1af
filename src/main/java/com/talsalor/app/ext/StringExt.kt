/*
 * String helpers for hashing, URL encoding, token trimming, date parsing, country names, email
 * checks and keeping the last word from wrapping alone.
 */
package com.talsalor.app.ext

import android.util.Patterns
import androidx.compose.ui.text.AnnotatedString
import java.net.URLEncoder
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Produces the lowercase hex digest of the string's UTF-8 bytes, always 64 characters.
 */
fun String.asSha256(): String = MessageDigest.getInstance("SHA-256")
    .digest(toByteArray())
    .joinToString("") { String.format(Locale.US, "%02x", it) }

fun String.urlEncoded(): String = URLEncoder.encode(this, "utf-8")

/**
 * Drops the first 7 characters without checking them. Throws when the string is shorter than 7.
 */
fun String.trimBearerFromAuthToken(): String = substring(startIndex = 7)

fun AnnotatedString.Builder.appendSpace() = append(" ")

/**
 * The parse may fail for a string that does not match the pattern.
 */
fun String.toFormattedDate(pattern: String) = SimpleDateFormat(pattern, Locale.getDefault()).parse(this)

fun String.toCountryName(): String =
    Locale(Locale.getDefault().language, this).displayCountry
        ?: "Unknown Country Code"

fun String.trimCountryCodePrefix() = if (startsWith("+")) substring(1) else this

fun String.isEmailPattern() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Replacing the last space with a no-break space makes the final two words wrap as one unit.
 */
fun String.preventLastWordOrphan(): String {
    val lastIndexOfSpace = this.lastIndexOrNullOf(" ")
    return if (lastIndexOfSpace != null) {
        replaceRange(
            startIndex = lastIndexOfSpace,
            endIndex = lastIndexOfSpace + 1,
            replacement = "\u00A0",
        ).toString()
    } else {
        this
    }
}

/**
 * Maps lastIndexOf's -1 to null.
 */
fun String.lastIndexOrNullOf(string: String): Int? = lastIndexOf(string).takeIf { it != -1 }
