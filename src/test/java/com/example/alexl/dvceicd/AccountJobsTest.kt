/*
 * Drives each account screen end to end under Robolectric, against the backend that Host starts. A
 * test types into fields and clicks views, then has Host run the main looper until the app's
 * request has landed. It checks the result on screen and also by calling the backend directly.
 * Screens opened by a click are built through Host.next, so each step needs the previous screen to
 * have already started its next activity. Captchas are read back from the backend after the screen
 * asks for one, and each test signs up a new phone number from Host's counter so accounts don't
 * collide.
 */
package com.example.alexl.dvceicd

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.alexl.dvceicd.ui.activity.BrowserActivity
import com.example.alexl.dvceicd.ui.activity.EmailSetActivity
import com.example.alexl.dvceicd.ui.activity.FeedBackActivity
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.LogOut
import com.example.alexl.dvceicd.ui.activity.LoginActivity
import com.example.alexl.dvceicd.ui.activity.PasswordForgetActivity
import com.example.alexl.dvceicd.ui.activity.PhoneResetActivity
import com.example.alexl.dvceicd.ui.activity.SetActivity
import com.example.alexl.dvceicd.ui.activity.SplashActivity
import com.example.alexl.dvceicd.ui.activity.UserSetActivity
import com.example.alexl.dvceicd.ui.activity.WxunidActivity
import com.example.alexl.dvceicd.ui.fragment.UserFragment
import com.example.alexl.dvceicd.util.SPUtils
import com.example.alexl.dvceicd.util.md5
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengLogin
import com.hjq.widget.layout.SettingBar
import com.tencent.mmkv.MMKV
import java.io.ByteArrayInputStream
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account jobs (e-mail and WeChat sign-in, password reset, sign-out, deletion, phone, e-mail, profile, settings, update check, feedback), each from sign-in or the sign-in screen. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /**
     * Set by mineRow or by a test before mine() is used. Being lateinit, mine() throws if it runs
     * first.
     */
    private lateinit var home: HomeActivity

    /**
     * The first touch of Host.backend starts it through its lazy delegate. That happens before any
     * activity reads the host and broker properties it sets.
     */
    @Before
    fun startBackend() {
        Host.backend
    }

    /**
     * The LoginActivity is created, started and resumed. Once setup() returns, its privacy dialog
     * is the latest dialog, which privacyDialogLinksOpenPolicyPages reads.
     */
    private fun login(): LoginActivity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()

    private fun text(activity: Activity, id: Int, value: String?) = activity.findViewById<EditText>(id).setText(value)

    private fun click(activity: Activity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Clicks a view of the screen and answers the screen it opens. */
    private fun open(activity: Activity, id: Int): Activity {
        click(activity, id)
        // The !! throws if the click started nothing, which fails the test at the click that
        // should have navigated.
        return Host.next(activity)!!
    }

    /**
     * Finds the home pager's UserFragment by type. first() throws if it is not attached yet.
     */
    private fun mine(): UserFragment = home.supportFragmentManager.fragments.filterIsInstance<UserFragment>().first()

    /** Signs in and opens a row of the "mine" tab. */
    private fun mineRow(id: Int, phone: String = Host.newPhone()): Activity {
        // Host.signIn answers whatever activity the login screen started, and the cast assumes it
        // is HomeActivity.
        home = Host.signIn(phone) as HomeActivity
        // The row is looked up in the fragment's own view, so the click lands on the row in the
        // mine tab.
        mine().requireView().findViewById<View>(id).performClick()
        return Host.next(home)!!
    }

    private fun settings(phone: String = Host.newPhone()) = mineRow(R.id.sb_person_data_setting, phone) as SetActivity

    /** Types the identifier and asks the stand-in for a captcha through the screen; answers it. */
    private fun captcha(activity: Activity, field: Int, countdown: Int, id: String): String {
        text(activity, field, id)
        click(activity, countdown)
        // The countdown click sends the captcha request asynchronously, so the looper runs until
        // the backend has recorded a captcha for this identifier.
        assertTrue(Host.waitUntil { Host.backend.lastCaptcha(id) != null })
        return Host.backend.lastCaptcha(id)
    }

    /**
     * Reads the signed-in user's profile from the backend with the token the app stored. Tests use
     * it to check what a screen changed there.
     */
    private fun user(activity: Activity): JsonObject =
        Host.call(Host.backend, "GET", "user", token = SPUtils.getInstance(activity).token).getAsJsonObject("data")

    private fun right(activity: Activity, id: Int) = activity.findViewById<SettingBar>(id).rightText?.toString()

    /**
     * Null when no dialog has been shown or the latest one lacks this view, so waitUntil keeps
     * polling.
     */
    private fun dialogText(id: Int) = ShadowDialog.getLatestDialog()?.findViewById<TextView>(id)?.text?.toString()

    /** Picks a row of the MenuDialog on screen. */
    private fun pick(position: Int) {
        // The menu's rows are laid out only once the looper runs, so 100 ms are idled before the
        // view holder is looked up. The !! fails the test if the row still isn't there.
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
        Host.advance(100)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Null until the backend has stored a feedback; otherwise it is the stored body parsed as a
     * JSON object.
     */
    private fun lastFeedback(): JsonObject? = Host.backend.lastFeedback()?.let { JsonParser.parseString(it).asJsonObject }

    @Test
    fun emailSignInOpensDeviceTab() {
        val phone = Host.newPhone()
        val email = "$phone@mail.example"
        Host.signUp(Host.backend, phone, "secret1")
        // Binds an e-mail directly at the backend, so the UI login below can use the e-mail as its
        // identifier. The steps are: sign in by phone for a token, request a captcha for the
        // e-mail, then PUT the e-mail with that captcha.
        val token = Host.call(Host.backend, "POST", "auth/signIn",
            """{"identifier":"$phone","password":"${md5("secret1")}","type":"MOBILE","issuer":"APP"}""")
            .getAsJsonObject("data")["token"].asString
        Host.call(Host.backend, "POST", "auth/captcha", """{"identifier":"$email"}""")
        Host.call(Host.backend, "PUT", "user/email", """{"email":"$email","captcha":"${Host.backend.lastCaptcha(email)}"}""", token)
        val login = login()
        text(login, R.id.et_login_phone, email)
        text(login, R.id.et_login_password, "secret1")
        login.findViewById<CompoundButton>(R.id.scb_agree_check).isChecked = true
        click(login, R.id.btn_login_commit)
        // The token appears once the sign-in response is stored. The screen starts HomeActivity
        // only after a delay, which the 2.5 s advance covers.
        assertTrue(Host.waitUntil { SPUtils.getInstance(login).token.isNotEmpty() })
        Host.advance(2_500)
        val next = Host.next(login) as HomeActivity
        // After an e-mail sign-in the pager opens on index 1, whereas AccountTest expects index 3
        // after phone sign-in.
        assertEquals(1, next.findViewById<ViewPager>(R.id.vp_home_pager).currentItem)
    }

    @Test
    fun weChatIdIsBoundToPhoneThenSignsIn() {
        val phone = Host.newPhone()
        Host.signUp(Host.backend, phone, "secret1")
        val login = login()
        // Calls the login callback directly with a WeChat id, as if the WeChat sign-in had
        // succeeded. An id bound to no phone leads to WxunidActivity.
        login.onSucceed(Platform.WECHAT, UmengLogin.LoginData("wx-$phone"))
        assertTrue(Host.waitUntil { shadowOf(login).peekNextStartedActivity() != null })
        val wx = Host.next(login) as WxunidActivity
        // The captcha() argument is evaluated first: it types the phone number and requests its
        // code. Its answer then fills the code field.
        text(wx, R.id.et_phone_wxunid_code, captcha(wx, R.id.et_phone_wxunid_phone, R.id.cv_phone_wxunid_countdown, phone))
        click(wx, R.id.btn_phone_wxunid_commit)
        assertTrue(Host.waitUntil { SPUtils.getInstance(wx).token.isNotEmpty() })
        Host.advance(1_500)
        val next = Host.next(wx) as HomeActivity
        // After binding through WxunidActivity, the pager starts on tab 0.
        assertEquals(0, next.findViewById<ViewPager>(R.id.vp_home_pager).currentItem)
        // Clearing the stored token makes the app signed out, so the second callback must sign in
        // again. This time the id is already bound and the app goes straight to home.
        SPUtils.getInstance(wx).token = ""
        val again = login()
        again.onSucceed(Platform.WECHAT, UmengLogin.LoginData("wx-$phone"))
        assertTrue(Host.waitUntil { SPUtils.getInstance(again).token.isNotEmpty() })
        Host.advance(2_500)
        assertTrue(Host.next(again) is HomeActivity)
    }

    @Test
    fun forgottenPasswordIsResetThenSignsIn() {
        val phone = Host.newPhone()
        Host.signUp(Host.backend, phone, "secret1")
        val login = login()
        val forget = open(login, R.id.tv_login_forget) as PasswordForgetActivity
        text(forget, R.id.et_register_code, captcha(forget, R.id.et_register_phone, R.id.cv_register_countdown, phone))
        text(forget, R.id.et_register_password1, "secret9")
        text(forget, R.id.et_register_password2, "secret9")
        click(forget, R.id.btn_register_commit)
        // The reset is confirmed by the tips dialog's message. The screen then finishes itself
        // after a delay, which the 2.5 s advance covers.
        assertTrue(Host.waitUntil { dialogText(R.id.tv_tips_message) == "密码已重置，请使用新密码登录" })
        Host.advance(2_500)
        assertTrue(forget.isFinishing)
        // The login screen underneath the finished reset screen is still alive, so the new
        // password is typed there.
        text(login, R.id.et_login_phone, phone)
        text(login, R.id.et_login_password, "secret9")
        login.findViewById<CompoundButton>(R.id.scb_agree_check).isChecked = true
        click(login, R.id.btn_login_commit)
        assertTrue(Host.waitUntil { SPUtils.getInstance(login).token.isNotEmpty() })
        Host.advance(2_500)
        assertTrue(Host.next(login) is HomeActivity)
    }

    @Test
    fun privacyDialogLinksOpenPolicyPages() {
        val login = login()
        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(R.id.tv_privacy_message)
        val text = message.text as Spanned
        // The spans are sorted by start offset so that links[0] and links[1] follow the reading
        // order of the message.
        val links = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        val words = links.map { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) }
        // The words go into the failure message, so a changed wording shows what the spans now
        // cover.
        assertTrue(words.toString(), words[0].contains("隐私") && words[1].contains("用户协议"))
        // Each call consumes the next started activity, so page() must follow exactly one link
        // click. It answers the URL that the browser's WebView last loaded.
        fun page(): String? = shadowOf((Host.next(login) as BrowserActivity).findViewById<WebView>(R.id.wv_browser_view)).lastLoadedUrl
        links[0].onClick(message)
        assertEquals("https://policy.dialogs.example/Privacypolicy.html", page())
        links[1].onClick(message)
        assertEquals("https://policy.dialogs.example/UserAgreement.html", page())
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        // Confirming the dialog ticks the agreement box on the login screen.
        assertTrue(login.findViewById<CompoundButton>(R.id.scb_agree_check).isChecked)
        // The protocol link under the form points at a different host than the dialog's links.
        click(login, R.id.tv_login_protocol)
        assertEquals("https://policy.app.example/Privacypolicy.html", page())
    }

    @Test
    fun signOutOpensLoginAndClosesTheRest() {
        val set = settings()
        // The exit row starts LoginActivity and finishes both the settings and home screens.
        val next = open(set, R.id.sb_set_exit)
        assertTrue(next is LoginActivity)
        assertTrue(home.isFinishing && set.isFinishing)
        // A new splash screen after sign-out leads to login once its 1.5 s delay has run.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        Host.advance(1_500)
        assertTrue(Host.next(splash) is LoginActivity)
    }

    @Test
    fun deletionRequestIsSentAsFeedback() {
        // Deletion is asked for through the feedback form; the account is not removed from here.
        val logout = open(settings(), R.id.sb_set_logout) as LogOut
        text(logout, R.id.ret_feedback_content, "please close my account")
        click(logout, R.id.acp_feedback_send)
        assertTrue(Host.waitUntil { lastFeedback()?.get("content")?.asString?.contains("please close my account") == true })
        // The tag is what marks this feedback as a deletion request at the backend.
        assertEquals("注销账号", lastFeedback()!!["tag"].asString)
        assertTrue(Host.waitUntil { dialogText(R.id.tv_tips_message)?.startsWith("您已申请账号注销") == true })
        // The screen finishes only after its confirmation dialog, so 4 s of looper time are idled.
        Host.advance(4_000)
        assertTrue(logout.isFinishing)
    }

    @Test
    fun boundPhoneIsChanged() {
        val phone = Host.newPhone()
        val reset = open(settings(phone), R.id.sb_set_phone) as PhoneResetActivity
        // The screen loads the current number asynchronously and shows it joined to a label in a
        // single text view.
        assertTrue(Host.waitUntil { "当前手机号$phone" in Host.texts(reset.window.decorView) })
        val newPhone = Host.newPhone()
        // captcha() types newPhone and requests its code, and its answer fills the code field.
        text(reset, R.id.et_phone_reset_code, captcha(reset, R.id.et_phone_reset_phone, R.id.cv_phone_reset_countdown, newPhone))
        click(reset, R.id.btn_phone_reset_commit)
        assertTrue(Host.waitUntil { dialogText(R.id.tv_tips_message) == reset.getString(R.string.phone_reset_commit_succeed) })
        // The change is checked at the backend, not just in the dialog.
        assertEquals(newPhone, user(reset)["mobile"].asString)
    }

    @Test
    fun emailIsBound() {
        val phone = Host.newPhone()
        val email = "$phone@mail.example"
        val set = open(settings(phone), R.id.sb_set_email) as EmailSetActivity
        assertTrue(Host.waitUntil { "绑定邮箱" in Host.texts(set.window.decorView) })
        text(set, R.id.et_email_reset_code, captcha(set, R.id.et_email_reset_phone, R.id.cv_email_reset_countdown, email))
        click(set, R.id.btn_email_reset_commit)
        // The e-mail screen reuses the phone-reset success string.
        assertTrue(Host.waitUntil { dialogText(R.id.tv_tips_message) == set.getString(R.string.phone_reset_commit_succeed) })
        assertEquals(email, user(set)["email"].asString)
    }

    @Test
    fun nicknameAndAvatarAreChanged() {
        // The avatar row of the mine tab opens UserSetActivity.
        val userSet = mineRow(R.id.sb_person_data_avatar) as UserSetActivity
        click(userSet, R.id.sb_person_mine_set_nick)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.tv_input_message).setText("Neo")
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        assertTrue(Host.waitUntil { right(userSet, R.id.sb_person_mine_set_nick) == "Neo" })
        val uri = Uri.parse("content://gallery/1")
        // Registers three bytes under the content URI, so the app's read of the picked image finds
        // data.
        shadowOf(userSet.contentResolver).registerInputStream(uri, ByteArrayInputStream(byteArrayOf(1, 2, 3)))
        click(userSet, R.id.sb_mine_set_avatar)
        // The avatar row starts a picker for a result. The test answers that same intent with
        // RESULT_OK and the URI, as a picker would.
        val pick = shadowOf(userSet).nextStartedActivityForResult
        shadowOf(userSet).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Waits for the run's second toast before reading the profile.
        assertTrue(Host.waitUntil { ShadowToast.shownToastCount() == 2 })
        // The profile's icon must point under the backend's img/ path.
        assertTrue(user(userSet)["icon"].asString.startsWith(Host.backend.baseUrl() + "img/"))
        // The condition never holds, so the looper runs the full second and the false answer is
        // ignored.
        Host.waitUntil(1_000) { false }
    }

    @Test
    fun mineTabShowsProfile() {
        val phone = Host.newPhone()
        home = Host.signIn(phone) as HomeActivity
        val view = mine().requireView()
        // The avatar row's right text becomes the phone number once the profile has loaded.
        assertTrue(Host.waitUntil { view.findViewById<SettingBar>(R.id.sb_person_data_avatar).rightText?.toString() == phone })
        assertEquals("4.1.42", view.findViewById<SettingBar>(R.id.sb_person_data_version).rightText?.toString())
    }

    @Test
    fun operationModeAndConfirmationWindowAreStored() {
        val set = settings()
        // The mode row shows the easy mode before any change is made.
        assertTrue(Host.waitUntil { right(set, R.id.sb_set_model) == set.getString(R.string.mine_set_model_easy) })
        click(set, R.id.sb_set_model)
        // Row 1 of each menu is the project mode and the open window respectively, as the asserts
        // below show.
        pick(1)
        assertTrue(Host.waitUntil { right(set, R.id.sb_set_model) == set.getString(R.string.mine_set_model_project) })
        click(set, R.id.sb_set_window)
        pick(1)
        assertTrue(Host.waitUntil { right(set, R.id.sb_set_window) == set.getString(R.string.mine_set_window_open) })
        // Both choices are stored in MMKV under userModel and userWindow, where -1 means the key
        // is missing. They are also stored at the backend as mode and window.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("userModel", -1))
        assertEquals(1, MMKV.defaultMMKV().decodeInt("userWindow", -1))
        val status = Host.call(Host.backend, "GET", "user/status/query", token = SPUtils.getInstance(set).token).getAsJsonObject("data")
        assertEquals(1, status["mode"].asInt)
        assertEquals(1, status["window"].asInt)
    }

    @Test
    fun newerVersionOffersUpdateOlderSaysUpToDate() {
        home = Host.signIn() as HomeActivity
        val row = mine().requireView().findViewById<View>(R.id.sb_person_data_version)
        // The backend reports a newer version with a message and a URL. The finally block puts
        // back an older version, so the second click and later tests see no update.
        Host.backend.setVersion("9.0.0", false, "新功能", "https://updates.example/app")
        try {
            row.performClick()
            assertTrue(Host.waitUntil { dialogText(R.id.tv_message_message) == "新功能" })
            // Confirming the update dialog opens the URL in BrowserActivity.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
            assertTrue(Host.next(home) is BrowserActivity)
        } finally {
            Host.backend.setVersion("1.0", false, "", "")
        }
        row.performClick()
        assertTrue(Host.waitUntil { ShadowToast.getTextOfLatestToast() == "当前为最新版本" })
    }

    @Test
    fun feedbackNeedsTypeThenIsSent() {
        val feedback = mineRow(R.id.sb_person_data_feedback) as FeedBackActivity
        text(feedback, R.id.ret_feedback_content, "lamp flickers")
        click(feedback, R.id.acp_feedback_send)
        // Sending without a type is refused at once with a toast, so no looper wait is needed.
        assertEquals(feedback.getString(R.string.feedback_type_select), ShadowToast.getTextOfLatestToast())
        click(feedback, R.id.sb_feedback_type)
        // Row 2 of the type menu is the equipment-problem type, which the tag check below
        // confirms.
        pick(2)
        click(feedback, R.id.acp_feedback_send)
        assertTrue(Host.waitUntil { lastFeedback()?.get("content")?.asString?.contains("lamp flickers") == true })
        assertEquals(feedback.getString(R.string.feedback_type_equipment_problem), lastFeedback()!!["tag"].asString)
        assertTrue(Host.waitUntil { dialogText(R.id.tv_tips_message) == feedback.getString(R.string.feedback_button_send_success) })
        Host.advance(1_000)
        assertTrue(feedback.isFinishing)
    }
}
