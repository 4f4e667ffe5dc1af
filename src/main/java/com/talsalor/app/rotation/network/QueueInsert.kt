/*
 * Queue positions whose wire form is the lowercase rawValue, not the constant name.
 */
package com.talsalor.app.rotation.network

enum class QueueInsert(val rawValue: String) {
    Now("now"),
    Next("next"),
    Later("later")
}
