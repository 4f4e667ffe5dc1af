/*
 * Report reasons, each paired with a fixed lowercase raw string value.
 */
package com.talsalor.app.report.model

enum class BanReason(val rawValue: String) {
    Spam("spam"),
    Abusive("abusive"),
    DontLike("dont_like")
}
