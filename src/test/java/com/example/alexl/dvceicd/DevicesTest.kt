/*
 * Runs the app end to end under Robolectric against Host.backend. Each test creates its devices
 * and bindings through HTTP calls with the signed-in user's token, then clicks through activities,
 * fragments and dialogs, and checks both the screens and what the backend stores. The helpers
 * cover choosing a tab, clicking a row of a RecyclerView, filling in a dialog and opening a
 * device. App work finishes asynchronously, so every check polls with Host.waitUntil. An observer
 * added before each test and removed after it puts MqttReg bus events into `events`, and tests
 * that check live updates first wait for the subscription with awaitMqtt.
 */
package com.example.alexl.dvceicd

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.alexl.dvceicd.http.model.Content
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.ShareDevice
import com.example.alexl.dvceicd.ui.activity.DefinedActivity
import com.example.alexl.dvceicd.ui.activity.DeviceResourceListActivity
import com.example.alexl.dvceicd.ui.activity.HistoryActivity
import com.example.alexl.dvceicd.ui.activity.HistoryDataActivity
import com.example.alexl.dvceicd.ui.activity.History_reg
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.LoginActivity
import com.example.alexl.dvceicd.ui.activity.NewWarnActivity
import com.example.alexl.dvceicd.ui.activity.ResourceActivity
import com.example.alexl.dvceicd.ui.activity.SearchActivity
import com.example.alexl.dvceicd.ui.fragment.DeviceFragment
import com.example.alexl.dvceicd.ui.fragment.HomeFragment
import com.example.alexl.dvceicd.ui.fragment.HomeRegFragment
import com.example.alexl.dvceicd.ui.fragment.NewsFragment
import com.example.alexl.dvceicd.ui.fragment.UserFragment
import com.example.alexl.dvceicd.util.SPUtils
import com.example.alexl.dvceicd.util.md5
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.hjq.base.FragmentPagerAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import com.yzq.zxinglibrary.encode.CodeCreator
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DevicesTest {

    /**
     * Each MqttReg posted on the event bus while the current test runs. Tests filter it by
     * deviceId, or clear it to keep only what follows a step.
     */
    private val events = mutableListOf<MqttReg>()
    private val observer = Observer<MqttReg> { events.add(it) }
    /**
     * Per-run counter appended to serials, so two binds made close together still get different
     * serials.
     */
    private var sn = 0

    @Before
    fun start() {
        // Evaluated only for its side effect, so the backend exists before any test step calls it.
        Host.backend
        // observeForever needs no lifecycle owner, so the observer stays registered until stop()
        // removes it. Without that, observers from earlier test instances would keep collecting
        // events.
        LiveEventBus.get(MqttReg::class.java).observeForever(observer)
    }

    @After
    fun stop() {
        LiveEventBus.get(MqttReg::class.java).removeObserver(observer)
    }

    /**
     * The token the app saved at sign-in, so backend calls act as the same user the UI shows.
     */
    private fun token(a: Activity) = SPUtils.getInstance(a).token

    /** A fresh device at the stand-in shaped like seed device [like], bound to the signed-in user. */
    private fun bindNew(home: Activity, like: Int = 1001): Int {
        // This is string concatenation. If nanoTime % 1_000_000 is 123456 and sn becomes 1, the
        // serial is "771234561". The time part keeps runs apart and the counter keeps calls within
        // one run apart.
        val serial = "77" + System.nanoTime() % 1_000_000 + ++sn
        val id = Host.backend.newDevice(like, serial)
        // Activating id with its serial under the user's token binds the device to that user. Any
        // code other than 200 fails the test here.
        assertEquals(200, Host.call(Host.backend, "POST", "device/activate", """{"id":$id,"sn":"$serial"}""", token(home))["code"].asInt)
        return id
    }

    /**
     * Reads a register straight from the backend, bypassing the UI, so screen and stored state can
     * be compared. first throws if the device has no register at addr.
     */
    private fun regValue(a: Activity, id: Int, addr: Int): String =
        Host.call(Host.backend, "GET", "device/regs?deviceId=$id", token = token(a))["data"].asJsonArray
            .map { it.asJsonObject }.first { it["addr"].asInt == addr }["value"].asString

    /**
     * Waits until the navigation row at position is laid out before clicking it. The 300 ms pause
     * after the click lets the page switch settle.
     */
    private fun tab(home: Activity, position: Int) {
        val nav = home.findViewById<RecyclerView>(R.id.rv_home_navigation)
        assertTrue(Host.waitUntil { nav.findViewHolderForAdapterPosition(position) != null })
        nav.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.waitUntil(300) { false }
    }

    /**
     * Throws NoSuchElementException if no fragment of type F is attached to the activity.
     */
    private inline fun <reified F : Fragment> fragment(a: FragmentActivity): F =
        a.supportFragmentManager.fragments.filterIsInstance<F>().first()

    /** Clicks, in the row of [list] that shows [text], the view [id] (or the row itself). */
    private fun click(list: RecyclerView, text: String, id: Int = View.NO_ID, long: Boolean = false) {
        // Looks only at attached children, so the row must be on screen. It is re-evaluated on
        // each use because rows can be rebound between calls.
        fun row() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in Host.texts(it) }
        assertTrue("no row '$text' in ${Host.texts(list)}", Host.waitUntil { row() != null })
        // When the row has no view with that id, the row itself is clicked.
        val view = if (id == View.NO_ID) row()!! else row()!!.findViewById(id) ?: row()!!
        if (long) view.performLongClick() else view.performClick()
        Host.waitUntil(300) { false }
    }

    private fun dialogList(): RecyclerView = ShadowDialog.getLatestDialog().findViewById(R.id.rv_menu_list)

    /**
     * Acts on the latest dialog only, so the input dialog must be the one most recently shown.
     */
    private fun confirmInput(inputId: Int, value: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(inputId).setText(value)
        dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    /**
     * Checks every shown dialog, not only the latest, so a tips dialog covered by a later one
     * still counts.
     */
    private fun tipsShown(text: String) =
        ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString() == text }

    /** Waits until the app's MQTT subscription delivers: a device report is pushed until one arrives. */
    private fun awaitMqtt(id: Int) {
        // Each round flips register 2 so that every push is a changed value. It then waits up to
        // 700 ms for any event from the device. The outer wait repeats rounds for up to 30 s,
        // until the subscription delivers one.
        var on = false
        assertTrue("no MqttReg over MQTT", Host.waitUntil(30_000) {
            on = !on
            Host.backend.setRegisterValue(id, 2, on.toString())
            Host.waitUntil(700) { events.any { it.deviceId == id } }
        })
    }

    /**
     * Needs an event from the device carrying exactly this address and this string value. An event
     * for another register does not count.
     */
    private fun arrived(id: Int, addr: Int, value: String) =
        Host.waitUntil { events.any { e -> e.deviceId == id && e.regItems.any { it.regAddr == addr && it.regData == value } } }

    /** From the devices tab (list mode): expands the default group (unless [expanded]) and opens the device [name]. */
    private fun openDevice(home: FragmentActivity, name: String = "Pump controller", expanded: Boolean = false): ResourceActivity {
        // Tab 1 is the device list.
        tab(home, 1)
        val list = fragment<DeviceFragment>(home).requireView().findViewById<RecyclerView>(R.id.rv_device)
        // Clicking the group row a second time would collapse it again, which is why callers pass
        // expanded once the group is open.
        if (!expanded) click(list, "Default", R.id.group_project_item_layout)
        click(list, name, R.id.device_project_item_layout)
        // Host.next gives the activity that home started, here the device screen.
        val resource = Host.next(home) as ResourceActivity
        // "Speed" appears once the device's registers have loaded into the list.
        assertTrue(Host.waitUntil { "Speed" in Host.texts(resource.findViewById(R.id.rv_resource_list)) })
        return resource
    }

    /** A new account signed up and signed in at the stand-in, not through the app; answers its phone and token. */
    private fun account(): Pair<String, String> {
        // The sign-in body carries the md5 of the password. The token is read from data.token of
        // the answer.
        val phone = Host.newPhone()
        Host.signUp(Host.backend, phone, "secret1")
        return phone to Host.call(Host.backend, "POST", "auth/signIn", """{"identifier":"$phone","password":"${md5("secret1")}","type":"MOBILE"}""")
            .getAsJsonObject("data")["token"].asString
    }

    /** Taps tab [position] and lets the pager's scroll finish, its frames drawn, as on a device. */
    private fun settle(home: Activity, position: Int) {
        tab(home, position)
        val pager = home.findViewById<ViewPager>(R.id.vp_home_pager)
        val page = (pager.adapter as FragmentPagerAdapter<*>).getItem(position).requireView()
        val root = home.window.decorView
        // Off-screen bitmap that the whole window is drawn into on every poll, so the pager's
        // scroll gets its frames.
        val frame = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // The scroll is done when the selected page's left edge equals the pager's scrollX, that
        // is, when the page lies exactly in view.
        assertTrue(Host.waitUntil { root.draw(frame); page.left == pager.scrollX })
        Host.waitUntil(300) { root.draw(frame); false }
    }

    @Test
    fun tabsKeepTheirContentAcrossSwitchesAndMessagesTabOpensAlarms() {
        // The account gets two seed-shaped devices and one favourite register, the one at address
        // 3.
        val (phone, token) = account()
        val ids = List(2) { Host.backend.newDevice(1001, null) }
        // The serial given is "7" followed by the id, matching the devices created with no serial
        // just above.
        for (id in ids) Host.call(Host.backend, "POST", "device/activate", """{"id":$id,"sn":"7$id"}""", token)
        Host.call(Host.backend, "POST", "user/often/add", """{"deviceId":${ids[0]},"deviceRegAddr":3}""", token)
        val home = Host.signIn(phone) as HomeActivity
        // Tabs are visited again after the others have been shown, so each check also proves the
        // content survives switches.
        for (i in listOf(0, 3, 0, 1, 3, 0, 1)) {
            settle(home, i)
            when (i) {
                0 -> {
                    val chart = fragment<HomeFragment>(home).requireView().findViewById<PieChart>(R.id.home_pieChart)
                    assertTrue(Host.waitUntil { chart.data != null })
                    // Both devices count in the first slice. dashboardPieChartCountsDeviceStates
                    // shows the second slice counting offline devices.
                    assertEquals(listOf(2f, 0f, 0f), (0 until chart.data.dataSet.entryCount).map { chart.data.dataSet.getEntryForIndex(it).y })
                    assertEquals("2", fragment<HomeFragment>(home).requireView().findViewById<TextView>(R.id.tv_device_online_count).text.toString())
                    val regs = fragment<HomeFragment>(home).childFragmentManager.fragments.filterIsInstance<HomeRegFragment>().first()
                    assertTrue(Host.waitUntil { "Speed" in Host.texts(regs.requireView()) })
                }
                1 -> assertTrue(Host.waitUntil { "Default" in Host.texts(fragment<DeviceFragment>(home).requireView()) })
                // The user tab must show the account's phone together with the fixed text
                // "4.1.42".
                3 -> assertTrue(Host.waitUntil { Host.texts(fragment<UserFragment>(home).requireView()).containsAll(listOf(phone, "4.1.42")) })
            }
        }
        // The loop ends on tab 1, so the device list is the page in view.
        val list = fragment<DeviceFragment>(home).requireView().findViewById<RecyclerView>(R.id.rv_device)
        click(list, "Default", R.id.group_project_item_layout)
        click(list, "Pump controller", R.id.device_project_item_layout)
        assertTrue(Host.next(home) is ResourceActivity)
        // Tab 2 holds the messages page, whose alarm entry opens NewWarnActivity.
        settle(home, 2)
        fragment<NewsFragment>(home).requireView().findViewById<View>(R.id.sb_news_warn).performClick()
        assertTrue(Host.next(home) is NewWarnActivity)
    }

    @Test
    fun manualAddBindsDeviceAndWrongSnShowsErrorText() {
        val home = Host.signIn()
        // "8" followed by up to five digits taken from the clock, unlikely to match another test's
        // serials.
        val serial = "8" + System.nanoTime() % 100_000
        val id = Host.backend.newDevice(1001, serial)
        fun bind(sn: String) {
            home.findViewById<View>(R.id.fab_add_content).performClick()
            // The add button opens a popup window, read here through the application's shadow.
            shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_pop_home_manual_add).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(R.id.et_bind_id).setText(id.toString())
            dialog.findViewById<EditText>(R.id.et_bind_sn).setText(sn)
            dialog.findViewById<View>(R.id.btn_dialog_bind_ok).performClick()
        }
        // A wrong serial must bring the tips dialog with the text mapped to code 10106.
        // ErrorCode.map maps codes to string resources.
        bind("0")
        assertTrue(Host.waitUntil { tipsShown(home.getString(ErrorCode.map[10106]!!)) })
        bind(serial)
        assertTrue(Host.waitUntil { tipsShown(home.getString(R.string.resource_dialog_ok)) })
        // Confirms the bind on the backend too, not only in the dialog.
        val mine = Host.call(Host.backend, "GET", "device", token = token(home))["data"].asJsonArray
        assertTrue(mine.any { it.asJsonObject["id"].asInt == id })
    }

    @Test
    fun deviceListOpensDevicesInListModeAndGroupsInGridMode() {
        val home = Host.signIn() as HomeActivity
        // Sixteen more devices make the open group longer than the screen. Scrolling to position
        // 16 then pushes the group row at position 0 out of view.
        repeat(16) { bindNew(home) }
        openDevice(home)
        // The last device of the open group opens too, when the group's row has scrolled off.
        val rows = fragment<DeviceFragment>(home).requireView().findViewById<RecyclerView>(R.id.rv_device)
        rows.scrollToPosition(16)
        assertTrue(Host.waitUntil { rows.findViewHolderForAdapterPosition(0) == null && rows.findViewHolderForAdapterPosition(16) != null })
        // The clicked holder is the device row at adapter position 16, so the click happens while
        // the group's own row is detached.
        rows.findViewHolderForAdapterPosition(16)!!.itemView.findViewById<View>(R.id.device_project_item_layout).performClick()
        assertTrue(Host.next(home) is ResourceActivity)
        // model=1 switches the account to the group grid, as GroupsTest.home documents.
        Host.call(Host.backend, "GET", "user/status/updata?model=1", token = token(home))
        // Starting HomeActivity again, now in grid mode, must open on tab 1 because the device
        // fragment is requested.
        HomeActivity.start(home, DeviceFragment::class.java)
        val grid = Host.next(home) as HomeActivity
        assertEquals(1, grid.findViewById<ViewPager>(R.id.vp_home_pager).currentItem)
        val list = fragment<DeviceFragment>(grid).requireView().findViewById<RecyclerView>(R.id.rv_device)
        // group_item_layout is the grid cell. In list mode the row uses group_project_item_layout
        // instead.
        click(list, "Default", R.id.group_item_layout)
        val panel = Host.next(grid) as DeviceResourceListActivity
        assertTrue(Host.waitUntil { "Pump controller" in Host.texts(panel.findViewById(R.id.rv_dev)) })
    }

    /** Pushes Pressure reports of device [id] until its open screen shows one; the next one shows too. */
    private fun showsLive(resource: ResourceActivity, id: Int) {
        val list = resource.findViewById<RecyclerView>(R.id.rv_resource_list)
        var n = 0
        fun report(): Boolean {
            // Values 2.15, 2.25, 2.35 and so on. Each differs from the one before, so a value on
            // screen can only come from this push.
            val value = "2.${++n}5"
            Host.backend.setRegisterValue(id, 5, value)
            return Host.waitUntil(700) { value in Host.texts(list) }
        }
        // The first report to show proves the live connection. The second must show within one 700
        // ms round.
        assertTrue("reports of $id not shown", Host.waitUntil(30_000) { report() })
        assertTrue(report())
    }

    @Test
    fun signOutEndsTheLiveConnectionAndTheNextAccountGetsItsOwn() {
        val home = Host.signIn() as HomeActivity
        val id = bindNew(home)
        showsLive(openDevice(home), id)
        tab(home, 3)
        fragment<UserFragment>(home).requireView().findViewById<View>(R.id.sb_person_data_setting).performClick()
        val set = Host.next(home)!!
        set.findViewById<View>(R.id.sb_set_exit).performClick()
        val login = Host.next(set) as LoginActivity
        Host.destroyFinished()
        val next = Host.signIn(login = login) as HomeActivity
        // The second device is shaped like seed 1002, which lists as "Pump controller 2".
        val ids = listOf(bindNew(next), bindNew(next, 1002))
        showsLive(openDevice(next), ids[0])
        // The group stayed open from the previous openDevice, so it must not be clicked again.
        showsLive(openDevice(next, "Pump controller 2", expanded = true), ids[1])
    }

    @Test
    fun registerWriteThroughDialogComesBackOverMqtt() {
        val home = Host.signIn() as HomeActivity
        val id = bindNew(home)
        // Waits for the subscription first, so the write's echo can arrive over MQTT.
        awaitMqtt(id)
        val resource = openDevice(home)
        // The value cell of the Speed row opens the unsigned-number input dialog.
        click(resource.findViewById(R.id.rv_resource_list), "Speed", R.id.value_item)
        confirmInput(R.id.tv_input_uint_message, "1500")
        // The write is checked three ways: the MQTT event, the value on the screen, and the stored
        // value.
        assertTrue(arrived(id, 3, "1500"))
        assertTrue(Host.waitUntil { "1500" in Host.texts(resource.findViewById(R.id.rv_resource_list)) })
        assertEquals("1500", regValue(home, id, 3))
    }

    @Test
    fun readOnlyRegisterOpensNoDialog() {
        val home = Host.signIn() as HomeActivity
        val id = bindNew(home)
        val resource = openDevice(home)
        // Dialog count before the click. It must not grow.
        val before = ShadowDialog.getShownDialogs().size
        val value = regValue(home, id, 2)
        click(resource.findViewById(R.id.rv_resource_list), "Running", R.id.sb_item_device_project_switch_value)
        // A one-second pause gives any dialog time to appear.
        Host.waitUntil(1_000) { false }
        assertEquals(before, ShadowDialog.getShownDialogs().size)
        // The stored value of register 2 must not change either.
        assertEquals(value, regValue(home, id, 2))
    }

    @Test
    fun failedWriteRefreshesDevice() {
        val home = Host.signIn() as HomeActivity
        val id = bindNew(home)
        awaitMqtt(id)
        val resource = openDevice(home)
        // Cleared so that the refresh checked below must come after the failed write.
        events.clear()
        click(resource.findViewById(R.id.rv_resource_list), "Offset", R.id.value_item)
        // 40000 goes into the signed input for Offset (address 4). The backend answers with code
        // 10007.
        confirmInput(R.id.tv_input_int_message, "40000")
        assertTrue(Host.waitUntil { tipsShown(home.getString(ErrorCode.map[10007]!!)) })
        // The refresh is an event listing all six registers of the device.
        assertTrue("no refresh", Host.waitUntil { events.any { it.deviceId == id && it.regItems.size == 6 } })
        // Offset keeps its stored value "0".
        assertEquals("0", regValue(home, id, 4))
    }

    @Test
    fun searchFiltersByNameAndOpensDevice() {
        val home = Host.signIn() as HomeActivity
        // A 1001-shaped and a 2001-shaped device. The second lists as "Climate sensor".
        bindNew(home, 1001)
        bindNew(home, 2001)
        tab(home, 1)
        fragment<DeviceFragment>(home).requireView().findViewById<View>(R.id.device_search_layout).performClick()
        val search = Host.next(home) as SearchActivity
        val list = search.findViewById<RecyclerView>(R.id.rv_search_device)
        // Both devices are listed before any filter.
        assertTrue(Host.waitUntil { list.childCount == 2 })
        search.findViewById<EditText>(R.id.ret_device).setText("Climate")
        search.findViewById<View>(R.id.tv_search).performClick()
        assertTrue(Host.waitUntil { list.childCount == 1 && "Climate sensor" in Host.texts(list) })
        click(list, "Climate sensor", R.id.device_project_item_layout)
        assertTrue(Host.next(search) is ResourceActivity)
    }

    /**
     * A taller screen gives the panel's lists room to lay out more rows. click finds only attached
     * rows.
     */
    @Config(qualifiers = "h800dp")
    @Test
    fun groupPanelShowsDeviceRegistersAndLiveWrites() {
        val home = Host.signIn() as HomeActivity
        val id = bindNew(home)
        awaitMqtt(id)
        // Grid mode, so the device tab shows the group cell that opens the panel.
        Host.call(Host.backend, "GET", "user/status/updata?model=1", token = token(home))
        tab(home, 1)
        click(fragment<DeviceFragment>(home).requireView().findViewById(R.id.rv_device), "Default", R.id.group_item_layout)
        val panel = Host.next(home) as DeviceResourceListActivity
        click(panel.findViewById(R.id.rv_dev), "Pump controller", R.id.dev_item)
        val regs = panel.findViewById<RecyclerView>(R.id.reg_rv)
        assertTrue(Host.waitUntil { "Speed" in Host.texts(regs) })
        click(regs, "Speed", R.id.value_item)
        confirmInput(R.id.tv_input_uint_message, "1200")
        assertTrue(arrived(id, 3, "1200"))
        assertTrue(Host.waitUntil { "1200" in Host.texts(regs) })
        // A switch that the device does not take (it went offline) goes back, and the failure shows.
        Host.backend.setDeviceOnline(id, false)
        click(regs, "Pump", R.id.sb_item_device_project_switch_value)
        // The panel's model for address 1 falls back to "false" after the failure.
        assertTrue(Host.waitUntil { panel.mResourceModel!!.first { it.addr == 1 }.value == "false" })
        assertEquals(panel.getString(R.string.resource_dialog_error), ShadowToast.getTextOfLatestToast())
    }

    @Config(qualifiers = "h1400dp")
    @Test
    fun favouriteRegisterWritesTogglesAndIsRemoved() {
        val home = Host.signIn() as HomeActivity
        val id = bindNew(home)
        // Adds register 3 of the device as a favourite, directly on the backend.
        Host.call(Host.backend, "POST", "user/often/add", """{"deviceId":$id,"deviceRegAddr":3}""", token(home))
        awaitMqtt(id)
        tab(home, 0)
        val regFragment = fragment<HomeFragment>(home).childFragmentManager.fragments.filterIsInstance<HomeRegFragment>().first()
        val list = regFragment.requireView().findViewById<RecyclerView>(R.id.rv_reg_list)
        click(list, "Speed", R.id.cl_item_value_layout)
        confirmInput(R.id.tv_input_uint_message, "900")
        assertTrue(arrived(id, 3, "900"))
        assertTrue(Host.waitUntil { "900" in Host.texts(list) })
        regFragment.requireView().findViewById<View>(R.id.aciv_home_toggle).performClick()
        // The toggle stores showGrid as false. The default of true only applies when nothing is
        // stored.
        assertFalse(MMKV.defaultMMKV().decodeBool("showGrid", true))
        // A long click on the favourite opens a confirm dialog that removes it.
        click(list, "Speed", R.id.cl_item_value_layout, long = true)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        // The backend's favourites list must become empty.
        assertTrue(Host.waitUntil { Host.call(Host.backend, "GET", "user/often/queryAllOften", token = token(home))["data"].asJsonArray.size() == 0 })
        assertTrue(Host.waitUntil { "Speed" !in Host.texts(list) })
    }

    @Test
    fun dashboardPieChartCountsDeviceStates() {
        val home = Host.signIn() as HomeActivity
        // Two online 1001-shaped devices and one 2001-shaped device, which is then taken offline.
        // That gives slices 2, 1 and 0, and an online count of 2.
        bindNew(home, 1001)
        bindNew(home, 1001)
        val off = bindNew(home, 2001)
        Host.backend.setDeviceOnline(off, false)
        tab(home, 0)
        val chart = fragment<HomeFragment>(home).requireView().findViewById<PieChart>(R.id.home_pieChart)
        assertTrue(Host.waitUntil { chart.data != null })
        val set = chart.data.dataSet
        assertEquals(listOf(2f, 1f, 0f), (0 until set.entryCount).map { set.getEntryForIndex(it).y })
        assertEquals("2", home.findViewById<TextView>(R.id.tv_device_online_count).text.toString())
    }

    /** Picks the register [name] and a day outside the last week (the app then shows the last 24 hours), then sends. */
    private fun query(page: View, name: String) {
        page.findViewById<View>(R.id.bt_select_reg).performClick()
        // Gives the register menu a second to show before its list is used.
        Host.waitUntil(1_000) { false }
        click(dialogList(), name)
        page.findViewById<View>(R.id.bt_select_time).performClick()
        val years = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_date_year)
        // Scrolls first, so the row at position 0 is attached before it is clicked.
        years.scrollToPosition(0)
        assertTrue(Host.waitUntil { years.findViewHolderForAdapterPosition(0) != null })
        years.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        // Sends the query with the chosen register and date.
        page.findViewById<View>(R.id.bt_send).performClick()
    }

    @Test
    fun historyShowsRegisterChartAndOperationLog() {
        val home = Host.signIn() as HomeActivity
        val id = bindNew(home)
        // Each write waits 1.1 s first. History times are kept to the second, so this makes the
        // two timestamps differ.
        for (v in listOf(100, 200)) {
            Host.waitUntil(1_100) { false }
            Host.call(Host.backend, "POST", "device/control/writeReg",
                """{"deviceId":"$id","regs":[{"addr":3,"type":"UInt16","value":"$v"}]}""", token(home))
        }
        val resource = openDevice(home)
        resource.findViewById<View>(R.id.bottom_reg_history).performClick()
        val history = Host.next(resource) as History_reg
        val chartPage = fragment<HistoryActivity>(history).requireView()
        query(chartPage, "Speed")
        val chart = chartPage.findViewById<LineChart>(R.id.lc_history)
        // Exactly two points, one per write.
        assertTrue(Host.waitUntil { chart.data != null && chart.data.entryCount == 2 })
        assertEquals(listOf(100f, 200f), (0..1).map { chart.data.dataSets[0].getEntryForIndex(it).y })
        // The points lie as far apart as their times, to the millisecond.
        val times = Host.call(Host.backend, "GET", "device/history/reg?deviceId=$id&addr=3", token = token(home))["data"].asJsonArray
            .map { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(it.asJsonObject["time"].asString).time }
        // The x gap between points equals the gap between the stored times in milliseconds. Times
        // one second apart give an x gap of 1000.
        assertEquals(times[1] - times[0], (chart.data.dataSets[0].getEntryForIndex(1).x - chart.data.dataSets[0].getEntryForIndex(0).x).toLong())
        // Opens the second tab of the history screen by its label.
        click(history.findViewById(R.id.rv_linkage_tab), "操作历史")
        val logPage = fragment<HistoryDataActivity>(history).requireView()
        query(logPage, "Speed")
        val log = logPage.findViewById<RecyclerView>(R.id.rv_history)
        // The operation log lists both writes.
        assertTrue(Host.waitUntil { log.adapter?.itemCount == 2 })
    }

    @Test
    fun scannerBindsDeviceAndAcceptsShareCodesFromPickedQrImages() {
        val home = Host.signIn()
        val id = Host.backend.newDevice(1001, null)
        // The scanned JSON carries the device ID and an SN of "7" followed by the id, the serial
        // the backend accepts for it elsewhere in these tests.
        val matrix = QRCodeWriter().encode("""{"Action":"device","Content":{"ID":$id,"SN":7$id}}""", BarcodeFormat.QR_CODE, 300, 300)
        val image = BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB)
        // Set modules are drawn black (0) and the rest white, one pixel per module cell.
        for (x in 0 until 300) for (y in 0 until 300) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)

        home.findViewById<View>(R.id.fab_add_content).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.tv_pop_home_add).performClick()
        val scanner = Host.next(home) as DefinedActivity
        fun pick(image: BufferedImage) {
            // The image goes to a temporary PNG, deleted when the JVM exits.
            val file = File.createTempFile("qrcode", ".png").apply { deleteOnExit() }
            ImageIO.write(image, "png", file)
            scanner.findViewById<View>(R.id.img_btn).performClick()
            // Catches the picker request, checks that it is GET_CONTENT, and returns the file's
            // URI as its result.
            val pick = shadowOf(scanner).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
        fun mine() = Host.call(Host.backend, "GET", "device", token = token(home))["data"].asJsonArray.map { it.asJsonObject["id"].asInt }
        pick(image)
        assertTrue(Host.waitUntil { tipsShown(home.getString(R.string.resource_dialog_ok)) })
        assertTrue(id in mine())

        // Share codes as the share screen makes them (CodeCreator, with its logo) are each accepted;
        // zxing's TRY_HARDER alone misses about one such code in eight.
        val owner = account().second
        val logo = BitmapFactory.decodeResource(home.resources, R.drawable.img_1)
        // With 24 codes, a decoder that missed one code in eight would pass all of them only about
        // 4% of the time, since (7/8)^24 ≈ 0.04.
        repeat(24) {
            val shared = Host.backend.newDevice(1001, null)
            Host.call(Host.backend, "POST", "device/activate", """{"id":$shared,"sn":"7$shared"}""", owner)
            // The share token that the backend issues for the device to its owner.
            val code = Host.call(Host.backend, "GET", "device/share/$shared", token = owner).getAsJsonObject("data")["token"].asString
            val qr = CodeCreator.createQRCode(Gson().toJson(ShareDevice("sharedevice", Content(shared, code))), 400, 400, logo)
            val png = BufferedImage(qr.width, qr.height, BufferedImage.TYPE_INT_RGB)
            // Copies the Android bitmap's pixels into a BufferedImage so ImageIO can write it as a
            // PNG.
            for (x in 0 until qr.width) for (y in 0 until qr.height) png.setRGB(x, y, qr.getPixel(x, y))
            pick(png)
            assertTrue(Host.waitUntil { shared in mine() })
        }
    }
}
