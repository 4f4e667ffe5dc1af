/*
 * Converts a CountryResponse into a Country, yielding null if the abbreviation or calling code is
 * null.
 */
package com.talsalor.app.auth.mapper

import com.talsalor.app.auth.model.business.Country
import com.talsalor.app.auth.model.response.CountryResponse

fun CountryResponse.toModel(): Country? {
    if (abbreviatedName != null && callingCode != null) {
        // A null name falls back to the abbreviation.
        return Country(name ?: abbreviatedName, abbreviatedName, callingCode, flag)
    }
    return null
}
