/*
 * Qualifier that separates the bug reporter's OkHttpClient from other OkHttpClient bindings.
 */
package com.talsalor.android.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class BugReporterOkHttp
