/*
 * Robolectric tests that drive the app's device and register settings screens through their views
 * and then check what the backend reached through Host has stored, using direct HTTP calls. Each
 * test signs a user in, binds a new device, and goes from HomeActivity to ResourceActivity to a
 * settings screen by clicking views it finds by id. Every wait is a Host.waitUntil poll on the UI
 * or on a backend query. The fields device and token are set by ownerHome, or by the test itself,
 * and must be set before reg, share or any backend check runs. The dialog helpers search the
 * showing dialogs from newest to oldest through ShadowDialog.
 */
package com.example.alexl.dvceicd

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.utils.bindingAdapter
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.ui.activity.AddTimeTaskActivity
import com.example.alexl.dvceicd.ui.activity.DeviceSetActivity
import com.example.alexl.dvceicd.ui.activity.DeviceSetGroupActivity
import com.example.alexl.dvceicd.ui.activity.LinkageActivity
import com.example.alexl.dvceicd.ui.activity.OwnerPermissionSetActivity
import com.example.alexl.dvceicd.ui.activity.PermissionActivity
import com.example.alexl.dvceicd.ui.activity.PermissionSetActivity
import com.example.alexl.dvceicd.ui.activity.ResourceActivity
import com.example.alexl.dvceicd.ui.activity.ResourceHideActivity
import com.example.alexl.dvceicd.ui.activity.ResourceSetActivity
import com.example.alexl.dvceicd.ui.activity.ResourceSortActivity
import com.example.alexl.dvceicd.ui.activity.ShareDeviceActivity
import com.example.alexl.dvceicd.ui.activity.TimeTaskListActivity
import com.example.alexl.dvceicd.util.SPUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    @Before
    fun startBackend() {
        // Reads Host.backend before each test so that it is in place before any request; the value
        // is not used.
        Host.backend
    }

    /**
     * Id of the device bound in the current test; stays 0 until ownerHome or the test sets it.
     * reg, share and the query strings all use it.
     */
    private var device = 0
    /**
     * Token of the user signed in through the app, read from SPUtils; reg and most backend checks
     * send it.
     */
    private lateinit var token: String

    /** Signs in through the app and binds a fresh device of this user's own; answers HomeActivity. */
    private fun ownerHome(): Activity {
        val home = Host.signIn()
        token = SPUtils.getInstance(home).token
        // Creates a new device on the backend; it is not bound to anyone until the activate call
        // below.
        device = Host.backend.newDevice(1001, null)
        // The serial is "7" followed by the id, so device 42 gets sn "742". Activating with this
        // user's token binds the device to that user.
        Host.call(Host.backend, "POST", "device/activate", """{"id":$device,"sn":"7$device"}""", token)
        return home
    }

    /** A signed-in account made by direct calls; answers its token. */
    private fun account(): String {
        val phone = Host.newPhone()
        Host.signUp(Host.backend, phone, "secret1")
        // signUp takes the plain password, but signIn with type PASSWORD is sent its md5 hash.
        val md5 = com.example.alexl.dvceicd.util.md5("secret1")
        return Host.call(Host.backend, "POST", "auth/signIn", """{"identifier":"$phone","password":"$md5","type":"PASSWORD"}""")
            .getAsJsonObject("data").get("token").asString
    }

    /** Shares [device] of the owner with the holder of [other]; answers the shared user's id. */
    private fun share(owner: String, other: String): Int {
        // The owner asks for a share token for device. The other user then posts it to
        // device/slave and becomes a shared user of the device.
        val t = Host.call(Host.backend, "GET", "device/share/$device", token = owner).getAsJsonObject("data").get("token").asString
        Host.call(Host.backend, "POST", "device/slave", """{"deviceid":$device,"token":"$t"}""", other)
        // Takes entry 0 of the slave list, so the result is the shared user's id only while the
        // device has a single shared user.
        return Host.call(Host.backend, "GET", "device/slave?deviceId=$device", token = owner)
            .getAsJsonArray("data")[0].asJsonObject.get("userId").asInt
    }

    /**
     * Fetches all registers of device on each call, so it can be polled inside waitUntil. It
     * returns the one whose addr matches; first throws NoSuchElementException if there is none.
     */
    private fun reg(addr: Int): JsonObject = Host.call(Host.backend, "GET", "device/regs?deviceId=$device", token = token)
        .getAsJsonArray("data").map { it.asJsonObject }.first { it.get("addr").asInt == addr }

    /**
     * Depth-first walk that includes root itself, so the result is in tree order. Rows of a list
     * that share an id all appear, which makes [0] the first row.
     */
    private fun views(root: View, id: Int): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (v.id == id) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    /**
     * Host.next(a) is expected to return the activity started from a by the click, or null.
     */
    private fun click(a: Activity, id: Int): Activity? {
        a.findViewById<View>(id).performClick()
        return Host.next(a)
    }

    /** Clicks the row of the latest dialog that shows [text]. */
    private fun dialogPick(text: String) {
        // Searches every showing dialog, newest first, for a TextView whose text equals the given
        // text exactly.
        fun find() = shownDialogs().flatMap { allViews(it.window!!.decorView) }.firstOrNull { it is TextView && it.text.toString() == text }
        Host.waitUntil { find() != null }
        var v: View? = find()
        // The label itself may not be clickable, so the search climbs to the nearest clickable
        // ancestor. If there is none, v becomes null and the !! throws.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Pre-order list of root and all of its descendants.
     */
    private fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    /** Types into the latest dialog's input and confirms it. */
    /** The dialogs on screen, latest first (a tip of an earlier request may come up after another dialog). */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed()

    /**
     * Fills the first EditText of the newest dialog that has one and then presses that dialog's
     * tv_ui_confirm.
     */
    private fun dialogInput(text: String) {
        // A dialog with an EditText is chosen, not simply the latest dialog, so a tip dialog that
        // opens afterwards does not hide the input.
        fun find() = shownDialogs().firstOrNull { d -> allViews(d.window!!.decorView).any { it is EditText } }
        Host.waitUntil { find() != null }
        val d = find()!!
        allViews(d.window!!.decorView).filterIsInstance<EditText>().first().setText(text)
        d.findViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    /**
     * Failure message for assertions: the texts on screen, the latest tip message and the latest
     * toast.
     */
    private fun diag(a: Activity) = "${Host.texts(a.window.decorView)} tips=${tipsText()} toast=${org.robolectric.shadows.ShadowToast.getTextOfLatestToast()}"

    /**
     * Looks only at the most recently created dialog, whether or not it is still showing. It
     * returns null if there is no dialog or the dialog has no tv_tips_message.
     */
    private fun tipsText(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString()

    /** From HomeActivity's device tab: expands the first group and opens its first device. */
    private fun openDevice(home: Activity): ResourceActivity {
        // Page 1 of the home pager is the device tab. The group list must load before its first
        // row can be expanded.
        home.findViewById<ViewPager>(R.id.vp_home_pager).currentItem = 1
        assertTrue(Host.waitUntil { views(home.window.decorView, R.id.group_project_item_layout).isNotEmpty() })
        views(home.window.decorView, R.id.group_project_item_layout)[0].performClick()
        assertTrue(Host.waitUntil { views(home.window.decorView, R.id.device_project_item_layout).isNotEmpty() })
        views(home.window.decorView, R.id.device_project_item_layout)[0].performClick()
        // The cast throws ClassCastException if the device row opened any other screen.
        val res = Host.next(home) as ResourceActivity
        // Waits until the register rows have loaded, so callers can click them right away.
        assertTrue(Host.waitUntil { views(res.window.decorView, R.id.iv_item_res_switch_set).isNotEmpty() })
        return res
    }

    private fun deviceSet(res: ResourceActivity): DeviceSetActivity = click(res, R.id.bottom_reg_set) as DeviceSetActivity

    private fun registerSet(res: ResourceActivity): ResourceSetActivity {
        // Opens the settings of the first register row.
        views(res.window.decorView, R.id.iv_item_res_switch_set)[0].performClick()
        val set = Host.next(res) as ResourceSetActivity
        // registerSettingsSaveNameUnitWarnAndFavourite later reads set.regWarn!!.items, so this
        // waits until regWarn is non-null as well as until the switch rows exist.
        assertTrue(diag(set), Host.waitUntil { views(set.window.decorView, R.id.switch_item).isNotEmpty() && set.regWarn != null })
        return set
    }

    @Test
    fun deviceSettingsRenameTheDeviceAndLeadToLinkage() {
        val set = deviceSet(openDevice(ownerHome()))
        // Expects the device's default name and its id on the settings screen.
        assertTrue(Host.texts(set.window.decorView).containsAll(listOf("Pump controller", "$device")))
        set.findViewById<View>(R.id.sb_device_name).performClick()
        dialogInput("Boiler")
        // A success tip with resource_dialog_ok means the rename request has returned. The
        // backend's device list must then report the new name.
        assertTrue(Host.waitUntil { tipsText() == set.getString(R.string.resource_dialog_ok) })
        assertEquals("Boiler", Host.call(Host.backend, "GET", "device", token = token).getAsJsonArray("data")
            .first { it.asJsonObject.get("id").asInt == device }.asJsonObject.get("name").asString)
        assertTrue(click(set, R.id.sb_device_linkage) is LinkageActivity)
    }

    @Test
    fun groupRowMovesTheDeviceWithItsExtras() {
        val home = ownerHome()
        // The group is created before the device screen opens, so the group picker lists it.
        Host.call(Host.backend, "POST", "device/group", """{"name":"Cellar","sort":5}""", token)
        val res = openDevice(home)
        val set = deviceSet(res)
        set.findViewById<View>(R.id.sb_device_group).performClick()
        // The group row starts an activity for a result. The test takes the recorded intent and
        // builds DeviceSetGroupActivity from it, because Robolectric does not launch it by itself.
        val intent = shadowOf(set).nextStartedActivityForResult
        val group = org.robolectric.Robolectric.buildActivity(DeviceSetGroupActivity::class.java, intent.intent).setup().get()
        assertEquals(device, group.mDeviceModel.id)
        // The groupName extra must be passed on from ResourceActivity's intent.
        assertEquals(res.intent.getStringExtra("groupName"), group.mGroupName)
        assertTrue(Host.waitUntil { allViews(group.window.decorView).any { it is TextView && it.text.toString() == "Cellar" } })
        val row = views(group.window.decorView, R.id.cl_device_group_set)
            .first { allViews(it).any { v -> v is TextView && v.text.toString() == "Cellar" } }
        row.performClick()
        assertTrue(Host.waitUntil { tipsText() == group.getString(R.string.resource_dialog_ok) })
        // Moves the clock on 1000 ms so that steps scheduled after the success tip, such as
        // setting the result, run before the checks.
        Host.advance(1_000)
        assertEquals(111, shadowOf(group).resultCode)
        // The result carries the chosen group's name under the "deviceName" key.
        assertEquals("Cellar", shadowOf(group).resultIntent.getStringExtra("deviceName"))
        val groups = Host.call(Host.backend, "GET", "device/group", token = token).getAsJsonArray("data").map { it.asJsonObject }
        // On the backend, the device must now be the first device listed in group "Cellar".
        assertEquals(device, groups.first { it.get("name").asString == "Cellar" }.getAsJsonArray("listDeviceDTO")[0].asJsonObject.get("id").asInt)
    }

    @Test
    fun hiddenRegistersAreSaved() {
        val hide = click(deviceSet(openDevice(ownerHome())), R.id.sb_device_hide) as ResourceHideActivity
        assertTrue(Host.waitUntil { views(hide.window.decorView, R.id.iv_resource_set_drag).isNotEmpty() })
        // Clicking the first row's drag icon on the hide screen must lead to register addr 1 being
        // stored with show false.
        views(hide.window.decorView, R.id.iv_resource_set_drag)[0].performClick()
        assertTrue(Host.waitUntil { !reg(1).get("show").asBoolean })
    }

    @Test
    fun registerOrderIsSaved() {
        val set = deviceSet(openDevice(ownerHome()))
        // The toolbar's right button opens the register sort screen.
        set.onRightClick(set.findViewById(R.id.tb_device_set))
        val sort = Host.next(set) as ResourceSortActivity
        val rv = sort.findViewById<RecyclerView>(R.id.rv_resource_sort)
        assertTrue(Host.waitUntil { rv.childCount > 1 })
        // A drag cannot be performed with clicks. The test therefore reads ItemTouchHelper's
        // private mCallback by reflection and calls onMove itself.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(rv.bindingAdapter.itemTouchHelper) as ItemTouchHelper.Callback
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(0)!!, rv.findViewHolderForAdapterPosition(1)!!)
        // Moving row 0 onto row 1 swaps the stored order: addr 1 goes from index 0 to 1 and addr 2
        // goes to 0.
        assertTrue(Host.waitUntil { reg(1).get("index").asInt == 1 && reg(2).get("index").asInt == 0 })
    }

    @Test
    fun timedTaskIsAdded() {
        val list = click(deviceSet(openDevice(ownerHome())), R.id.sb_device_time) as TimeTaskListActivity
        // The condition is always false, so this only lets 2000 ms pass; the return value is
        // ignored.
        Host.waitUntil(2_000) { false }
        list.onRightClick(list.window.decorView)
        val add = Host.next(list) as AddTimeTaskActivity
        add.findViewById<View>(R.id.sb_timeTask_reg).performClick()
        assertTrue(Host.waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        // Selects the register named "Pump" in the dialog that the register row opened.
        dialogPick("Pump")
        add.findViewById<View>(R.id.sb_timeTask_start).performClick()
        // The start time and repeat pickers are confirmed with the values they open with.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        add.findViewById<View>(R.id.sb_timeTask_repeat).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
        add.findViewById<View>(R.id.acb_timetask_send).performClick()
        fun tasks() = Host.call(Host.backend, "GET", "device/task?deviceId=$device", token = token).getAsJsonObject("data").getAsJsonArray("tasks")
        // Exactly one task must be stored, and it must be for register addr 1.
        assertTrue(diag(add), Host.waitUntil { tasks().size() == 1 })
        assertEquals(1, tasks()[0].asJsonObject.get("addr").asInt)
        assertTrue(diag(add), Host.waitUntil { add.isFinishing })
    }

    @Test
    fun shareShowsQrCode() {
        val share = click(deviceSet(openDevice(ownerHome())), R.id.sb_device_set_share) as ShareDeviceActivity
        val image = share.findViewById<ImageView>(R.id.iv_device_share)
        // Waits until the share image holds a bitmap, that is, until the QR code has been drawn.
        assertTrue(Host.waitUntil { (image.drawable as? BitmapDrawable)?.bitmap != null })
    }

    @Test
    fun permissionsOfSharedUserAndOwnerAreSaved() {
        val home = ownerHome()
        // Shares the device with a second account made by direct calls, so the permission list has
        // a shared user to show.
        share(token, account())
        val perm = click(deviceSet(openDevice(home)), R.id.sb_device_set_permission) as PermissionActivity
        assertTrue(Host.waitUntil { views(perm.window.decorView, R.id.acp_perm_set).isNotEmpty() })
        views(perm.window.decorView, R.id.acp_perm_set)[0].performClick()
        val set = Host.next(perm) as PermissionSetActivity
        val conf = set.findViewById<CompoundButton>(R.id.accb_device_conf)
        // A checked run box shows that the shared user's permissions have loaded. conf starts
        // unchecked, and the test turns it on and saves.
        assertTrue(Host.waitUntil { set.findViewById<CompoundButton>(R.id.accb_device_run).isChecked })
        assertFalse(conf.isChecked)
        conf.isChecked = true
        set.findViewById<View>(R.id.acb_perm_set_bt).performClick()
        assertTrue(Host.waitUntil { set.isFinishing })
        val userId = Host.call(Host.backend, "GET", "device/slave?deviceId=$device", token = token)
            .getAsJsonArray("data")[0].asJsonObject.get("userId").asInt
        // The backend must now report conf true for that shared user.
        assertTrue(Host.call(Host.backend, "GET", "device/slave/authority?deviceId=$device&userId=$userId", token = token)
            .getAsJsonObject("data").get("conf").asBoolean)

        val own = click(perm, R.id.acp_owner_perm_set) as OwnerPermissionSetActivity
        val sms = own.findViewById<CompoundButton>(R.id.accb_warn_sms)
        // Again waits for the loaded state before the sms box is changed, so the load does not
        // overwrite the change.
        assertTrue(Host.waitUntil { own.findViewById<CompoundButton>(R.id.accb_device_run).isChecked })
        sms.isChecked = true
        own.findViewById<View>(R.id.acb_owner_perm_set_bt).performClick()
        assertTrue(Host.waitUntil {
            Host.call(Host.backend, "GET", "device/self/authority?deviceId=$device", token = token).getAsJsonObject("data").get("sms").asBoolean
        })
    }

    @Test
    fun registerSettingsSaveNameUnitWarnAndFavourite() {
        val set = registerSet(openDevice(ownerHome()))
        // The register's name "Pump" must be on its settings screen.
        assertTrue(Host.texts(set.window.decorView).contains("Pump"))
        set.findViewById<View>(R.id.sb_resource_set_name).performClick()
        dialogInput("Main pump")
        assertTrue(Host.waitUntil { reg(1).get("name").asString == "Main pump" })
        set.findViewById<View>(R.id.sb_resource_set_unit).performClick()
        dialogInput("bar")
        assertTrue(Host.waitUntil { reg(1).get("unit").asString == "bar" })
        set.findViewById<View>(R.id.sb_resource_set_warn).performClick()
        // Picks the label of regWarn's item at index 1, which must store warn mode 1.
        dialogPick(set.regWarn!!.items[1].v)
        assertTrue(Host.waitUntil { reg(1).getAsJsonObject("warn").get("mode").asInt == 1 })
        set.findViewById<View>(R.id.sb_resource_set_warn_up).performClick()
        // The text "7.5" must be stored as the number 7.5 in the warn's up value.
        dialogInput("7.5")
        assertTrue(Host.waitUntil { reg(1).getAsJsonObject("warn").get("up").asDouble == 7.5 })
        set.findViewById<View>(R.id.sb_resource_set_add_common).performClick()
        assertTrue(Host.waitUntil {
            // The favourites list from user/often/queryAllOften must mention the device id.
            Host.call(Host.backend, "GET", "user/often/queryAllOften", token = token).get("data").toString().contains("$device")
        })
    }

    @Test
    fun registerSettingsWriteTheValue() {
        val set = registerSet(openDevice(ownerHome()))
        views(set.window.decorView, R.id.switch_item)[0].performClick()
        // Toggling the first switch writes the value, which the backend stores as the string
        // "true".
        assertTrue(Host.waitUntil { reg(1).get("value").asString == "true" })
    }

    @Test
    fun userWithoutPermissionsCannotWrite() {
        // Here another account owns the device, and the user signed in through the app only
        // receives a share.
        val ownerToken = account()
        device = Host.backend.newDevice(1001, null)
        Host.call(Host.backend, "POST", "device/activate", """{"id":$device,"sn":"7$device"}""", ownerToken)
        val home = Host.signIn()
        token = SPUtils.getInstance(home).token
        val userId = share(ownerToken, token)
        // The owner turns off run, conf and dev for the shared user before the user opens the
        // device.
        Host.call(Host.backend, "PATCH", "device/slave/authority",
            """{"deviceId":$device,"userId":$userId,"run":false,"conf":false,"dev":false}""", ownerToken)
        val res = openDevice(home)
        val set = registerSet(res)
        views(set.window.decorView, R.id.switch_item)[0].performClick()
        // No condition is awaited; 1500 ms pass so that any write would have reached the backend
        // before the value is checked.
        Host.waitUntil(1_500) { false }
        assertEquals("false", reg(1).get("value").asString)
        // Closes the register settings screen so the test can use the switch on the device list
        // row.
        set.finish()
        views(res.window.decorView, R.id.sb_item_device_project_switch_value)[0].performClick()
        // Message text for error code 10105 taken from ErrorCode.map; the !! throws if the code
        // has no entry.
        val denied = res.getString(ErrorCode.map[10105]!!)
        // Checks every shown dialog, not only the latest, because the refresh tip can come up
        // after the denial tip.
        assertTrue(Host.waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString() == denied } })
        assertEquals("false", reg(1).get("value").asString)
        // The refresh that the failed write starts ends here, not in the next test.
        val refreshed = res.getString(R.string.resource_dialog_ok)
        assertTrue(Host.waitUntil { ShadowDialog.getShownDialogs().any { it.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString() == refreshed } })
    }
}
