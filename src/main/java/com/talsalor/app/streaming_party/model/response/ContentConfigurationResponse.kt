/*
 * Moshi maps two nullable configurations, one for a met goal and one for an unmet goal; either may
 * be missing.
 */
package com.talsalor.app.streaming_party.model.response

import com.squareup.moshi.Json

data class ContentConfigurationResponse(
    @Json(name = "goal_met_configuration")
    val goalMetConfiguration: StreamingPartyConfigResponse?,
    @Json(name = "goal_unmet_configuration")
    val goalUnmetConfiguration: StreamingPartyConfigResponse?
)
