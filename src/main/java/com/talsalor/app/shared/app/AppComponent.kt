/*
 * Declares the root Dagger graph for the whole app. The listed modules supply its bindings, and
 * TalsalorApp receives its fields through inject. The activity and service graphs are reached from
 * here, so they can use the same app-wide bindings.
 */
package com.talsalor.app.shared.app

import com.talsalor.app.analytics.AnalyticsModule
import com.talsalor.app.auth.AuthModule
import com.talsalor.app.discovery.DiscoveryModule
import com.talsalor.app.leaderboard.LeaderboardModule
import com.talsalor.app.main.MainModule
import com.talsalor.app.onboarding.OnboardingModule
import com.talsalor.app.player.broadcast.phenix.PhenixModule
import com.talsalor.app.player.provider.spotify.PlayerModule
import com.talsalor.app.player.pusher.PusherModule
import com.talsalor.app.request.RequestModule
import com.talsalor.app.rotation.RotationModule
import com.talsalor.app.shared.activity.ActivityComponent
import com.talsalor.app.shared.network.NetworkModule
import com.talsalor.app.shared.service.ServiceComponent
import com.talsalor.app.show.ShowModule
import com.talsalor.app.station.StationModule
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AnalyticsModule::class,
        AppModule::class,
        AuthModule::class,
        DiscoveryModule::class,
        GsonModule::class,
        LeaderboardModule::class,
        MainModule::class,
        NetworkModule::class,
        OnboardingModule::class,
        PlayerModule::class,
        PhenixModule::class,
        PusherModule::class,
        RotationModule::class,
        ShowModule::class,
        StationModule::class,
        RequestModule::class
    ]
)
interface AppComponent {

    fun inject(app: TalsalorApp)

    /**
     * Dagger builds a new child graph on each call, layered on this component's bindings.
     */
    fun activityComponent(): ActivityComponent

    fun serviceComponent(): ServiceComponent
}
