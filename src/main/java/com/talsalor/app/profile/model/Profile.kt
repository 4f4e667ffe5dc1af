/*
 * Pairs a user with their station data and defines an empty sentinel profile.
 */
package com.talsalor.app.profile.model

import com.talsalor.app.shared.model.Station
import com.talsalor.app.shared.model.User

data class Profile(
    val user: User,
    val station: ProfileStation
) {
    /**
     * Uses data-class equality, so any profile whose fields all match NONE counts as invalid.
     */
    fun isValid(): Boolean = this != NONE

    companion object {
        val NONE = Profile(User.NONE, ProfileStation(Station.Id(0)))
    }
}
