package com.talsalor.app.chat

import com.talsalor.app.TalsalorApplication
import com.talsalor.app.host.AppHost
import com.talsalor.app.host.SignedInApp
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * On screen: in Ben's Room, a message typed in the room goes with the send button of the
 * input's row, above the keyboard.
 */
@RunWith(AppHost.Runner::class)
@Config(application = TalsalorApplication::class, qualifiers = "w411dp-h891dp", shadows = [AppHost.Keyboard::class, AppHost.KeyboardFrame::class])
class ChatSendJobTest {
    @Test
    fun typedMessageIsSentFromTheRoom() {
        val user = SignedInApp()
        // The send button (an icon) sits at the end of the row under the input, just above the keyboard.
        AppHost.play("chat-send", "wait 5000", "click Ben's Room", "wait 6000", "click Channel membership intro cta", "wait 2000",
            "click Just listen for now", "wait 1000", "type Chat enabled place holder = hello from ana", "wait 1000",
            "tap 380 559", "wait 2000")
        val history = user.send("/station/10/chatHistory?limit=50")
        assertTrue(history, "hello from ana" in history)
    }
}
