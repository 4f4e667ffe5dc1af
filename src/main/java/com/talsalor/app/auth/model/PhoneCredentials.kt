/*
 * Holds a country code, phone number and password together as one plain value.
 */
package com.talsalor.app.auth.model

class PhoneCredentials(
    val countryCode: String,
    val phoneNumber: String,
    val password: String
)
