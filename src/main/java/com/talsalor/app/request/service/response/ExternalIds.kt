/*
 * Holds an optional ISRC code, which stays null when it is absent.
 */
package com.talsalor.app.request.service.response

data class ExternalIds(
    val isrc: String?
)
