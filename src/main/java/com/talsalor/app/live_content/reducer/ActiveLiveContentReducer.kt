/*
 * Reducer that exposes the active live content's station and channel, either of which may be null.
 */
package com.talsalor.app.live_content.reducer

import com.talsalor.app.base.reducer.Reducer
import com.talsalor.app.live_content.model.business.Channel
import com.talsalor.app.live_content.model.business.Station

interface ActiveLiveContentReducer: Reducer {
    val station: Station?
    val channel: Channel?
}
