/*
 * Looks up the device's country and formats and validates phone numbers using Android's telephony
 * and pattern utilities.
 */
package com.talsalor.app.util

import android.content.Context
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import android.util.Patterns

object PhoneUtils {
    fun getDeviceCountry(context: Context): String? {
        // Null if the telephony service is unavailable; the code comes from the current network.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
        return telephonyManager?.networkCountryIso
    }

    fun formatPhoneNumber(
        countryCode: String,
        phoneNumber: String
    ): String {
        val fullNumber = "$countryCode$phoneNumber"
        // "US" is the region used for parsing; if formatting fails, the plain concatenation is
        // returned.
        return PhoneNumberUtils.formatNumberToE164(fullNumber, "US") ?: fullNumber
    }

    fun isValidPhoneNumber(
        countryCode: String,
        phoneNumber: String
    ): Boolean {
        // Only phoneNumber is matched against the pattern; countryCode merely has to be non-empty.
        return countryCode.isNotEmpty() &&
            phoneNumber.isNotEmpty() &&
            Patterns.PHONE.matcher(phoneNumber).matches()
    }
}
