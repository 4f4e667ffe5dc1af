/*
 * Holds a share result with two URL fields plus nested metadata and view data, all nullable.
 */
package com.talsalor.app.release_party.model.response

import com.squareup.moshi.Json

data class ReleasePartyShareResponse(
    @Json(name = "url") val url: String?,
    @Json(name = "metadata") val metadata: ReleasePartShareMetaData?,
    @Json(name = "branchIoUrl") val branchIoUrl: String?,
    @Json(name = "viewData") val viewData: ReleasePartyShareViewData?,
)
