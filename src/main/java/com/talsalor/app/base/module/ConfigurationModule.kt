package com.talsalor.app.base.module

import com.talsalor.app.base.AppVersion
import com.talsalor.app.base.Environment
import dagger.Module
import dagger.Provides

@Module
class ConfigurationModule {

    /**
     * Servers and keys, read from the process's settings (see Environment).
     */
    @Provides
    fun provideEnvironment(): Environment = Environment()

    @Provides
    fun appVersion(): AppVersion = AppVersion.Current
}
