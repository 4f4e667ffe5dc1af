package com.talsalor.app.broadcast.store

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Declares an injectable singleton class that has no members.
 */
@Singleton
class BroadcastersDataStore @Inject constructor() {

}
