/*
 * Formats the full number as E.164 with "US" as the default region, falling back to the raw full
 * number when formatting returns null.
 */
@file:JvmName("PhoneNumberKt")

package com.talsalor.app.auth.model

import android.telephony.PhoneNumberUtils

fun PhoneNumber.format(): String =
    PhoneNumberUtils.formatNumberToE164(fullNumber, "US") ?: fullNumber
