/*
 * Pairs a title string with a description string as one value.
 */
package com.talsalor.app.launch.landing.model

data class LandingPageTexts(
    val titleText: String,
    val descriptionText: String
)
