package com.zendelia.loan.home.ui

import com.zendelia.loan.home.ui.prolist.NewProListActivity
import com.zendelia.loan.testing.TestApp
import com.zendelia.loan.wallet.MainActivity
import com.zendelia.loan.wallet.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import standin.server.BackendServer

/** Home tab, the product list and the wallet tab. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val phone = "13800000004"
    private lateinit var server: BackendServer

    @Before fun start() {
        server = TestApp.start()
        // Logging in first makes the home and wallet calls run as this user.
        TestApp.login(phone)
    }

    @After fun stop() = TestApp.stop()

    @Test fun homeTabShowsTheCreditCardOfTheServersHomeStatus() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val texts = shownTexts(main)
        // Both the label and the formatted amount have to be visible, which shows the card was
        // filled from the server's home status.
        assertTrue(texts.toString(), texts.contains("激活额度") && texts.contains("200,000"))
    }

    @Test fun homeCardHidesTheActivationTagWhenTheServerSendsNoCornerMarker() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        assertTrue(shownTexts(main).contains("激活额度"))
        // isShown is false when the view or any ancestor is hidden, so the tag counts as hidden
        // even if only its parent is.
        assertFalse("the empty activation-limit tag shows", main.findViewById<android.view.View>(R.id.llActivationLimitTag)!!.isShown)
    }

    @Test fun walletTabShowsTheRecommendedAndEachHotProduct() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<android.view.View>(R.id.tab_wallet)!!.performClick()
        idle()
        val banner = main.findViewById<com.youth.banner.Banner<*, *>>(R.id.bannerRecommend)!!
        assertTrue(banner.isShown)
        // realCount counts the banner's items, leaving out any copies a looping banner may add.
        assertEquals(2, banner.realCount)
        // single() throws unless exactly one WalletTabFragment is attached, which also fails a tab
        // added twice.
        val wallet = main.supportFragmentManager.fragments.filterIsInstance<com.zendelia.loan.home.ui.wallet.WalletTabFragment>().single()
        // Reading only under rvProduct keeps the banner's texts out, so both names must come from
        // the hot list itself.
        val hot = shownTexts(wallet.requireView().findViewById<android.view.View>(R.id.rvProduct)!!)
        assertTrue(hot.toString(), hot.contains("网贷A") && hot.contains("网贷B"))
    }

    @Test fun productListShowsTheRecommendedProducts() {
        val page = openRoute("/home/home/walletNew", NewProListActivity::class.java)
        idle()
        val texts = shownTexts(page)
        assertTrue(texts.toString(), texts.contains("网贷A"))
    }
}
