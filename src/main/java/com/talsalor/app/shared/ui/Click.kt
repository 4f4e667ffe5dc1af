/*
 * Stateless singleton object with no members; its identity is its only content.
 */
package com.talsalor.app.shared.ui

object Click
