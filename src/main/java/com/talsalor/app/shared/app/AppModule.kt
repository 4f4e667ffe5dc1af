/*
 * Supplies app-wide Android objects to the Dagger graph, all taken from the Application given to
 * the constructor: context, resources, system services, preferences, an IO scheduler and the error
 * reporter. Unscoped providers run again for each injection, while @Singleton ones are built once
 * per component. RxSharedPreferences wraps the singleton SharedPreferences, so both read and write
 * the same preferences file.
 */
package com.talsalor.app.shared.app

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.media.AudioManager
import android.util.DisplayMetrics
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.talsalor.app.shared.ErrorReportingImpl
import com.talsalor.app.shared.errorReporting
import dagger.Module
import dagger.Provides
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import javax.inject.Singleton

@Module
class AppModule(val app: Application) {

    companion object {
        /**
         * Changing this name points the app at a different, empty preferences file, and values
         * stored under the old name are no longer read.
         */
        private const val PREFERENCES_NAME = "talsalor"
    }

    @Provides
    fun app(): Application = app

    /**
     * Context is bound to the Application itself, so an injected Context outlives any activity.
     */
    @Provides
    fun context(): Context = app

    @Provides
    fun resources(): Resources = app.resources

    @Provides
    fun displayMetrics(resources: Resources): DisplayMetrics {
        return resources.displayMetrics
    }

    @Provides
    fun notificationManager(): NotificationManager {
        return app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideRxSharedPreferences(sharedPreferences: SharedPreferences): RxSharedPreferences {
        return RxSharedPreferences.create(sharedPreferences)
    }

    @Provides
    @Singleton
    fun audioManager(context: Context): AudioManager {
        return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    @Provides
    @IoScheduler
    fun io(): Scheduler = Schedulers.io()

    /**
     * Returns the top-level errorReporting object. TalsalorApp also calls that object directly,
     * so injected and direct uses share one reporter.
     */
    @Provides
    @Singleton
    fun errorReporting(): ErrorReportingImpl = errorReporting
}
