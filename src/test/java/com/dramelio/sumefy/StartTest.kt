/*
 * Tests the first two app starts end to end through AppDriver. On a fresh install the app lands on
 * Welcome, the user picks México (MXN) and accepts, and Home shows the Personal account in MXN. A
 * second start then skips Welcome.
 */
package com.dramelio.sumefy

import android.view.View
import com.dramelio.sumefy.AppDriver.next
import com.dramelio.sumefy.AppDriver.pick
import com.dramelio.sumefy.AppDriver.settle
import com.dramelio.sumefy.AppDriver.start
import com.dramelio.sumefy.AppDriver.text
import com.dramelio.sumefy.AppDriver.waitUntil
import com.dramelio.sumefy.ui.welcome.WelcomeActivity
import com.google.android.material.appbar.MaterialToolbar
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Jobs 1-2: the first start goes through Welcome to Home; the next one goes straight to Home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test fun freshInstallWelcomesThenHomeInTheCountrysCurrency() {
        val welcome = start()
        assertTrue(welcome is WelcomeActivity)
        assertFalse(welcome.findViewById<View>(R.id.button_accept).isEnabled)
        welcome.findViewById<View>(R.id.button_countrySelector).performClick(); settle()
        pick("México (MXN)")
        // The button label uses the same name-and-code format as the dialog rows, so the picked
        // row's text comes back on the button.
        assertTrue(text(welcome, R.id.button_countrySelector) == "México (MXN)")
        welcome.findViewById<View>(R.id.button_accept).performClick()
        val main = next(welcome)
        assertTrue(main is MainActivity)
        waitUntil {
            main.findViewById<MaterialToolbar>(R.id.toolbar).title == "Personal" &&
                text(main, R.id.currency_selector).endsWith("(MXN)")
        }

        // The second launch builds a new SplashScreen within the same test, so it sees what the
        // first run stored.
        assertTrue(start() is MainActivity)
    }
}
