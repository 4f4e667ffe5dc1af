/*
 * Empty marker interface that declares no members, so implementing it adds no behaviour.
 */
package com.talsalor.app.base.reducer

interface Reducer
