package com.talsalor.app.channel

import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * On screen: ana, signed in and no member of Ben's Room, opens it from home; its intro sheet's
 * button subscribes her to the channel (POST channelMember/channel/20/subscribe). Then the room's
 * menu leaves the channel, once confirmed, and joins it again: its buttons are enabled.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class, qualifiers = "w411dp-h891dp")
class ChannelIntroSheetJobTest {
    @Test
    fun introSheetAndRoomMenuJoinAndLeave() {
        val user = SignedInApp()
        AppHost.play("channel-intro", "wait 5000", "click Ben's Room", "wait 6000", "click Channel membership intro cta", "wait 2000",
            "click more options", "wait 1000", "click Leave channel", "wait 1000", "click Broadcasting confirm exit dialog confirm", "wait 2000",
            "click more options", "wait 1000", "click Join channel", "wait 2000")
        val memberships = user.send("/channelMember/me")
        assertTrue(memberships, "Ben's Room" in memberships)
    }
}
