/*
 * Maps an AuthResponse to an AuthInfo, returning null when the response carries no id.
 */
package com.talsalor.app.auth.mapper

import com.talsalor.app.auth.model.business.AuthInfo
import com.talsalor.app.auth.model.response.AuthResponse

fun AuthResponse.toModel(): AuthInfo? {
    return id?.let {
        AuthInfo(
            id,
            email,
            timeZone
        )
    }
}
