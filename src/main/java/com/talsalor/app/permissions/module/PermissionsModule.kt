/*
 * Dagger module that binds the PermissionsReducer interface to PermissionsStateReducer, so
 * injecting the interface yields that reducer.
 */
package com.talsalor.app.permissions.module

import com.talsalor.app.permissions.reducer.PermissionsReducer
import com.talsalor.app.permissions.reducer.PermissionsStateReducer
import dagger.Module
import dagger.Provides

@Module
class PermissionsModule {
    @Provides
    fun providePermissionsReducer(permissionReducer: PermissionsStateReducer): PermissionsReducer {
        return permissionReducer
    }
}
