/*
 * Checks sign-in, sign-up and session handling from the login and splash screens, against the
 * backend that Host starts. Tests fill fields and click views, then run the main looper with
 * Host.waitUntil until the stored token or a tips dialog shows the outcome. Success is read from
 * the token in SPUtils and from the activity that Host.next builds from the last started intent.
 * Failure is read from the latest dialog's message text.
 */
package com.example.alexl.dvceicd

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.LoginActivity
import com.example.alexl.dvceicd.ui.activity.RegisterActivity
import com.example.alexl.dvceicd.ui.activity.SetActivity
import com.example.alexl.dvceicd.ui.activity.SplashActivity
import com.example.alexl.dvceicd.util.SPUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountTest {

    /**
     * Touches the lazy backend so it is running, with its addresses set as system properties,
     * before any activity starts.
     */
    @Before
    fun startBackend() {
        Host.backend
    }

    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun text(activity: Activity, id: Int, value: String) =
        activity.findViewById<EditText>(id).setText(value)

    /**
     * Null when no dialog has been shown or the latest one has no tips message view.
     */
    private fun tipsText(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString()

    @Test
    fun phoneAndPasswordSignInOpensMineTab() {
        val home = Host.signIn()
        assertTrue(home is HomeActivity)
        // Phone-and-password sign-in lands the home pager on index 3.
        assertEquals(3, home.findViewById<ViewPager>(R.id.vp_home_pager).currentItem)
        // A refresh token is stored next to the token, which the refresh test below relies on.
        assertTrue(SPUtils.getInstance(home).refreshToken.isNotEmpty())
    }

    @Test
    fun wrongPasswordShowsErrorCodeText() {
        val phone = Host.newPhone()
        Host.signUp(Host.backend, phone, "secret1")
        val login = login()
        text(login, R.id.et_login_phone, phone)
        text(login, R.id.et_login_password, "wrong")
        // A click toggles the agreement box from unchecked to checked, whereas Host.signIn sets
        // isChecked directly.
        login.findViewById<View>(R.id.scb_agree_check).performClick()
        login.findViewById<View>(R.id.btn_login_commit).performClick()
        assertTrue(Host.waitUntil { tipsText() != null })
        // The wrong password makes the backend answer code 20002. The dialog shows the string that
        // ErrorCode.map gives for that code, and !! fails the test if the map lacks it.
        assertEquals(login.getString(ErrorCode.map[20002]!!), tipsText())
        assertTrue(SPUtils.getInstance(login).token.isEmpty())
    }

    @Test
    fun uncheckedAgreementBlocksSignIn() {
        val phone = Host.newPhone()
        Host.signUp(Host.backend, phone, "secret1")
        val login = login()
        text(login, R.id.et_login_phone, phone)
        text(login, R.id.et_login_password, "secret1")
        login.findViewById<View>(R.id.btn_login_commit).performClick()
        // The never-true condition runs the looper a full second, and then 2.5 s more, so a
        // sign-in would have had time to happen before the asserts check that none did.
        Host.waitUntil(1_000) { false }
        Host.advance(2_500)
        assertTrue(SPUtils.getInstance(login).token.isEmpty())
        assertNull(Host.next(login))
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        // Without the agreement, a dialog with a confirm button shows instead.
        assertTrue(dialog.isShowing && dialog.findViewById<View>(R.id.tv_ui_confirm) != null)
    }

    @Test
    fun captchaSignInOpensHome() {
        val phone = Host.newPhone()
        Host.signUp(Host.backend, phone, "secret1")
        val login = login()
        // Switches the form to its captcha variant, whose fields and buttons have their own ids.
        login.findViewById<View>(R.id.tv_login_code_toggle).performClick()
        text(login, R.id.et_login_code_phone, phone)
        login.findViewById<View>(R.id.cv_login_code_countdown).performClick()
        assertTrue(Host.waitUntil { Host.backend.lastCaptcha(phone) != null })
        text(login, R.id.et_login_code_code, Host.backend.lastCaptcha(phone))
        login.findViewById<View>(R.id.scb_agree_check).performClick()
        login.findViewById<View>(R.id.btn_login_code_commit).performClick()
        assertTrue(Host.waitUntil { SPUtils.getInstance(login).token.isNotEmpty() })
        Host.advance(2_500)
        assertTrue(Host.next(login) is HomeActivity)
    }

    @Test
    fun signUpThenSignsIn() {
        val phone = Host.newPhone()
        val login = login()
        // Calls the title bar's right-click handler directly, which starts RegisterActivity.
        login.onRightClick(login.findViewById(R.id.btn_login_commit))
        val register = Host.next(login) as RegisterActivity
        text(register, R.id.et_register_phone, phone)
        register.findViewById<View>(R.id.cv_register_countdown).performClick()
        assertTrue(Host.waitUntil { Host.backend.lastCaptcha(phone) != null })
        text(register, R.id.et_register_code, Host.backend.lastCaptcha(phone))
        text(register, R.id.et_register_password1, "secret2")
        text(register, R.id.et_register_password2, "secret2")
        register.findViewById<View>(R.id.btn_register_commit).performClick()
        // Registering also signs the account in: the token appears in the stored settings, and the
        // login screen then starts home.
        assertTrue(Host.waitUntil { SPUtils.getInstance(login).token.isNotEmpty() })
        Host.advance(2_500)
        assertTrue(Host.next(login) is HomeActivity)
    }

    @Test
    fun expiredTokenIsRefreshedAndTheRequestRetried() {
        val home = Host.signIn()
        val before = SPUtils.getInstance(home).token
        // The backend now rejects the current tokens, so SetActivity's first request fails. The
        // app refreshes the token and retries, which changes the stored token.
        Host.backend.expireTokens()
        val set = Robolectric.buildActivity(SetActivity::class.java).setup().get()
        assertTrue(Host.waitUntil { SPUtils.getInstance(set).token != before })
        assertNotEquals("", SPUtils.getInstance(set).token)
        // No error dialog appears, because the retried request succeeded.
        assertNull(tipsText())
    }

    @Test
    fun sessionEndedOnAnotherPhoneShowsTheGenericErrorText() {
        val home = Host.signIn()
        // Signing out on another phone drops this phone's tokens too, so the refresh fails and
        // the screen's request fails with a code that ErrorCode has no text for.
        Host.call(Host.backend, "POST", "user/logout", token = SPUtils.getInstance(home).token)
        // setup() alone sends the screen's first request, so no click is needed.
        Robolectric.buildActivity(SetActivity::class.java).setup()
        assertTrue(Host.waitUntil { tipsText() == home.getString(R.string.resource_dialog_error) })
    }

    @Test
    fun storedSessionOpensHome() {
        Host.signIn()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // waitUntil never answers true here, and the || true keeps the assert from failing. The
        // line only runs the looper for the default ten seconds.
        assertTrue(Host.waitUntil { false } || true)
        // The splash screen's delay is covered by advancing 1.5 s of looper time.
        Host.advance(1_500)
        assertTrue(Host.next(splash) is HomeActivity)
    }
}
