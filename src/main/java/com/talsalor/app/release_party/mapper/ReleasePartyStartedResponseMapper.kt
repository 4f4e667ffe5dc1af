/*
 * Maps the release party carried by a started event, giving null when that mapping fails.
 */
package com.talsalor.app.release_party.mapper

import com.talsalor.app.release_party.model.business.ReleaseParty
import com.talsalor.app.release_party.model.response.ReleasePartyStartedResponse

fun ReleasePartyStartedResponse.toModel(): ReleaseParty? {
  return releaseParty.toModel()
}
