/*
 * Qualifier for the Scheduler that AppModule supplies from Schedulers.io().
 */
package com.talsalor.app.shared.app

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoScheduler
