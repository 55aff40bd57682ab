/*
 * Runs the signed-in app through its camera, wallet, record, message and help screens against
 * Host.backend, and checks both what each screen shows and what the backend then holds. Each test
 * signs in with Host.signIn. It prepares data through the backend's HTTP API with the stored
 * session token (get, post, bindDevice) or through the backend's direct setters, then clicks
 * through screens with the view helpers. A new screen is taken from Host.next after a click, and
 * dialogs and popups are looked up among the shown ones. Loading is asynchronous, so every check
 * on screen content goes through Host.waitUntil.
 */
package com.example.alexl.dvceicd

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.drake.brv.PageRefreshLayout
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.ui.activity.ConsumptionSMSActivity
import com.example.alexl.dvceicd.ui.activity.ConsumptionTelActivity
import com.example.alexl.dvceicd.ui.activity.CostActivity
import com.example.alexl.dvceicd.ui.activity.HelpActivity
import com.example.alexl.dvceicd.ui.activity.IotCardActivity
import com.example.alexl.dvceicd.ui.activity.NewWarnActivity
import com.example.alexl.dvceicd.ui.activity.NewsPlatformActivity
import com.example.alexl.dvceicd.ui.activity.RecordActivity
import com.example.alexl.dvceicd.ui.activity.SMSActivity
import com.example.alexl.dvceicd.ui.activity.ShowPDFActivity
import com.example.alexl.dvceicd.ui.activity.TelephoneActivity
import com.example.alexl.dvceicd.ui.activity.VideoActivity
import com.example.alexl.dvceicd.ui.activity.VideoAddActivity
import com.example.alexl.dvceicd.ui.activity.VideoDeviceActivity
import com.example.alexl.dvceicd.ui.activity.VideoPatchActivity
import com.example.alexl.dvceicd.util.SPUtils
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.hjq.bar.TitleBar
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WalletTest {

    /**
     * Reads Host.backend before each test so it is in place before sign-in and the first request;
     * the value itself is not used here.
     */
    @Before
    fun startBackend() {
        Host.backend
    }

    /**
     * The session token the app saved in SPUtils at sign-in; requests sent with it act for the
     * same account the screens show.
     */
    private fun token(a: Activity) = SPUtils.getInstance(a).token

    /**
     * Sends an authenticated GET and returns only the response's data array, so callers can count
     * or index the listed items directly.
     */
    private fun get(a: Activity, path: String): JsonArray = Host.call(Host.backend, "GET", path, token = token(a)).getAsJsonArray("data")

    /**
     * verb is passed as the HTTP method, so the same helper serves both POST and PATCH; the whole
     * response object is returned, with any data field still inside it.
     */
    private fun post(a: Activity, verb: String, path: String, json: String): JsonObject = Host.call(Host.backend, verb, path, json, token(a))

    /** Binds a new copy of seed device 1001 to the signed-in account; answers its id. */
    private fun bindDevice(a: Activity): Int {
        // The second argument is null here; tests that bind a device afterwards expect Pump
        // controller in the device pickers.
        val id = Host.backend.newDevice(1001, null)
        // The sn is 7 followed by the id, e.g. id 12 gives sn 712, so each bound copy gets its own
        // serial.
        post(a, "POST", "device/activate", """{"id":$id,"sn":"7$id"}""")
        return id
    }

    /**
     * Depth-first, parent before children: answers the first view for which p holds, or null when
     * none does.
     */
    private fun find(v: View, p: (View) -> Boolean): View? {
        if (p(v)) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), p)?.let { return it }
        return null
    }

    /** Clicks the nearest clickable view around the text view showing [text]. */
    private fun clickText(root: View, text: String): Boolean {
        // Matches the whole text exactly, not a part of it.
        var v = find(root) { it is TextView && it.text.toString() == text }
        // Climbs from the label through its parents, because the listener may sit on a row around
        // the text; v ends as null past the root.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        // True whenever a view with a listener was found and clicked, whatever performClick
        // returned; false when the text is missing or nothing up the chain has a listener.
        return v?.performClick() != null
    }

    /** Clicks [id] on [a] and answers the screen it opens. */
    private fun open(a: Activity, id: Int): Activity? {
        a.findViewById<View>(id).performClick()
        // The predicate is never true, so this just lets a full second pass for the work the click
        // started before the new screen is read.
        Host.waitUntil(1_000) { false }
        return Host.next(a)
    }

    /**
     * Clicks the right view of the first TitleBar found anywhere in the window; the cast throws
     * when the screen has no title bar.
     */
    private fun rightClick(a: Activity) = (find(a.window.decorView) { it is TitleBar } as TitleBar).rightView.performClick()

    /**
     * Clicks text inside the latest popup window recorded for the application, such as the menu
     * the title bar's right view opens.
     */
    private fun popupClick(text: String) = clickText(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView, text)

    /**
     * Among all dialogs shown so far, takes the newest one that is still showing and holds a view
     * with id, so a closed dialog of the same layout is passed over.
     */
    private fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Text of the showing tips dialog, or null while none is open; tests compare it with the
     * success string or an error text.
     */
    private fun tips(): String? = dialogWith(R.id.tv_tips_message)?.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString()

    private fun input(text: String) {
        // The !! fails the test at once when no input dialog is open.
        val d = dialogWith(R.id.tv_input_message)!!
        d.findViewById<EditText>(R.id.tv_input_message).setText(text)
        // Confirming is what hands the typed text back to the screen that opened the dialog.
        d.findViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    /**
     * Item count of the list's adapter; 0 while no adapter is set.
     */
    private fun count(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).adapter?.itemCount ?: 0

    /**
     * Substring match over every text under the view with id, so 42 also matches inside a longer
     * text.
     */
    private fun shows(a: Activity, id: Int, text: String) = Host.texts(a.findViewById(id)).any { it.contains(text) }

    /** Leaves the screen and comes back to it, as after closing the screen on top. */
    private fun resume(a: Activity) {
        // Calls onPause and then onResume, so whatever the screen loads on resume runs again, as
        // when a screen above it has just closed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(a)
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(a)
    }

    private fun homeTab(home: Activity, position: Int) {
        val bar = home.findViewById<RecyclerView>(R.id.rv_home_navigation)
        // The tab's view holder exists only once the bar has laid out its items; clicking earlier
        // would hit null.
        Host.waitUntil { bar.findViewHolderForAdapterPosition(position) != null }
        bar.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Moves the clock on by 100 ms so work the click schedules can run before the caller goes
        // on.
        Host.advance(100)
    }

    private fun videoList(home: Activity): VideoActivity {
        // Tab 0 holds the monitor shortcut that is clicked next.
        homeTab(home, 0)
        return open(home, R.id.llc_home_monitor_layout) as VideoActivity
    }

    /**
     * The cost row on the home screen opens the wallet; the cast fails the test if any other
     * screen opens.
     */
    private fun cost(home: Activity) = open(home, R.id.sb_person_data_cost) as CostActivity

    // Add, edit and delete a camera from the monitor shortcut's list
    @Test
    fun videoIsAddedEditedAndDeleted() {
        val home = Host.signIn()
        // Binding a device first gives the add screen's device picker an entry to choose.
        bindDevice(home)
        val video = videoList(home)
        rightClick(video)
        val add = Host.next(video) as VideoAddActivity
        add.findViewById<View>(R.id.sb_video_add_device).performClick()
        // The device menu fills asynchronously, so the test waits until Pump controller shows in
        // it before clicking.
        assertTrue(Host.waitUntil { dialogWith(R.id.rv_menu_list)?.let { shows(it.window!!.decorView, "Pump controller") } == true })
        clickText(dialogWith(R.id.rv_menu_list)!!.window!!.decorView, "Pump controller")
        add.findViewById<View>(R.id.sb_video_add_name).performClick()
        input("Gate camera")
        add.findViewById<View>(R.id.sb_video_add_url).performClick()
        input("rtsp://cam/1")
        add.findViewById<View>(R.id.acb_video_add).performClick()
        // Success shows the OK tips; after 2.5 s more the add screen is expected to be finishing.
        assertTrue(Host.waitUntil { tips() == add.getString(R.string.resource_dialog_ok) })
        Host.advance(2_500)
        assertTrue(add.isFinishing)
        // The list is expected to reload on resume, so the new camera appears only after this.
        resume(video)
        assertTrue(Host.waitUntil { shows(video, R.id.rv_video_list, "Gate camera") })

        val list = video.findViewById<RecyclerView>(R.id.rv_video_list)
        // Child 0 is the only row, the camera just added.
        list.getChildAt(0).findViewById<View>(R.id.tv_item_video_set).performClick()
        val patch = Host.next(video) as VideoPatchActivity
        patch.findViewById<View>(R.id.sb_video_set_name).performClick()
        input("Yard camera")
        patch.findViewById<View>(R.id.acb_video_set_confirm).performClick()
        assertTrue(Host.waitUntil { tips() == patch.getString(R.string.resource_dialog_ok) })
        Host.advance(2_500)
        resume(video)
        assertTrue(Host.waitUntil { shows(video, R.id.rv_video_list, "Yard camera") })

        // The same row, now titled Yard camera; a second patch screen is opened, this time for
        // deleting.
        list.getChildAt(0).findViewById<View>(R.id.tv_item_video_set).performClick()
        val delete = Host.next(video) as VideoPatchActivity
        delete.findViewById<View>(R.id.acb_video_set_delete).performClick()
        // Deleting first asks for confirmation in a message dialog, which is confirmed here.
        dialogWith(R.id.tv_message_message)!!.findViewById<View>(R.id.tv_ui_confirm).performClick()
        assertTrue(Host.waitUntil { tips() == delete.getString(R.string.resource_dialog_ok) })
        Host.advance(2_500)
        resume(video)
        assertTrue(Host.waitUntil { count(video, R.id.rv_video_list) == 0 })
        // The backend's own list is checked as well, so an empty screen alone does not pass.
        assertEquals(0, get(home, "user/video?index=1&size=10").size())
    }

    // A camera's screen plays its stream and lists, follows and writes its device's registers
    @Test
    fun videoDeviceScreenPlaysAndWritesRegisters() {
        val home = Host.signIn()
        val id = bindDevice(home)
        // The camera is created through the API and tied to the bound device by deviceId, so the
        // list has it without using the add screen.
        post(home, "POST", "user/video", """{"deviceId":$id,"title":"Pump camera","url":"rtsp://cam/2"}""")
        val video = videoList(home)
        assertTrue(Host.waitUntil { shows(video, R.id.rv_video_list, "Pump camera") })
        video.findViewById<RecyclerView>(R.id.rv_video_list).getChildAt(0).performClick()
        val device = Host.next(video) as VideoDeviceActivity
        // The player must already be playing once the screen is set up.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING,
            device.findViewById<StandardGSYVideoPlayer>(R.id.PLVV_video_player).currentState)
        // Speed is expected among the register names; waiting on it means the register list has
        // loaded.
        assertTrue(Host.waitUntil { shows(device, R.id.rv_video_reg, "Speed") })

        // A change made on the backend to register 3 must reach the open screen without any click.
        Host.backend.setRegisterValue(id, 3, "42")
        assertTrue(Host.waitUntil { shows(device, R.id.rv_video_reg, "42") })

        // Clicking the Pump register writes it; afterwards the backend's register at addr 1 must
        // read true.
        clickText(device.findViewById(R.id.rv_video_reg), "Pump")
        assertTrue(Host.waitUntil { tips() == device.getString(R.string.resource_dialog_ok) })
        // first throws when no register has addr 1.
        val pump = get(home, "device/regs?deviceId=$id").map { it.asJsonObject }.first { it.get("addr").asInt == 1 }
        assertEquals("true", pump.get("value").asString)
    }

    // The wallet's SMS balance; an Alipay payment left unpaid is not counted until the order is paid
    @Test
    fun smsPackageCountsOnlyOncePaid() {
        val home = Host.signIn()
        val cost = cost(home)
        // Expected wallet text for a zero balance: cost_remaining formatted with 0.
        val none = cost.getString(R.string.cost_remaining, "0")
        assertTrue(Host.waitUntil { cost.findViewById<TextView>(R.id.tv_wallet_sms).text.toString() == none })
        val sms = open(cost, R.id.layout_sms) as SMSActivity
        // Two SMS packages are expected, one of them showing 500.
        assertTrue(Host.waitUntil { count(sms, R.id.rv_sms) == 2 && shows(sms, R.id.rv_sms, "500") })
        // Picks Alipay among the payment options before paying.
        clickText(sms.findViewById(R.id.rv_sms_pay), sms.getString(R.string.pay_aliPay))
        sms.findViewById<View>(R.id.acb_sms_pay).performClick()
        // The payment ends with the toast Fail and leaves the order unpaid.
        assertTrue(Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Fail" })

        // single throws unless exactly one order exists, so the pay click must have created
        // exactly one order.
        val order = get(home, "order?index=1&size=10").single().asJsonObject
        // An unpaid order has no payment order number yet.
        assertTrue(order.get("paymentOrderNo").isJsonNull)
        assertEquals("ALIPAY_APP", order.get("paymentType").asString)
        resume(cost)
        // The predicate is never true, so the full 1.5 s passes and any reload can finish before
        // the balance is read; it must still be zero.
        Host.waitUntil(1_500) { false }
        assertEquals(none, cost.findViewById<TextView>(R.id.tv_wallet_sms).text.toString())

        // markOrderPaid must find the order by its id; after the next resume the balance must read
        // 100.
        assertTrue(Host.backend.markOrderPaid(order.get("id").asString))
        resume(cost)
        assertTrue(Host.waitUntil { cost.findViewById<TextView>(R.id.tv_wallet_sms).text.toString() == cost.getString(R.string.cost_remaining, "100") })
    }

    // The phone-call screen lists the call packages and orders one with the default WeChat Pay
    @Test
    fun telephonePackageIsOrderedWithWechatPay() {
        val home = Host.signIn()
        val tel = open(cost(home), R.id.layout_tele) as TelephoneActivity
        assertTrue(Host.waitUntil { count(tel, R.id.rv_tel) == 2 && shows(tel, R.id.rv_tel, "200") })
        // Row 1 is the second package; its shown price is compared with the order's price below.
        val tile = (tel.findViewById<RecyclerView>(R.id.rv_tel)).getChildAt(1)
        tile.performClick()
        // No payment option is clicked, so the order carries the screen's default, WeChat Pay.
        tel.findViewById<View>(R.id.acb_tel_pay).performClick()
        // Waits on the backend rather than the screen, because the check is that one order was
        // made.
        assertTrue(Host.waitUntil { get(home, "order?index=1&size=10").size() == 1 })
        val order = get(home, "order?index=1&size=10")[0].asJsonObject
        assertEquals("WECHATPAY_APP", order.get("paymentType").asString)
        assertEquals(4, order.getAsJsonObject("item").get("id").asInt)
        // Delta 0.0: the price parsed from the row must equal the order's price exactly.
        assertEquals(tile.findViewById<TextView>(R.id.tv_item_money).text.toString().toDouble(), order.get("price").asDouble, 0.0)
    }

    // The SIM card is picked from MenuIotCardDialog, ordered with Alipay, and extended once paid
    @Test
    fun iotCardTopUpPicksTheCard() {
        val home = Host.signIn()
        bindDevice(home)
        // The bound device's card, first in the list; the picker must show this iccid.
        val iccid = get(home, "iotcard")[0].asJsonObject.get("iccid").asString
        val iot = open(cost(home), R.id.layout_sim) as IotCardActivity
        assertTrue(Host.waitUntil { count(iot, R.id.rv_iot) == 2 })
        // Paying before a card is picked is refused with recharge_iotcard_error; the toast is read
        // at once, without waiting.
        iot.findViewById<View>(R.id.acb_iot_pay).performClick()
        assertEquals(iot.getString(R.string.recharge_iotcard_error), ShadowToast.getTextOfLatestToast())

        iot.findViewById<View>(R.id.tv_select_iotcard).performClick()
        assertTrue(Host.waitUntil { dialogWith(R.id.rv_menu_list)?.let { shows(it.window!!.decorView, iccid) } == true })
        val active = dialogWith(R.id.rv_menu_list)!!.findViewById<TextView>(R.id.tv_menu_activeTime).text.toString()
        // Activation time in the form yyyy-MM-dd HH:mm:ss; on failure the assertion message is the
        // text that was shown.
        assertTrue(active, Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d").matches(active))
        clickText(dialogWith(R.id.rv_menu_list)!!.window!!.decorView, iccid)
        // After the pick the selector shows the device name, not the iccid.
        assertEquals("Pump controller", iot.findViewById<TextView>(R.id.tv_select_iotcard).text.toString())
        clickText(iot.findViewById(R.id.rv_iot_pay), iot.getString(R.string.pay_aliPay))
        iot.findViewById<View>(R.id.acb_iot_pay).performClick()
        assertTrue(Host.waitUntil { ShadowToast.getTextOfLatestToast() == "Fail" })
        val order = get(home, "order?index=1&size=10").single().asJsonObject
        assertEquals(iccid, order.get("iccid").asString)
        // While the order is unpaid, the card's expireTime is an empty string.
        assertEquals("", get(home, "iotcard")[0].asJsonObject.get("expireTime").asString)

        Host.backend.markOrderPaid(order.get("id").asString)
        // Reopens the picker after payment and waits until the newest shown dialog has a non-blank
        // expire time.
        iot.findViewById<View>(R.id.tv_select_iotcard).performClick()
        assertTrue(Host.waitUntil {
            ShadowDialog.getShownDialogs().last().findViewById<TextView>(R.id.tv_menu_expireTime)?.text?.isNotBlank() == true
        })
    }

    // The recharge records page by ten and filter by the picked month
    @Test
    fun rechargeRecordsPageAndFilterByMonth() {
        val home = Host.signIn()
        // Eleven orders made through the API, one more than a page of ten.
        repeat(11) { post(home, "POST", "payment/item/warn", """{"itemId":1,"paymentType":"ALIPAY_APP"}""") }
        val sms = open(cost(home), R.id.layout_sms) as SMSActivity
        rightClick(sms)
        // The title bar's menu leads to the recharge records.
        popupClick(sms.getString(R.string.cost_recharge))
        val record = Host.next(sms) as RecordActivity
        assertTrue(Host.waitUntil { count(record, R.id.rv_record_list) == 10 })
        // autoLoadMore is retried until it starts; the first ten rows must already be in.
        assertTrue(Host.waitUntil { record.findViewById<PageRefreshLayout>(R.id.prl_record_layout).autoLoadMore() })
        // Eleven rows with state None means the second page was loaded and the loading has ended.
        assertTrue(Host.waitUntil { count(record, R.id.rv_record_list) == 11 && record.findViewById<PageRefreshLayout>(R.id.prl_record_layout).state == RefreshState.None })

        rightClick(record)
        // The newest shown dialog holding the year list, opened by the title bar's right view.
        val dialog = dialogWith(R.id.rv_date_year)!!
        val years = dialog.findViewById<RecyclerView>(R.id.rv_date_year)
        years.scrollToPosition(0)
        assertTrue(Host.waitUntil { years.findViewHolderForAdapterPosition(0) != null })
        // After scrolling to the top, position 0 is the list's first year; confirming filters by
        // it, and no record is expected there.
        years.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
        assertTrue(Host.waitUntil { count(record, R.id.rv_record_list) == 0 })
    }

    // Alarm SMS and call records, from the SMS and phone-call screens' menus
    @Test
    fun consumptionRecordsOfSmsAndCalls() {
        val home = Host.signIn()
        val id = bindDevice(home)
        for (item in listOf(1, 3)) {
            val order = post(home, "POST", "payment/item/warn", """{"itemId":$item,"paymentType":"ALIPAY_APP"}""")
            // Each order is marked paid at once, with its id read from the response's data.
            Host.backend.markOrderPaid(order.getAsJsonObject("data").get("orderId").asString)
        }
        // Register 5 warns above 2.0 (mode 1) with SMS and calls on, so 2.5 is expected to alarm;
        // calls then go off, the value drops to 1.0 and rises to 2.5 again for a second alarm.
        // Hence two SMS records and one call record are expected.
        post(home, "PATCH", "device/main/authority", """{"deviceId":$id,"sms":true,"tel":true}""")
        post(home, "PATCH", "device/reg/warn", """{"deviceId":$id,"addr":5,"mode":1,"up":2.0}""")
        Host.backend.setRegisterValue(id, 5, "2.5")
        post(home, "PATCH", "device/main/authority", """{"deviceId":$id,"tel":false}""")
        Host.backend.setRegisterValue(id, 5, "1.0")
        Host.backend.setRegisterValue(id, 5, "2.5")

        val cost = cost(home)
        val sms = open(cost, R.id.layout_sms) as SMSActivity
        rightClick(sms)
        popupClick(sms.getString(R.string.cost_consumption))
        val smsRecords = Host.next(sms) as ConsumptionSMSActivity
        // Two SMS records, one per alarm.
        assertTrue(Host.waitUntil { count(smsRecords, R.id.rv_consumption_list) == 2 })

        val tel = open(cost, R.id.layout_tele) as TelephoneActivity
        rightClick(tel)
        popupClick(tel.getString(R.string.cost_consumption))
        val telRecords = Host.next(tel) as ConsumptionTelActivity
        // One call record, from the alarm raised while calls were still on.
        assertTrue(Host.waitUntil { count(telRecords, R.id.rv_consumption_tel_list) == 1 })
    }

    // The messages tab opens the alarm history and the paged platform history
    @Test
    fun messagesTabShowsAlarmAndPlatformHistory() {
        val home = Host.signIn()
        val id = bindDevice(home)
        // A warning rule on register 5 with limit 1.0; the alarm list is then expected to hold one
        // Pressure entry.
        post(home, "PATCH", "device/reg/warn", """{"deviceId":$id,"addr":5,"mode":1,"up":1.0}""")
        // Notices 0 to 11: only ten fit the first page, yet Notice 11 must be on it, so later
        // notices come first.
        repeat(12) { Host.backend.pushPlatformNews("Notice $it", "Maintenance window $it") }
        // Tab 2 holds the message rows opened below.
        homeTab(home, 2)
        val warn = open(home, R.id.sb_news_warn) as NewWarnActivity
        assertTrue(Host.waitUntil { count(warn, R.id.rv_news_warn) == 1 && shows(warn, R.id.rv_news_warn, "Pressure") })

        val platform = open(home, R.id.sb_news_platform) as NewsPlatformActivity
        assertTrue(Host.waitUntil { count(platform, R.id.rv_news_platform) == 10 && shows(platform, R.id.rv_news_platform, "Notice 11") })
        assertTrue(Host.waitUntil { platform.findViewById<PageRefreshLayout>(R.id.prl_news_platform_page).autoLoadMore() })
        assertTrue(Host.waitUntil { count(platform, R.id.rv_news_platform) == 12 })

        // A page that fails, here after the account signed out on another phone, ends the loading.
        post(platform, "POST", "user/logout", "{}")
        // The page that fails must still end with state None, and the twelve rows already shown
        // must stay.
        val page = platform.findViewById<PageRefreshLayout>(R.id.prl_news_platform_page)
        assertTrue(Host.waitUntil { page.autoLoadMore() })
        assertTrue(Host.waitUntil { page.state == RefreshState.None })
        assertEquals(12, count(platform, R.id.rv_news_platform))
    }

    // The help row opens the list of help documents; a row shows its asset PDF
    @Test
    fun helpRowShowsAssetPdf() {
        val home = Host.signIn()
        val help = open(home, R.id.sb_person_data_help) as HelpActivity
        val pdf = open(help, R.id.sb_help_cost) as ShowPDFActivity
        // The PDF screen's title bar must carry the help_cost text.
        assertEquals(pdf.getString(R.string.help_cost), (find(pdf.window.decorView) { it is TitleBar } as TitleBar).title.toString())
        assertTrue(pdf.findViewById<View>(R.id.pdfView).isShown)
    }

    // A refused request shows ErrorCode's text: saving a camera that was deleted meanwhile
    @Test
    fun refusedVideoEditShowsErrorCodeText() {
        val home = Host.signIn()
        // Created with no deviceId; its id is kept so it can be deleted while the edit screen is
        // open.
        val created = post(home, "POST", "user/video", """{"title":"Old camera","url":"rtsp://cam/3"}""").getAsJsonObject("data")
        val video = videoList(home)
        assertTrue(Host.waitUntil { shows(video, R.id.rv_video_list, "Old camera") })
        video.findViewById<RecyclerView>(R.id.rv_video_list).getChildAt(0).findViewById<View>(R.id.tv_item_video_set).performClick()
        val patch = Host.next(video) as VideoPatchActivity
        // Deleted through the API while the patch screen is open, so the save that follows is
        // refused.
        Host.call(Host.backend, "DELETE", "user/video/" + created.get("id").asInt, token = token(home))
        patch.findViewById<View>(R.id.acb_video_set_confirm).performClick()
        // Waits for any tips other than OK, then checks it is the text ErrorCode maps 10004 to;
        // the screen must stay open.
        assertTrue(Host.waitUntil { tips() != null && tips() != patch.getString(R.string.resource_dialog_ok) })
        assertEquals(patch.getString(ErrorCode.map[10004]!!), tips())
        assertTrue(!patch.isFinishing)
    }

    /**
     * View form of shows, for roots that are not an activity's list, such as a dialog's window.
     */
    private fun shows(root: View, text: String) = Host.texts(root).any { it.contains(text) }
}
