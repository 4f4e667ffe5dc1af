/*
 * Sends the device's default time zone ID to the backend when it differs from the value passed in.
 * A null stored value never equals the device ID, so it always triggers an update.
 */
package com.talsalor.app.auth.usecase

import com.talsalor.app.account.repo.AccountRepo
import com.talsalor.app.util.Lumber
import java.util.TimeZone
import javax.inject.Inject

class TimeZoneUpdateUseCase @Inject constructor(private val accountRepo: AccountRepo) {
    suspend fun updateTimeZoneIfRequired(userId: Long, timezone: String?) {
        val deviceTimeZone = TimeZone.getDefault().id
        if (timezone != deviceTimeZone) {
            Lumber.i("Updating timezone on backend to $deviceTimeZone")
            accountRepo.updateTimeZone(userId.toString(), deviceTimeZone)
        }
    }
}
