package com.dramelio.sumefy

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.dramelio.sumefy.ui.home.viewmodel.CashViewModel
import com.dramelio.sumefy.ui.splash.SplashScreen
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Drives the app the way a user and Android would, for the screen tests. */
object AppDriver {
    fun settle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    fun waitUntil(check: () -> Boolean) {
        repeat(300) { settle(50); if (check()) return; Thread.sleep(10) }
        throw AssertionError("timed out")
    }

    /** Test side only: the billing stand-in owns a premium purchase, so the start check turns premium on. */
    fun premium() = BillingClient.purchases.add(Purchase(listOf("premium_subscription")))

    fun reset() = BillingClient.purchases.clear()

    /** Waits for the activity that [from] starts, and starts it. */
    fun next(from: Activity): Activity {
        val intent = started(from)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Launches SplashScreen and returns the screen it opens. */
    fun start(): Activity = next(Robolectric.buildActivity(SplashScreen::class.java).setup().get())

    /** Starts the app past Welcome (first opening: country 0) and returns MainActivity on Home. */
    fun startOnHome(): MainActivity {
        var screen = start()
        if (screen !is MainActivity) {
            screen.findViewById<View>(R.id.button_countrySelector).performClick(); settle()
            pick("Otro (USD)")
            screen.findViewById<View>(R.id.button_accept).performClick()
            screen = next(screen)
        }
        waitUntil { text(screen, R.id.currency_selector).isNotEmpty() }
        return screen as MainActivity
    }

    fun text(activity: Activity, id: Int): String = text(activity.window.decorView, id)

    fun text(root: View?, id: Int): String = root?.findViewById<TextView>(id)?.text?.toString() ?: ""

    val dialog: AlertDialog get() = ShadowDialog.getLatestDialog() as AlertDialog

    fun message(d: Dialog = dialog) = d.findViewById<TextView>(android.R.id.message)!!.text.toString()

    /** Runs [action] and waits for the dialog it shows. */
    fun awaitDialog(action: () -> Unit): AlertDialog {
        val before = ShadowDialog.getLatestDialog()
        action()
        waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it is AlertDialog } }
        return dialog
    }

    /** Picks the item whose text ends with [item] in the open list dialog. */
    fun pick(item: String) {
        val adapter = dialog.listView.adapter
        shadowOf(dialog.listView).performItemClick((0 until adapter.count).first { adapter.getItem(it).toString().endsWith(item) })
        settle()
    }

    /** The row of a list whose TextView [id] shows [label]. */
    fun row(list: RecyclerView, id: Int, label: String): View {
        var found: View? = null
        waitUntil { found = list.children.firstOrNull { text(it, id) == label }; found != null }
        return found!!
    }

    fun FragmentActivity.sheet(tag: String): Dialog {
        waitUntil { supportFragmentManager.findFragmentByTag(tag) != null }
        settle()
        return (supportFragmentManager.findFragmentByTag(tag) as androidx.fragment.app.DialogFragment).dialog!!
    }

    fun started(activity: Activity): Intent {
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        return shadowOf(activity).nextStartedActivity
    }

    /** Starts the app (premium from the billing stand-in when asked) and opens the More tab. */
    fun openMore(premium: Boolean = false): MainActivity {
        if (premium) premium()
        val main = startOnHome()
        // Home loads its banner (+2 operations) unless premium; let that happen before leaving the tab.
        if (premium) settle(1000) else waitUntil { main.operations() == 12 }
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menu
        val state = main.getString(if (premium) R.string.subscription_state_active else R.string.subscription_state_inactive)
        waitUntil { text(main, R.id.textView_SubscriptionState) == state && list(main, R.id.recyclerView_principal).childCount == 3 }
        return main
    }

    fun MainActivity.operations() =
        runBlocking { ViewModelProvider(this@operations)[CashViewModel::class.java].remainingOperations.first() }

    fun list(activity: Activity, id: Int): RecyclerView = activity.findViewById(id)

    /** Taps the More option named by the string [name]. */
    fun option(main: Activity, listId: Int, name: Int) {
        row(list(main, listId), R.id.option_name, main.getString(name)).performClick(); settle()
    }
}
