/*
 * Contract for views that can scroll their content back to the top.
 */
package com.talsalor.app.main.ui

interface ScrollableView {
    fun scrollToTop()
}
