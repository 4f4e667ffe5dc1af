/*
 * Maps a release party share response to its url, which may be null.
 */
package com.talsalor.app.station.mapper

import com.talsalor.app.release_party.model.response.ReleasePartyShareResponse

fun ReleasePartyShareResponse.toModel(): String? = this.url
