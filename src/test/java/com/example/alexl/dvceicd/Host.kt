package com.example.alexl.dvceicd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stand.backend.Backend

/**
 * The host's part under Robolectric: the backend stand-in and broker on this machine, running the
 * main looper until something happens, following the activities that a screen starts, and
 * reading a screen's texts.
 */
object Host {

    /** Starts the backend stand-in and the broker and points the app's settings at them. */
    fun startBackend(): Backend {
        val backend = Backend()
        backend.start()
        System.setProperty("dvceicd.host", backend.baseUrl())
        System.setProperty("dvceicd.mqtt", backend.brokerUri())
        return backend
    }

    /** A call straight to the backend stand-in, for a test's own setup; answers its JSON. */
    fun call(backend: Backend, verb: String, path: String, json: String = "{}", token: String? = null): JsonObject {
        val body = if (verb == "GET" || verb == "DELETE") null else json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.baseUrl() + path).method(verb, body)
        token?.let { request.header("token", it) }
        OkHttpClient().newCall(request.build()).execute().use {
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** An account signed up at the backend stand-in with the captcha it issued. */
    fun signUp(backend: Backend, phone: String, password: String) {
        call(backend, "POST", "auth/captcha", """{"identifier":"$phone"}""")
        val captcha = backend.lastCaptcha(phone)
        val md5 = com.example.alexl.dvceicd.util.md5(password)
        call(backend, "POST", "auth/signUp", """{"identifier":"$phone","captcha":"$captcha","password":"$md5","type":"MOBILE","issuer":"APP"}""")
    }

    /** Runs the main looper until the condition holds, for at most the given time. */
    fun waitUntil(millis: Long = 10_000, condition: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) {
                return true
            }
            Thread.sleep(20)
        }
        return condition()
    }

    /** Lets the main looper's delayed work up to the given time run. */
    fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /** The activity that the given one started last, created and resumed, or null. */
    fun next(activity: Activity): Activity? {
        val intent: Intent = shadowOf(activity).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The texts of the visible text views of a screen, in layout order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) {
                val text = v.text?.toString().orEmpty().ifBlank { v.hint?.toString().orEmpty() }
                if (text.isNotBlank()) out.add(text)
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Draws a screen into a PNG file. */
    fun png(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
