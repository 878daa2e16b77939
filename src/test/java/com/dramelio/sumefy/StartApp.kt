package com.dramelio.sumefy

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramelio.sumefy.AppDriver.next
import com.dramelio.sumefy.AppDriver.pick
import com.dramelio.sumefy.AppDriver.settle
import com.dramelio.sumefy.ui.welcome.WelcomeActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): launches the launcher activity as Android would and follows it to the screen the
 * user lands on; with -Dstart.country="México (MXN)" it picks that country on Welcome and accepts. Prints the
 * screen's visible texts and writes it to target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test fun start() {
        var screen = AppDriver.start()
        val country = System.getProperty("start.country").orEmpty()
        if (screen is WelcomeActivity && country.isNotBlank()) {
            screen.findViewById<View>(R.id.button_countrySelector).performClick(); settle()
            pick(country)
            screen.findViewById<View>(R.id.button_accept).performClick()
            screen = next(screen)
        }
        settle(3000)
        val root = screen.window.decorView
        println("== " + screen.javaClass.simpleName)
        texts(root).forEach { println(it) }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== target/screen.png")
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
