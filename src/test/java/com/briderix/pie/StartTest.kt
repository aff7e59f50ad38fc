/*
 * Runs one Robolectric test that launches the app through StartDriver and checks it lands on
 * MainActivity, with a BackendServer started once before the class's tests and stopped once after
 * them.
 */
package com.briderix.pie

import backend.BackendServer
import com.briderix.pie.ui.zygote.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from its launcher and reaches the main screen on the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    companion object {
        private lateinit var server: BackendServer

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            server = AppDriver.startBackend()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            AppDriver.stopBackend(server)
        }
    }

    @Test
    fun launcherReachesMainScreen() {
        val screen = StartDriver.launchApp()
        // The message names the class actually reached, so a failed launch shows which screen it
        // stopped on.
        assertTrue("reached ${screen.javaClass.name}", screen is MainActivity)
    }
}
