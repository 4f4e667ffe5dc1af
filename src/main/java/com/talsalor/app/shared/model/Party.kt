package com.talsalor.app.shared.model

/**
 * A live content's party: a streaming party or a release party.
 */
interface Party {
}
