/*
 * Qualifier that separates the bug reporter's Retrofit from other Retrofit bindings.
 */
package com.talsalor.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BugReporterRetrofit()
