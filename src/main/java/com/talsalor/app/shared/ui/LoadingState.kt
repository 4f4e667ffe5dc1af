/*
 * Either nothing is loading (Idle) or something is, tagged with a reason of type R; covariance
 * lets the single Idle object serve as a LoadingState of any reason type.
 */
package com.talsalor.app.shared.ui

sealed class LoadingState<out R> {
    object Idle : LoadingState<Nothing>()
    data class Loading<out R>(val reason: R) : LoadingState<R>()
}
