/*
 * Provides one injected, singleton SharedRelay of weekly MostPopular data, seeded with a
 * default-constructed MostPopular.
 */
package com.talsalor.app.request.stores

import com.talsalor.app.request.model.MostPopular
import com.talsalor.app.shared.rx.SharedRelay

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MostPopularWeekStore
    @Inject
    constructor(): SharedRelay<MostPopular>(MostPopular())
