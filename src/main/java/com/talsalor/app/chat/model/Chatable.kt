/*
 * Common contract for chat items: a timestamp and a numeric id.
 */
package com.talsalor.app.chat.model

interface Chatable {
    val timeStamp: Long
    val id: Long
}
