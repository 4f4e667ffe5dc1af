/*
 * Lists the reel sections; two use spaced JSON names, while People uses its enum name.
 */
package com.talsalor.app.shared.response

import com.google.gson.annotations.SerializedName

enum class ReelSection {
    @SerializedName("On air")
    OnAir,

    @SerializedName("Coming up")
    ComingUp,

    People,
}
