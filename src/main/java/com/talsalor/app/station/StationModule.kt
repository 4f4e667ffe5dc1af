/*
 * Dagger module that supplies the station feature's network API interfaces. Each provider takes
 * the injected Retrofit instance and calls create to build an implementation of one endpoint
 * interface. The providers carry no scope annotation, so Dagger calls them again for every
 * injection, and each caller gets a newly created instance.
 */
package com.talsalor.app.station

import com.talsalor.app.report.service.ReportService
import com.talsalor.app.station.active.service.EmojiService
import com.talsalor.app.station.active.service.StationService
import com.talsalor.app.station.active.service.StationShowsService
import com.talsalor.app.station.chat.service.ChatService
import com.talsalor.app.station.guesting.service.BroadcastService
import com.talsalor.app.station.listeners.service.ListenersService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class StationModule {
    @Provides fun stationService(retrofit: Retrofit): StationService = retrofit.create(StationService::class.java)
    @Provides fun stationShowService(retrofit: Retrofit): StationShowsService = retrofit.create(StationShowsService::class.java)
    @Provides fun broadcastService(retrofit: Retrofit) : BroadcastService = retrofit.create(BroadcastService::class.java)
    @Provides fun chatService(retrofit: Retrofit): ChatService = retrofit.create(ChatService::class.java)
    @Provides fun listenersService(retrofit: Retrofit): ListenersService = retrofit.create(ListenersService::class.java)
    /**
     * ReportService lives in the report package, but it is built the same way from the same
     * Retrofit instance, so its calls share that instance's setup.
     */
    @Provides fun reportService(retrofit: Retrofit): ReportService = retrofit.create(ReportService::class.java)
    @Provides fun emojiService(retrofit: Retrofit): EmojiService = retrofit.create(EmojiService::class.java)
}
