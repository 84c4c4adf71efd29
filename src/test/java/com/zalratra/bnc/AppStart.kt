/*
 * Walks the app forward from its launcher intent for up to three screens and records each one as
 * files and a console line. Each step lets the screen settle, writes it out, then follows the next
 * screen the app started; it stops early when no screen was started.
 */
package com.zalratra.bnc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import com.zalratra.bnc.ui.activities.SplashActivity
import java.io.File
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): the app started from its launcher screen under Robolectric and
 * pointed at the server replacement; each screen it reaches is written to target/start/ as its
 * class, its texts and a PNG picture.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        val out = File("target/start").apply { mkdirs() }
        val launcher = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
        var screen: Activity = AppHost.launch(launcher)
        for (step in 1..3) {
            // The condition never holds, so this always runs the looper for the full five seconds,
            // letting the screen load its data and draw before it is recorded.
            AppHost.waitFor(5_000) { false }
            write(out, step, screen)
            val next = AppHost.nextStarted() ?: break
            screen = AppHost.launch(next)
        }
    }

    private fun write(out: File, step: Int, screen: Activity) {
        val name = screen.javaClass.simpleName
        val view = screen.window.decorView
        // A window that has not been measured has zero width or height, which createBitmap
        // rejects; coercing to 1 keeps the bitmap at least one pixel in each direction.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        FileOutputStream(File(out, "$step-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = AppHost.texts(screen)
        // The first line is the full class name, followed by one shown text per line.
        File(out, "$step-$name.txt").writeText(screen.javaClass.name + "\n" + texts.joinToString("\n") + "\n")
        println("Screen $step: ${screen.javaClass.name} shows ${texts.joinToString(" | ")}")
    }
}
