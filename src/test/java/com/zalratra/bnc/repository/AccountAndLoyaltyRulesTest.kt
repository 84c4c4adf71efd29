/*
 * Runs the app's repositories against one StoreServer started for the whole class, with its URL
 * passed through the bnc.api.url system property before Services.init runs ahead of each test.
 * Each test logs in with the fixed account and PASSWORD as needed, then checks results through the
 * repositories and the session token Services holds. Refused logins and sign-ups must leave that
 * token as it was. An expired session must fail until refreshAuthToken gives a new token. A
 * scanned card must add exactly one stamp, and only when it belongs to the user's store.
 */
package com.zalratra.bnc.repository

import android.app.Application
import com.zalratra.bnc.loyalty.LoyaltyQRCode
import com.zalratra.bnc.loyalty.UserLoyalty
import com.zalratra.bnc.model.BNCLoyaltyQRCode
import com.zalratra.bnc.viewmodel.LoginStatus
import com.zalratra.bnc.viewmodel.LoyaltyViewModel.LoyaltyViewStatus
import com.zalratra.bnc.viewmodel.SignUpViewStatus
import com.zalratra.bnc.webservice.Services
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StoreServer
import type.UserType

/**
 * The account, session and loyalty rules, through the repositories that Services builds, against
 * the server replacement of stubs/server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountAndLoyaltyRulesTest {

    companion object {
        private const val PASSWORD = "Campus2026!"
        /**
         * lateinit: set in startServer before any test runs; reading it before that throws.
         */
        private lateinit var server: StoreServer

        // Services keeps the base URL it first reads, so one server serves the whole class.
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StoreServer.start(0)
            System.setProperty("bnc.api.url", server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Before
    fun initServices() {
        // Runs before every test and after startServer, so Services already sees the server's URL.
        Services.init(RuntimeEnvironment.getApplication())
    }

    /**
     * For tests whose subject is not login itself; a refused login fails here rather than at a
     * later cast.
     */
    private fun logIn() = runBlocking {
        assertTrue(Services.userRepository.loginUser("student@scu.example", PASSWORD) is LoginStatus.Success)
    }

    @Test
    fun loginThenMeReadsTheAccount() = runBlocking {
        // The cast throws if login does not succeed, which fails the test.
        val login = Services.userRepository.loginUser("student@scu.example", PASSWORD) as LoginStatus.Success
        assertEquals("student@scu.example", login.user.email)
        assertTrue(Services.authorizationHeader().startsWith("Bearer "))

        // The fetch must return the same account as the login, with one school numbered 338.
        val me = (Services.userRepository.updateUserInformation() as UserRepository.UserInfo.Success).userInfo
        assertEquals(login.user.id, me.id)
        assertEquals("student@scu.example", me.email)
        assertEquals("338", me.schools.single().schoolNumber)
        // Compared by equals with what the repository keeps after the fetch.
        assertEquals(me, Services.userRepository.getUserInformation())
    }

    @Test
    fun accountRulesRefuseWrongPasswordAndTakenEmail() = runBlocking {
        // Taken first so the refused operations below can be shown to leave the session token
        // unchanged.
        val tokenBefore = Services.sessionToken()
        val wrong = Services.userRepository.loginUser("student@scu.example", "not-the-password")
        assertEquals(LoginStatus.Error("Wrong e-mail or password"), wrong)
        assertEquals(tokenBefore, Services.sessionToken())

        // The live and the removed address differ only in the second flag: false for the live
        // student, true for the removed one.
        assertEquals(
            SignUpViewStatus.EmailVerification(true, false),
            Services.userRepository.emailExists("student@scu.example")
        )
        assertEquals(
            SignUpViewStatus.EmailVerification(true, true),
            Services.userRepository.emailExists("removed@scu.example")
        )

        // The e-mail is already in use, so sign-up must give Error and keep the token.
        val signUp = Services.userRepository.signUpUser(
            "338", "student@scu.example", PASSWORD, "Alex", "Again", UserType.STUDENT, 2028,
            emptyList(), emptyList(), emptyList(), ""
        )
        assertTrue(signUp is UserRepository.UserSignUp.Error)
        assertEquals(tokenBefore, Services.sessionToken())
    }

    @Test
    fun expiredTokenIsRenewedTheWayTheReferralScreensDo() = runBlocking {
        logIn()
        // Kept so the renewed token can be shown to differ from it.
        val expired = Services.sessionToken()
        server.expireSessions()

        assertTrue(Services.userRepository.updateUserInformation() is UserRepository.UserInfo.Error)
        // MissingTokenError is what the referral call gives while the token is refused, the result
        // that leads to a refresh.
        assertEquals(ReferralContentResult.MissingTokenError, Services.referralRepository.getReferralContent("338"))

        // After the refresh both calls that failed with the old token must succeed.
        assertEquals(UserRepository.TokenRefreshResult.RefreshSuccess, Services.userRepository.refreshAuthToken())
        assertNotEquals(expired, Services.sessionToken())
        assertTrue(Services.referralRepository.getReferralContent("338") is ReferralContentResult.Success)
        assertTrue(Services.userRepository.updateUserInformation() is UserRepository.UserInfo.Success)
    }

    @Test
    fun validQrCodeAddsAStampAndInvalidOneIsRefused() = runBlocking {
        logIn()
        // Read before the scan, so the change can be checked as exactly one barista stamp.
        val before = loyalty()

        // As LoyaltyFragment reads a scan and LoyaltyViewModel.scanCafeCard passes it on.
        val valid = BNCLoyaltyQRCode("store=338;ID=338-BARISTA;type=barista;purchaseCount=1")
        // Only cardID and purchaseCount from the parsed code reach scanCafeCard.
        assertEquals(
            LoyaltyViewStatus.SuccessScanAdded,
            Services.loyaltyRepository.scanCafeCard(LoyaltyQRCode(valid.cardID, valid.purchaseCount))
        )
        val after = loyalty()
        assertEquals(before.baristaCardScansCount + 1, after.baristaCardScansCount)
        // The self-served count must not move: a barista card adds to its own count only.
        assertEquals(before.selfServedCardScansCount, after.selfServedCardScansCount)

        // Well formed, but the card belongs to another store.
        val invalid = BNCLoyaltyQRCode("store=205;ID=205-BARISTA;type=barista;purchaseCount=1")
        assertEquals(
            LoyaltyViewStatus.Error("Invalid QR code"),
            Services.loyaltyRepository.scanCafeCard(LoyaltyQRCode(invalid.cardID, invalid.purchaseCount))
        )
        // A refused scan must leave the whole loyalty record equal to the one read before it.
        assertEquals(after, loyalty())
    }

    /**
     * Any status other than SuccessFetchLoyalty fails the cast and so the calling test.
     */
    private suspend fun loyalty(): UserLoyalty =
        (Services.loyaltyRepository.getUserLoyalty() as LoyaltyViewStatus.SuccessFetchLoyalty).loyalty
}
