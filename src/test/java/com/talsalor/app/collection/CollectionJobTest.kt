package com.talsalor.app.collection

import com.talsalor.app.account.api.AccountApi
import com.talsalor.app.account.repo.AccountMenuFullCollectionRepo
import com.talsalor.app.base.Environment
import com.talsalor.app.base.network.NetworkModule
import com.talsalor.app.collection.api.CollectionApi
import com.talsalor.app.collection.model.ProductType
import com.talsalor.app.collection.repo.CollectionRepo
import com.talsalor.app.host.BackendSession
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * cleo's purchases in Ben's Room list the Roads album; its detail page loads the
 * purchasers (cleo, collector #1) and says the item is in the current release party's shop.
 */
@RunWith(RobolectricTestRunner::class)
class CollectionJobTest {
    private val session = BackendSession("cleo@example.com", "password3")
    private val server = session.backend

    /** The app's Retrofit (its enum path converter included) on the signed-in client. */
    private val retrofit = NetworkModule.retrofit(session.client, MoshiConverterFactory.create(NetworkModule.moshi(emptySet())), Environment())

    @After
    fun stop() = session.close()

    @Test
    fun purchasesAndItemDetailWithPurchasers() = runBlocking {
        val item = AccountMenuFullCollectionRepo(retrofit.create(AccountApi::class.java)).clearAndFetchInitialItems(3, 20).items.single()
        assertEquals("/account/3/channel/20/collection?limit=50", server.takeRequest().path)
        assertEquals("Roads (digital album)", item.title)
        assertEquals(ProductType.Digital, item.productType)

        val detail = CollectionRepo(retrofit.create(CollectionApi::class.java)).fetchPurchasers(20, item)
        assertEquals("/channel/20/sevenDigital/60/purchasers?limit=50", server.takeRequest().path)
        assertEquals(listOf("cleo"), detail.allCollectorsPaginated.items.map { it.account.name })
        assertEquals(1, detail.myCollector?.purchaserNumber)
        assertTrue(detail.isInShop)
    }
}
