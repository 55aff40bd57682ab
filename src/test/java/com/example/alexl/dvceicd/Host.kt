package com.example.alexl.dvceicd

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import com.example.alexl.dvceicd.ui.activity.LoginActivity
import com.example.alexl.dvceicd.util.SPUtils
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.eclipse.paho.android.service.MqttService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stand.backend.Backend

/**
 * The host's part under Robolectric: the backend stand-in and broker on this machine, running the
 * main looper until something happens, following the activities that a screen starts, and
 * reading a screen's texts.
 */
object Host {

    /** The backend stand-in and broker that this test JVM's app talks to. */
    val backend: Backend by lazy { startBackend() }

    /**
     * Counts the numbers handed out in this JVM. The first call answers "13900000001": "139"
     * followed by eight zero-padded digits.
     */
    private var accounts = 0

    /** A new phone number for a new account. */
    fun newPhone() = "139%08d".format(++accounts)

    /** Starts the backend stand-in and the broker and points the app's settings at them. */
    fun startBackend(): Backend {
        val backend = Backend()
        backend.start()
        // Set only after start(), so the properties carry whatever baseUrl() and brokerUri()
        // answer once the backend runs.
        System.setProperty("dvceicd.host", backend.baseUrl())
        System.setProperty("dvceicd.mqtt", backend.brokerUri())
        return backend
    }

    /** A call straight to the backend stand-in, for a test's own setup; answers its JSON. */
    fun call(backend: Backend, verb: String, path: String, json: String = "{}", token: String? = null): JsonObject {
        // GET and DELETE go without a body. OkHttp's method() refuses a body on GET.
        val body = if (verb == "GET" || verb == "DELETE") null else json.toRequestBody("application/json".toMediaType())
        val request = Request.Builder().url(backend.baseUrl() + path).method(verb, body)
        token?.let { request.header("token", it) }
        OkHttpClient().newCall(request.build()).execute().use {
            // use() closes the response. body!! fails on a body-less answer, and asJsonObject
            // throws unless the answer is a JSON object.
            return JsonParser.parseString(it.body!!.string()).asJsonObject
        }
    }

    /** An account signed up at the backend stand-in with the captcha it issued. */
    fun signUp(backend: Backend, phone: String, password: String) {
        call(backend, "POST", "auth/captcha", """{"identifier":"$phone"}""")
        // The captcha can only be read after the auth/captcha call above has asked for one for
        // this phone.
        val captcha = backend.lastCaptcha(phone)
        val md5 = com.example.alexl.dvceicd.util.md5(password)
        call(backend, "POST", "auth/signUp", """{"identifier":"$phone","captcha":"$captcha","password":"$md5","type":"MOBILE","issuer":"APP"}""")
    }

    /** Signs a new account up at the stand-in and in through LoginActivity (a new one, or [login]); answers HomeActivity. */
    fun signIn(phone: String = newPhone(), password: String = "secret1", login: Activity = build(Intent(RuntimeEnvironment.getApplication(), LoginActivity::class.java))): Activity {
        // A default login is built when the call starts, before the sign-up, so a given login
        // activity may come from any earlier state.
        signUp(backend, phone, password)
        login.findViewById<EditText>(R.id.et_login_phone).setText(phone)
        login.findViewById<EditText>(R.id.et_login_password).setText(password)
        login.findViewById<CompoundButton>(R.id.scb_agree_check).isChecked = true
        login.findViewById<View>(R.id.btn_login_commit).performClick()
        // A saved token is the sign that the sign-in answer has arrived. The app stores it.
        waitUntil { SPUtils.getInstance(login).token.isNotEmpty() }
        // Lets the login screen's delayed work run. Without it, next() may find nothing started
        // and the !! fails.
        advance(2_500)
        return next(login)!!
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds or the time is up. */
    fun waitUntil(millis: Long = 10_000, condition: () -> Boolean): Boolean {
        // Real time bounds the wait. Each round moves the looper clock 20 ms and sleeps 20 ms, so
        // HTTP threads get real time while posted work stays in step.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            advance(20)
            if (condition()) {
                return true
            }
            Thread.sleep(20)
        }
        // One last check at the deadline. The answer is false rather than an exception, so callers
        // assert it. A condition of { false } makes this a plain pause.
        return condition()
    }

    /** Lets the main looper's delayed work up to the given time run. */
    fun advance(millis: Long) {
        // idleFor moves the paused main looper's clock forward and runs every task that falls due
        // within it.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis))
    }

    /** Hands the app's bindService() Paho's MqttService, as a device would. */
    fun bindMqttService() {
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(MqttService::class.java).create().get()
        // Without this, the app's bindService() finds no service under Robolectric.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MqttService::class.java), service.onBind(Intent()))
    }

    /** The activity that the given one started last, created and resumed, or null. */
    fun next(activity: Activity): Activity? {
        val intent: Intent = shadowOf(activity).nextStartedActivity ?: return null
        // Bound anew before each build, since the next activity may bind while it is created.
        bindMqttService()
        return build(intent)
    }

    /** The controllers of the activities built here, to destroy the finished ones as Android does. */
    private val controllers = mutableListOf<ActivityController<Activity>>()

    /** The activity that the intent names, created and resumed. */
    private fun build(intent: Intent): Activity {
        // Host outlives a test. Controllers whose activities belong to an earlier test's
        // Application are dropped.
        controllers.removeAll { it.get().application !== RuntimeEnvironment.getApplication() }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().also { controllers.add(it) }.get()
    }

    /** Destroys the finished activities through their controllers. */
    fun destroyFinished() {
        // Only activities that are finishing but not yet destroyed, taken through pause, stop and
        // destroy in that order.
        controllers.filter { it.get().isFinishing && !it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
    }

    /** The texts of the visible text views of a screen, in layout order. */
    fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            // A view that is not VISIBLE hides its whole subtree, children included.
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) {
                // An empty field falls back to its hint, so an unfilled EditText still shows up by
                // its hint.
                val text = v.text?.toString().orEmpty().ifBlank { v.hint?.toString().orEmpty() }
                if (text.isNotBlank()) out.add(text)
            }
            // Depth-first, parent before children, which gives the layout order.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return out
    }

    /** Draws a screen into a PNG file. */
    fun png(activity: Activity, file: File) {
        val root = activity.window.decorView
        // createBitmap throws on a zero width or height, as a view not yet laid out has. Such a
        // view gives a 1×1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality argument is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
