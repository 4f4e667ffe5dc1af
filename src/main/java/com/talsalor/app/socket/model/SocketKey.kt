/*
 * Maps each socket key to its string id, which can differ from the constant's name.
 */
package com.talsalor.app.socket.model

enum class SocketKey(val id: String) {
    Account("account"),
    Channel("channel"),
    Station("station"),
    ReleaseParty("buying_party"),
    DirectMessages("chatroom"),
    StreamingParty("streaming_party"),
    User("user"),
}
