package com.talsalor.app.host

import com.talsalor.app.TalsalorApplication
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The app on a small phone (360 x 740 dp) walked from the start by touch: each step is a finger on a control (the host's
 * press), which fails on a control that is 0 px or off the screen, and a control that the touch does not reach leaves the
 * next one unreached (the tabs, with no word, are touched where they lie). Sign-in, the home screen's buttons and tabs, and a
 * room from its list.
 */
@RunWith(AppHost.Runner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = TalsalorApplication::class, qualifiers = "w360dp-h740dp")
class SmallScreenWalkTest {
    @Test
    fun signInHomeAndARoomAreReachedByTouch() {
        val log = AppHost.play("small-screen", "wait 5000", "press Landing page login", "wait 1000", "press Continue with email",
            "wait 1000", "type Credentials email label = ana@example.com", "type Credentials password label = password1",
            "press Login", "wait 3000", "press Connect service skip button", "wait 8000",
            "press Notifications content description", "wait 2000", "press Notifications filter mentions", "back", "wait 1000",
            "press Direct messages content description", "wait 2000", "press ben", "wait 2000", "back", "back", "wait 1000",
            "back", "wait 1000", "tap 179 700", "wait 2000", "tap 302 700", "wait 2000", "tap 57 700", "wait 2000", "press Ben's Room", "wait 8000", "press Channel membership intro cta", "wait 2000",
            "press Just listen for now", "wait 1000")
        for (shown in listOf("route home", "route notificationsRoute", "route leaderboard", "route myProfile", "route directMessageConversation", "route station")) {
            assertTrue(log, shown in log)
        }
    }
}
