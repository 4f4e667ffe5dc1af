/*
 * Trial GIF counts; with no @Json names, the JSON keys must match the property names.
 */
package com.talsalor.app.subscription.model.response

data class PlusTrialGifsResponse(
    val remaining: Int?,
    val total: Int?,
)
