/*
 * A Dagger singleton of OptionalSharedRelay typed to UnreadNotificationsCount, so every injection
 * point shares one instance; it adds no members.
 */
package com.talsalor.app.notifications

import com.talsalor.app.notifications.model.UnreadNotificationsCount
import com.talsalor.app.shared.rx.OptionalSharedRelay
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UnreadCountStore @Inject constructor() : OptionalSharedRelay<UnreadNotificationsCount>()
