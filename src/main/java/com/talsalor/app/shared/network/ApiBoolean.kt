/*
 * Pairs each of two constants with an integer: True with 1, False with 0.
 */
package com.talsalor.app.shared.network

enum class ApiBoolean(val value: Int) {
    True(1), False(0)
}
