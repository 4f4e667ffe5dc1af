/*
 * Predefined Country values; @JvmName compiles these top-level properties into a JVM class named
 * CountryKt, so Java callers reach them as static members of that class.
 */
@file:JvmName("CountryKt")

package com.talsalor.app.auth.model.business

val COUNTRY_US = Country(
    name = "United States",
    abbreviatedName = "US",
    callingCode = "+1",
    flag = "\uD83C\uDDFA\uD83C\uDDF8"
)

val PREVIEW_COUNTRY_MX = Country(
    name = "Mexico",
    abbreviatedName = "MX",
    callingCode = "+52",
    flag = "\uD83C\uDDF2\uD83C\uDDFD"
)

val PREVIEW_COUNTRY_ES = Country(
    name = "Spain",
    abbreviatedName = "ES",
    callingCode = "+34",
    flag = "\uD83C\uDDEA\uD83C\uDDF8"
)

val PREVIEW_COUNTRY_GB = Country(
    name = "United Kingdom",
    abbreviatedName = "GB",
    callingCode = "+44",
    flag = "\uD83C\uDDEC\uD83C\uDDE7"
)

/**
 * Shares calling code +1 with COUNTRY_US, so callingCode alone does not identify a country, while
 * displayText differs ("CA+1" vs "US+1").
 */
val PREVIEW_COUNTRY_CA = Country(
    name = "Canada",
    abbreviatedName = "CA",
    callingCode = "+1",
    flag = "\uD83C\uDDE8\uD83C\uDDE6"
)
