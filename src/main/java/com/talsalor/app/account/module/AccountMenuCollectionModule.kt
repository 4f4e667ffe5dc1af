/*
 * Dagger module binding AccountMenuFullCollectionStateReducer as the implementation injected
 * wherever AccountMenuFullCollectionReducer is requested; @Binds needs no body.
 */
package com.talsalor.app.account.module

import com.talsalor.app.account.reducer.AccountMenuFullCollectionReducer
import com.talsalor.app.account.reducer.AccountMenuFullCollectionStateReducer

import dagger.Binds
import dagger.Module

@Module
abstract class AccountMenuCollectionModule {
    @Binds
    abstract fun provideChannelCollectionReducer(
        stateReducer: AccountMenuFullCollectionStateReducer
    ): AccountMenuFullCollectionReducer
}
