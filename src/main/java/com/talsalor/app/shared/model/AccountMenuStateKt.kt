/*
 * Sample menu state with mockAccount and a fixed channel name; other fields default.
 */
package com.talsalor.app.shared.model

import com.talsalor.app.station.model.business.mockAccount

val mockAccountState = AccountMenuState(
    account = mockAccount,
    channelName = "Channel Name"
)
