/*
 * Checks that canonicalizeUri turns each accepted link form into a list of path segments. The app
 * scheme and the talsalor.com hosts give lowercase segments: a bare name becomes a handle, and a
 * bare slug on the share host becomes a share. A trailing slash adds no empty segment, and a
 * foreign host keeps its scheme and host as segments.
 */
package com.talsalor.app.deep_link.usecase

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeepLinkCanonicalizationUseCaseTest {
    private val useCase = DeepLinkCanonicalizationUseCase()

    private fun canonical(link: String) = useCase.canonicalizeUri(Uri.parse(link))

    @Test
    fun linkFormatsBecomeLowercasePathSegments() {
        assertEquals(listOf("station", "42"), canonical("talsalor://Station/42"))
        assertEquals(listOf("handle", "someone"), canonical("https://talsalor.com/SomeOne"))
        assertEquals(listOf("channel", "7"), canonical("https://share.talsalor.com/channel/7"))
        assertEquals(listOf("share", "abc"), canonical("https://share.talsalor.com/abc"))
        // The go host keeps "go" as its first segment, while the www host adds nothing, as the
        // next line shows.
        assertEquals(listOf("go", "show", "3"), canonical("https://go.talsalor.com/show/3"))
        assertEquals(listOf("show", "3"), canonical("https://www.talsalor.com/show/3/"))
        assertEquals(listOf("https:", "example.org", "x"), canonical("https://example.org/x"))
    }
}
