/*
 * Dagger subcomponent, scoped by PerService, that performs member injection into three service
 * classes through one inject overload per target type.
 */
package com.talsalor.app.shared.service

import com.talsalor.app.notifications.push.MessagingService
import com.talsalor.app.player.PlayerService
import com.talsalor.app.station.guesting.usecase.IsMutedByHostService

import dagger.Subcomponent

/**
 * Component used to inject Android Services.
 */
@PerService
@Subcomponent
interface ServiceComponent {

    fun inject(target: MessagingService)

    fun inject(target: PlayerService)

    fun inject(target: IsMutedByHostService)
}
