/*
 * Tests two account-menu paths. The report use case is built through its repo and network layers
 * on the session's API, and the test reads back the request the session's backend recorded. The
 * Badge-to-BadgeAssociation mapping is checked together with shouldDisplayInAccountMenu. Each test
 * builds its own objects, and the session is closed after every test.
 */
package com.talsalor.app.account

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.model.BadgeAssociation
import com.talsalor.app.account.network.AccountNetwork
import com.talsalor.app.account.repo.AccountActionsRepo
import com.talsalor.app.account.use_case.ReportAccountUseCase
import com.talsalor.app.chat.model.Badge
import com.talsalor.app.host.BackendSession
import com.talsalor.app.station.mapper.toBadgeAssociation
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The account menu reports an account as spam (POST /me/report/{id}?reason=spam) and lists
 * an account's badges, a supporter badge only for the release party it was earned in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountMenuJobTest {
    /**
     * JUnit creates a new instance for each test method, so every test gets its own
     * BackendSession, and stop() closes it.
     */
    private val session = BackendSession()
    private val server = session.backend

    @After
    fun stop() = session.close()

    @Test
    fun reportSendsTheAccountAndReason() = runBlocking {
        val api = session.api(AccountApi::class.java)

        // Only the account id is passed; reason=spam in the expected path is added inside the
        // report chain.
        ReportAccountUseCase(AccountActionsRepo(AccountNetwork(api))).report(2)

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/me/report/2?reason=spam", request.path)
    }

    @Test
    fun menuBadges() {
        // The positional arguments are id 1, three nulls, releasePartyId 9 and association
        // "buying_party", which the mapper turns into SupporterBadge carrying party 9 and a null
        // second field.
        val supporter = Badge(1, null, null, null, releasePartyId = 9, association = "buying_party")
        assertEquals(BadgeAssociation.SupporterBadge(9, null), supporter.toBadgeAssociation())
        // A supporter badge is shown only when the menu's party id equals the badge's: 9 matches,
        // 10 does not.
        assertTrue(supporter.toBadgeAssociation()!!.shouldDisplayInAccountMenu(9))
        assertFalse(supporter.toBadgeAssociation()!!.shouldDisplayInAccountMenu(10))

        // Association "channel" maps to SyndicationBadge, which keeps the second constructor
        // argument (the logo URL) and is shown even for a null party id.
        val syndication = Badge(2, "https://a/logo", null, null, null, "channel")
        assertEquals(BadgeAssociation.SyndicationBadge("https://a/logo"), syndication.toBadgeAssociation())
        assertTrue(syndication.toBadgeAssociation()!!.shouldDisplayInAccountMenu(null))
        assertEquals(BadgeAssociation.AllAccessBadge, Badge(3, null, null, null, null, "all_access").toBadgeAssociation())
    }
}
