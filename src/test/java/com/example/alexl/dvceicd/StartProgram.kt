package com.example.alexl.dvceicd

import android.app.Activity
import android.content.Intent
import com.example.alexl.dvceicd.ui.activity.SplashActivity
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): the app from its launcher activity, with the backend stand-in
 * and the broker on this machine; prints the texts of the screen it comes to and draws it to
 * app/target/start-screen.png. Left out of the test runs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class StartProgram {

    @Test
    fun start() {
        val backend = Host.startBackend()
        try {
            val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            // Started with the launcher intent, so the splash screen sees the same intent as when
            // a user taps the app icon.
            var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
            // Follows each screen the current one starts, until one starts none; that last screen
            // is the one printed and drawn.
            while (true) {
                // The condition never holds, so this always spends the whole wait before the clock
                // is moved on.
                Host.waitUntil(3_000) { false }
                Host.advance(3_000)
                screen = Host.next(screen) ?: break
            }
            println("Screen: " + screen.javaClass.simpleName)
            Host.texts(screen.window.decorView).forEach { println("  " + it) }
            // The path is relative to the working directory, so it lands in app/target only when
            // run from the app module.
            val file = File("target/start-screen.png")
            Host.png(screen, file)
            println("Drawn to " + file.absolutePath)
        } finally {
            // Stopped in finally so a failed screen still frees the backend.
            backend.stop()
        }
    }
}
