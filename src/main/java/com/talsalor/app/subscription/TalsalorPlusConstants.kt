/*
 * Groups string error codes for missing boost-chat and GIF permissions.
 */
package com.talsalor.app.subscription

object TalsalorPlusConstants {
    const val BOOST_CHATS_NO_PERMISSION_ERROR_CODE = "2755"
    const val GIF_NO_PERMISSION_ERROR_CODE = "8155"
}
