/*
 * Fixed sample Account with a negative id and ten all-access days.
 */
@file:JvmName("AccountKt")

package com.talsalor.app.station.model.business

val mockAccount =
    Account(
        id = -10,
        name = "station",
        isFollowing = false,
        allAccessDaysCount = 10,
        isAllAccess = true
    )
