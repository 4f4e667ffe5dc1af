/*
 * Hilt bindings for the collection feature, installed in ViewModelComponent so view models can
 * inject these abstractions.
 */
package com.talsalor.app.collection.module

import com.talsalor.app.collection.reducer.CollectionReducer
import com.talsalor.app.collection.reducer.CollectionStateReducer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 *  Bindings hilt module for the collection feature
 *
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class CollectionBindingsModule {
    /**
     * Any request for CollectionReducer gets a CollectionStateReducer, built by its own injected
     * constructor.
     */
    @Binds
    abstract fun provideChannelCollectionReducer(
        stateReducer: CollectionStateReducer
    ): CollectionReducer
}
