/*
 * Three-way button state, where build maps true to On, false to Off and null to Hidden.
 */
package com.talsalor.app.shared.ui

enum class ButtonState {
    Hidden,
    Off,
    On
    ;

    companion object {
        fun build(value: Boolean?): ButtonState {
            return when (value) {
                true -> On
                false -> Off
                else -> Hidden
            }
        }
    }
}
