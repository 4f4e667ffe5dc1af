/*
 * Qualifier selecting the tracker of user socket subscriptions.
 */
package com.talsalor.app.socket.module

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class UserSockets
