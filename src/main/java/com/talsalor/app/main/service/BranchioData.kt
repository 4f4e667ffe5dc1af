/*
 * Holds link parameters deserialized by Gson, which maps each property from the JSON key named in
 * its SerializedName annotation; every field is nullable and defaults to null.
 */
package com.talsalor.app.main.service

import com.google.gson.annotations.SerializedName

data class BranchioData(
    @SerializedName("~id")
    val linkId: Long? = null,
    @SerializedName("+non_branch_link")
    val outsideLink: String? = null,
    @SerializedName("+clicked_branch_link")
    val clicked: Boolean? = null,
    @SerializedName("+is_first_session")
    val firstSession: Boolean? = null,
    @SerializedName("+click_timestamp")
    val clickTimestamp: Long? = null,
    @SerializedName("deepLink")
    val deeplink: String? = null
)
