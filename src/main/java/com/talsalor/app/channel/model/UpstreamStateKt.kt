/*
 * Sample upstream on mockChannel whose ten-second window starts when this value is initialized.
 */
package com.talsalor.app.channel.model

import com.talsalor.app.live_content.model.business.mockChannel
import java.time.Duration

val mockUpstream = UpstreamState(duration = Duration.ofSeconds(10), channel = mockChannel)
