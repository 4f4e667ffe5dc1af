/*
 * Enumerates the two party kinds, StreamingParty and ReleaseParty.
 */
package com.talsalor.app.shared.model

enum class PartyType {
    StreamingParty,
    ReleaseParty
}
