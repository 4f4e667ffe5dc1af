/*
 * Lists the search sections. Moshi maps each one to its JSON name, and each carries a display
 * label.
 */
package com.talsalor.app.search.model

import com.squareup.moshi.Json

enum class ReelSection(val displayName: String) {
    @Json(name = "On air")
    OnAir("On air"),

    @Json(name = "Channels")
    Channels("Channels"),

    @Json(name = "Coming up")
    ComingUp("Coming up"),

    @Json(name = "People")
    People("People"),

    @Json
    Unknown("Unknown")
    ;
}
