package com.talsalor.app.host

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.talsalor.app.host.AppHost.Companion.texts
import com.talsalor.app.host.SignedInApp.Companion.waitFor
import com.talsalor.app.shared.ui.activity.HomeActivity
import org.robolectric.Robolectric

/** HomeActivity of the whole app (run under AppHost.Runner), shown to [user]'s account (ana unless another is given). */
class SignedInHome(val user: SignedInApp = SignedInApp()) {
    val activity: HomeActivity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    fun nodes(): List<SemanticsNode> = AppHost.semantics(activity.window.decorView)

    fun texts(): List<String> = user.texts(activity)

    /** The nav bar's tabs (icons only), left to right. */
    fun tabs(): List<SemanticsNode> =
        nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top > 350f }.sortedBy { it.boundsInRoot.left }

    /** Clicks what shows [text] (a text or a content description) once it shows. */
    fun click(text: String) {
        waitFor { nodes().any { text in it.texts() } }
        user.click(activity, text)
    }
}
