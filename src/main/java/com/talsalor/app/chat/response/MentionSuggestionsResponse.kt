/*
 * A response body holding mention suggestions under the JSON key suggestions.
 */
package com.talsalor.app.chat.response

import com.squareup.moshi.Json

data class MentionSuggestionsResponse(
  @Json(name = "suggestions")
  val suggestions: List<MentionResponse>
)
