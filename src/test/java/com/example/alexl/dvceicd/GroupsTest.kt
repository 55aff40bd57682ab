/*
 * Tests groups, device ordering, group operations, timed tasks, group sharing and device linkages
 * on a fixed 360×760 dp screen. Each test builds a fresh account with home(): it frees seed
 * devices 1001 and 1002, activates them for the new account, sets its display mode and signs in
 * through the app. The app's saved token goes into `token`, which get() and the helpers built on
 * it use to read backend state. UI helpers choose pager pages, scroll to a row and wait for it,
 * act on the latest dialog or popup, and find a screen's TitleBar to press its right-hand button.
 */
package com.example.alexl.dvceicd

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.ui.activity.AddGroupTimeActivity
import com.example.alexl.dvceicd.ui.activity.DeviceSortActivity
import com.example.alexl.dvceicd.ui.activity.GroupOperationActivity
import com.example.alexl.dvceicd.ui.activity.GroupSetActivity
import com.example.alexl.dvceicd.ui.activity.GroupTimeListActivity
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.LinkDeviceActivity
import com.example.alexl.dvceicd.ui.activity.LinkReceiveActivity
import com.example.alexl.dvceicd.ui.activity.LinkSendResourceActivity
import com.example.alexl.dvceicd.ui.activity.LinkageActivity
import com.example.alexl.dvceicd.ui.activity.ShareGroupActivity
import com.example.alexl.dvceicd.ui.fragment.DeviceFragment
import com.example.alexl.dvceicd.ui.fragment.HomeFragment
import com.example.alexl.dvceicd.ui.fragment.ReceiveFragment
import com.example.alexl.dvceicd.ui.fragment.SendFragment
import com.example.alexl.dvceicd.util.SPUtils
import com.example.alexl.dvceicd.util.md5
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.hjq.bar.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp")
class GroupsTest {

    /**
     * Set only by home(), so every backend helper below must run after it.
     */
    private lateinit var token: String

    @Before
    fun startBackend() {
        Host.backend
    }

    /** A new account that owns devices 1001 and 1002 (mode 0 lists groups with their devices, 1 shows a group grid). */
    private fun home(mode: Int = 0): HomeActivity {
        val phone = Host.newPhone()
        Host.signUp(Host.backend, phone, "secret1")
        val t = Host.call(Host.backend, "POST", "auth/signIn", """{"identifier":"$phone","password":"${md5("secret1")}","type":"MOBILE"}""")
            .getAsJsonObject("data").get("token").asString
        for (id in listOf(1001, 1002)) {
            // Frees the seed device from whichever account held it before, so this new account can
            // activate it.
            Host.backend.release(id)
            Host.call(Host.backend, "POST", "device/activate", """{"id":$id,"sn":"7$id"}""", t)
        }
        // The mode is set before the app signs in, so the app starts in that mode.
        Host.call(Host.backend, "GET", "user/status/updata?model=$mode", token = t)
        val home = Host.signIn(phone) as HomeActivity
        // Keeps the token the app itself saved rather than t, so backend reads match the signed-in
        // session.
        token = SPUtils.getInstance(home).token
        return home
    }

    private fun get(path: String): JsonElement = Host.call(Host.backend, "GET", path, token = token).get("data")

    private fun reg(device: Int, addr: Int): String =
        get("device/regs?deviceId=$device").asJsonArray.map { it.asJsonObject }.first { it["addr"].asInt == addr }["value"].asString

    private fun name(device: Int) = get("device").asJsonArray.map { it.asJsonObject }.first { it["id"].asInt == device }["name"].asString

    private inline fun <reified F : Fragment> tab(home: HomeActivity, index: Int): F {
        // Sets the page directly instead of tapping the navigation. The 100 ms advance lets the
        // fragment attach.
        home.findViewById<ViewPager>(R.id.vp_home_pager).currentItem = index
        Host.advance(100)
        return home.supportFragmentManager.fragments.first { it is F } as F
    }

    /** The linkage screen's page [F], its tab tapped first as a user does. */
    private inline fun <reified F : Fragment> page(activity: LinkageActivity): F {
        // The receive page sits on tab 1 and the send page on tab 0.
        activity.findViewById<RecyclerView>(R.id.rv_linkage_tab).at(if (F::class == ReceiveFragment::class) 1 else 0).performClick()
        Host.advance(100)
        return activity.supportFragmentManager.fragments.first { it is F } as F
    }

    /**
     * Depth-first search of the view tree. runCatching drops the NoSuchElementException from
     * branches that hold no TitleBar. first() still throws if the whole tree has none.
     */
    private fun titleBar(view: View): TitleBar =
        if (view is TitleBar) view else (0 until (view as ViewGroup).childCount).mapNotNull {
            val child = view.getChildAt(it)
            if (child is TitleBar || child is ViewGroup) runCatching { titleBar(child) }.getOrNull() else null
        }.first()

    private fun rightClick(activity: Activity) = titleBar(activity.window.decorView).rightView.performClick()

    private fun RecyclerView.count() = adapter?.itemCount ?: 0

    private fun RecyclerView.at(position: Int, id: Int = View.NO_ID): View {
        // Scrolls first, because only rows near the viewport get a holder.
        scrollToPosition(position)
        Host.advance(50)
        // A list that its screen sets up again comes back on the next layout.
        assertTrue(Host.waitUntil { findViewHolderForAdapterPosition(position) != null })
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        // When id is given, the view with that id inside the row is returned instead of the row.
        return if (id == View.NO_ID) item else item.findViewById(id)
    }

    /** The activity that the given one starts once its request has been answered. */
    private fun started(activity: Activity): Activity {
        // The next activity is started only after the backend answers, so this waits until one is
        // queued.
        assertTrue(Host.waitUntil { shadowOf(activity).peekNextStartedActivity() != null })
        return Host.next(activity)!!
    }

    /** Moves a row as a drag over another row does. */
    private fun RecyclerView.drag(from: Int, to: Int) {
        Host.advance(50)
        // ItemTouchHelper keeps its callback in the private field mCallback, reached here by
        // reflection.
        val field = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }
        // Calls onMove with the holders at from and to, as a drag does, with no touch events. Both
        // rows must be attached, or !! throws.
        val helper = (adapter as com.drake.brv.BindingAdapter).itemTouchHelper!!
        (field.get(helper) as ItemTouchHelper.Callback).onMove(this, findViewHolderForAdapterPosition(from)!!, findViewHolderForAdapterPosition(to)!!)
    }

    private fun dialog() = ShadowDialog.getLatestDialog()

    private fun input(id: Int, text: String) {
        dialog().findViewById<EditText>(id).setText(text)
        confirm()
    }

    private fun confirm() {
        dialog().findViewById<View>(R.id.tv_ui_confirm).performClick()
    }

    /**
     * Clicks the menu entry at position in the latest dialog's list. The menu picks here close
     * without a separate confirm.
     */
    private fun pickMenu(position: Int) = dialog().findViewById<RecyclerView>(R.id.rv_menu_list).at(position).performClick()

    /**
     * Selection lists need a confirm after the pick.
     */
    private fun pickSelect(position: Int) {
        dialog().findViewById<RecyclerView>(R.id.rv_select_list).at(position).performClick()
        confirm()
    }

    private fun popup() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow

    /**
     * Null when no dialog has been shown or it has no tips text.
     */
    private fun tips(): String? = dialog()?.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString()

    private fun groupNames() = get("device/group").asJsonArray.map { it.asJsonObject["name"].asString }

    /**
     * The first group's id. The tests that call it have only the Default group.
     */
    private fun groupId() = get("device/group").asJsonArray[0].asJsonObject["id"].asInt

    private fun deviceIds() = get("device").asJsonArray.map { it.asJsonObject["id"].asInt }

    /**
     * Timed tasks of the first group for template 1.
     */
    private fun groupTasks(): JsonArray = get("device/task/batch?groupId=${groupId()}&templateId=1").asJsonObject["tasks"].asJsonArray

    private fun groupOperation(): GroupOperationActivity {
        // Mode 1 shows the group grid, holding one cell for the Default group.
        val home = home(mode = 1)
        val grid = tab<DeviceFragment>(home, 1).requireView().findViewById<RecyclerView>(R.id.rv_device)
        assertTrue(Host.waitUntil { grid.count() == 1 })
        grid.at(0, R.id.item_group_xml_AppCompatImageButton).performClick()
        val operation = Host.next(home) as GroupOperationActivity
        // The operation screen lists four register templates: a switch, an unsigned value, a
        // signed value and an enum, in that order.
        assertTrue(Host.waitUntil { operation.findViewById<RecyclerView>(R.id.rv_reg_temp).count() == 4 })
        return operation
    }

    private fun linkDevices(home: HomeActivity): LinkDeviceActivity {
        tab<HomeFragment>(home, 0).requireView().findViewById<View>(R.id.llc_home_linkage_layout).performClick()
        val link = Host.next(home) as LinkDeviceActivity
        assertTrue(Host.waitUntil { link.findViewById<RecyclerView>(R.id.rv_linkage_device).count() == 2 })
        return link
    }

    private fun linkage(home: HomeActivity, device: Int): LinkageActivity {
        val link = linkDevices(home)
        val rv = link.findViewById<RecyclerView>(R.id.rv_linkage_device)
        // Finds the row by the device's name from the backend, so the list's order does not
        // matter.
        val position = (0 until rv.count()).first { Host.texts(rv.at(it)).contains(name(device)) }
        rv.at(position, R.id.cl_item_link_layout).performClick()
        return Host.next(link) as LinkageActivity
    }

    @Test
    fun groupsAreAddedRenamedDraggedAndDeleted() {
        val home = home()
        // The device tab's right title button opens the group settings.
        titleBar(tab<DeviceFragment>(home, 1).requireView()).rightView.performClick()
        val set = Host.next(home) as GroupSetActivity
        val rv = set.findViewById<RecyclerView>(R.id.rv_group_set)
        assertTrue(Host.waitUntil { rv.count() == 1 })
        set.findViewById<View>(R.id.ll_group_set_add).performClick()
        input(R.id.tv_input_message, "Pumps")
        assertTrue(Host.waitUntil { rv.count() == 2 })
        rv.at(1, R.id.tv_group_set_name).performClick()
        input(R.id.tv_input_message, "Tanks")
        assertTrue(Host.waitUntil { "Tanks" in Host.texts(rv) })
        // Dragging row 1 onto row 0 puts Tanks above Default, and the backend must keep that
        // order.
        rv.drag(1, 0)
        assertTrue(Host.waitUntil { groupNames() == listOf("Tanks", "Default") })
        rv.at(0, R.id.iv_group_set_delete).performClick()
        confirm()
        assertTrue(Host.waitUntil { groupNames() == listOf("Default") && rv.count() == 1 })
        // The device list opens again the group that was open; once that one is deleted, none.
        Host.call(Host.backend, "POST", "device/group", """{"name":"Spare"}""", token)
        tab<HomeFragment>(home, 0)
        val list = tab<DeviceFragment>(home, 1).requireView().findViewById<RecyclerView>(R.id.rv_device)
        assertTrue(Host.waitUntil { "Spare" in Host.texts(list) })
        // Opens Spare, which stands at position 1 after Default.
        list.at(1, R.id.group_project_item_layout).performClick()
        titleBar(tab<DeviceFragment>(home, 1).requireView()).rightView.performClick()
        val spare = (Host.next(home) as GroupSetActivity).findViewById<RecyclerView>(R.id.rv_group_set)
        assertTrue(Host.waitUntil { spare.count() == 2 })
        // Deletes Spare, the group that was open.
        spare.at(1, R.id.iv_group_set_delete).performClick()
        confirm()
        assertTrue(Host.waitUntil { groupNames() == listOf("Default") })
        tab<HomeFragment>(home, 0)
        tab<DeviceFragment>(home, 1)
        assertTrue(Host.waitUntil { Host.texts(list).let { "Default" in it && "Spare" !in it } })
        // One row only: Default, with no group left open under it.
        assertEquals(1, list.count())
    }

    @Test
    fun deletingTheDefaultGroupIsRefusedWithErrorCodeText() {
        val home = home()
        titleBar(tab<DeviceFragment>(home, 1).requireView()).rightView.performClick()
        val set = Host.next(home) as GroupSetActivity
        val rv = set.findViewById<RecyclerView>(R.id.rv_group_set)
        assertTrue(Host.waitUntil { rv.count() == 1 })
        rv.at(0, R.id.iv_group_set_delete).performClick()
        confirm()
        assertTrue(Host.waitUntil { tips() != null })
        // The tips text must be the string mapped to code 10301, and the group must remain.
        assertEquals(set.getString(ErrorCode.map[10301]!!), tips())
        assertEquals(listOf("Default"), groupNames())
    }

    @Test
    fun devicesAreOrderedByPresetAndByDrag() {
        val home = home()
        val list = tab<DeviceFragment>(home, 1).requireView().findViewById<RecyclerView>(R.id.rv_device)
        assertTrue(Host.waitUntil { list.count() > 0 })
        // The drag handle on a device row opens the sort screen.
        list.at(0, R.id.iv_resource_item_drag).performClick()
        val sort = Host.next(home) as DeviceSortActivity
        val rv = sort.findViewById<RecyclerView>(R.id.rv_device_sort)
        assertTrue(Host.waitUntil { rv.count() == 2 })
        // The second entry of the right button's popup is a preset order that puts 1002 first.
        rightClick(sort)
        (popup().contentView as ViewGroup).getChildAt(1).performClick()
        assertTrue(Host.waitUntil { deviceIds() == listOf(1002, 1001) })
        assertTrue(Host.waitUntil { Host.texts(rv.at(0)).contains(name(1002)) })
        // Dragging back restores 1001 first.
        rv.drag(1, 0)
        assertTrue(Host.waitUntil { deviceIds() == listOf(1001, 1002) })
        // Each accepted sort is confirmed and the list reloaded; the test ends after that, so the
        // reload does not run into the next test.
        val ok = sort.getString(R.string.resource_dialog_ok)
        // One ok tips dialog per accepted sort: the preset one and the drag.
        assertTrue(Host.waitUntil { ShadowDialog.getShownDialogs().count { it.findViewById<TextView>(R.id.tv_tips_message)?.text?.toString() == ok } == 2 })
        // A one-second pause lets the reload after the second sort finish.
        Host.waitUntil(1_000) { false }
    }

    @Test
    fun groupOperationWritesEachRegisterTypeAndSwitchesAll() {
        val operation = groupOperation()
        val regs = operation.findViewById<RecyclerView>(R.id.rv_reg_temp)
        // Menu entry 0 of the switch sets register 1 to true on both devices of the group.
        regs.at(0, R.id.sb_item_device_project_switch_value).performClick()
        pickMenu(0)
        assertTrue(Host.waitUntil { reg(1001, 1) == "true" && reg(1002, 1) == "true" })
        regs.at(1, R.id.value_item).performClick()
        input(R.id.tv_input_uint_message, "42")
        assertTrue(Host.waitUntil { reg(1001, 3) == "42" && reg(1002, 3) == "42" })
        regs.at(2, R.id.value_item).performClick()
        input(R.id.tv_input_int_message, "-7")
        assertTrue(Host.waitUntil { reg(1001, 4) == "-7" && reg(1002, 4) == "-7" })
        regs.at(3, R.id.enum_item).performClick()
        // Enum entry at position 2 writes "2" to register 6 of both devices.
        pickMenu(2)
        assertTrue(Host.waitUntil { reg(1001, 6) == "2" && reg(1002, 6) == "2" })
        // Choosing all-closed in the bottom bar turns register 1 off on both devices.
        operation.findViewById<BottomNavigationView>(R.id.bnv_group_operate).selectedItemId = R.id.bottom_reg_allClosed
        assertTrue(Host.waitUntil { reg(1001, 1) == "false" && reg(1002, 1) == "false" })
    }

    @Test
    fun groupTimedTasksAreAddedEnabledEditedAndDeleted() {
        val operation = groupOperation()
        operation.findViewById<BottomNavigationView>(R.id.bnv_group_operate).selectedItemId = R.id.bottom_reg_DingShi
        val list = Host.next(operation) as GroupTimeListActivity
        // total becomes positive once the task list has loaded.
        assertTrue(Host.waitUntil { list.total > 0 })
        rightClick(list)
        val add = Host.next(list) as AddGroupTimeActivity
        add.findViewById<View>(R.id.sb_timeTask_reg).performClick()
        assertTrue(Host.waitUntil { dialog()?.findViewById<View>(R.id.rv_menu_list) != null })
        pickMenu(0)
        add.findViewById<View>(R.id.sb_timeTask_start).performClick()
        confirm()
        // The hour of the start time, the text before ':'.
        val startHour = Host.texts(add.findViewById(R.id.sb_timeTask_start)).first { ":" in it }.substringBefore(":")
        add.findViewById<View>(R.id.sb_timeTask_stop).performClick()
        val hours = dialog().findViewById<RecyclerView>(R.id.rv_time_hour)
        // Picks any visible hour other than the start hour, so start and stop differ.
        Host.advance(50)
        (0 until hours.childCount).map { hours.getChildAt(it) }.first { Host.texts(it).single() != startHour }.performClick()
        confirm()
        add.findViewById<View>(R.id.sb_timeTask_repeat).performClick()
        // The first repeat option.
        pickSelect(0)
        add.findViewById<View>(R.id.acb_timetask_send).performClick()
        assertTrue(Host.waitUntil { groupTasks().size() == 1 })
        // Menu entry 0 is the register at address 1.
        assertEquals(1, groupTasks()[0].asJsonObject["addr"].asInt)

        // After sending, the add screen starts a fresh task list.
        val list2 = started(add) as GroupTimeListActivity
        val rv = list2.findViewById<RecyclerView>(R.id.rv_time_list)
        assertTrue(Host.waitUntil { rv.count() == 1 })
        // The row's switch enables the task on the backend.
        rv.at(0, R.id.sb_find_switch).performClick()
        assertTrue(Host.waitUntil { groupTasks()[0].asJsonObject["enable"].asBoolean })

        rv.at(0, R.id.layout_time_task).performClick()
        val edit = Host.next(list2) as AddGroupTimeActivity
        edit.findViewById<View>(R.id.sb_timeTask_repeat).performClick()
        pickSelect(1)
        edit.findViewById<View>(R.id.acb_timetask_send).performClick()
        // Repeat option 1 stores days 1 to 5.
        assertTrue(Host.waitUntil { groupTasks()[0].asJsonObject["week"].asJsonArray.map { it.asInt } == listOf(1, 2, 3, 4, 5) })
        // Editing the repeat keeps the task's register at address 1.
        assertEquals(1, groupTasks()[0].asJsonObject["addr"].asInt)

        val list3 = started(edit) as GroupTimeListActivity
        val rv3 = list3.findViewById<RecyclerView>(R.id.rv_time_list)
        assertTrue(Host.waitUntil { rv3.count() == 1 })
        rv3.at(0, R.id.layout_time_task).performClick()
        val delete = Host.next(list3) as AddGroupTimeActivity
        delete.findViewById<View>(R.id.acb_timetask_delete).performClick()
        assertTrue(Host.waitUntil { groupTasks().size() == 0 })
    }

    @Test
    fun sharedGroupShowsQrOfItsShareCode() {
        val operation = groupOperation()
        rightClick(operation)
        val share = Host.next(operation) as ShareGroupActivity
        val image = share.findViewById<ImageView>(R.id.iv_device_share)
        assertTrue(Host.waitUntil { image.drawable is BitmapDrawable })
        val bitmap = (image.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        // Decodes the QR image in the view's pixels with zxing.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // The code's JSON holds the "sharedevice" action and the group's id.
        assertTrue(text.contains("\"sharedevice\"") && text.contains(groupId().toString()))
        assertTrue(Host.texts(share.window.decorView).contains("分组名称：Default"))
    }

    @Test
    fun linkDevicesAreSearchedAndSorted() {
        val link = linkDevices(home())
        val rv = link.findViewById<RecyclerView>(R.id.rv_linkage_device)
        // The search text "1002" leaves one row, that of device 1002.
        link.findViewById<EditText>(R.id.search_device).setText("1002")
        link.findViewById<View>(R.id.device_search).performClick()
        assertTrue(Host.waitUntil { rv.count() == 1 })
        assertTrue(Host.texts(rv.at(0)).contains(name(1002)))
        // The second popup entry orders 1002 before 1001.
        rightClick(link)
        (popup().contentView as ViewGroup).getChildAt(1).performClick()
        assertTrue(Host.waitUntil { rv.count() == 2 })
        assertTrue(Host.texts(rv.at(0)).contains(name(1002)))
        assertTrue(Host.texts(rv.at(1)).contains(name(1001)))
    }

    @Test
    fun linkagesAreListedAndDeletedThroughThePopupMenu() {
        val home = home()
        // Two links: 1001's register 1 drives 1002's register 1 with forceSync, and 1002's
        // register 4 drives 1001's register 4 without it. So 1001 has one bind and one beBind.
        Host.call(Host.backend, "POST", "device/bind/bindBatch", """{"deviceId":1001,"regAddr":1,"forceSync":true,"remoteDevice":[{"addr":[1],"deviceId":1002}]}""", token)
        Host.call(Host.backend, "POST", "device/bind/bindBatch", """{"deviceId":1002,"regAddr":4,"forceSync":false,"remoteDevice":[{"addr":[4],"deviceId":1001}]}""", token)
        val linkage = linkage(home, 1001)
        val send = page<SendFragment>(linkage).requireView().findViewById<RecyclerView>(R.id.rv_linkage_send)
        assertTrue(Host.waitUntil { send.count() == 1 })
        // Clicking the source row expands it to show its target, giving two rows.
        send.at(0, R.id.cl_item_receive_layout).performClick()
        assertTrue(Host.waitUntil { send.count() == 2 })
        assertTrue(Host.texts(send.at(1)).contains(name(1002)))
        // A long press opens a list popup, whose first item deletes the link.
        send.at(1, R.id.cl_item_send_layout).performLongClick()
        (popup().contentView as ListView).performItemClick(null, 0, 0)
        assertTrue(Host.waitUntil { get("device/bind?deviceId=1001").asJsonObject["bind"].asJsonArray.size() == 0 })
        // After the delete the list is either hidden or empty.
        assertTrue(Host.waitUntil { send.visibility != View.VISIBLE || send.count() == 0 })

        val receive = page<ReceiveFragment>(linkage).requireView().findViewById<RecyclerView>(R.id.rv_linkage_receive)
        assertTrue(Host.waitUntil { receive.count() == 1 })
        // The first popup item deletes the incoming link too.
        receive.at(0, R.id.cl_item_send_layout).performLongClick()
        (popup().contentView as ListView).performItemClick(null, 0, 0)
        assertTrue(Host.waitUntil { get("device/bind?deviceId=1001").asJsonObject["beBind"].asJsonArray.size() == 0 })
        // With no incoming links left, the list is hidden.
        assertTrue(Host.waitUntil { receive.visibility != View.VISIBLE })
    }

    @Test
    fun deviceWithoutLinkagesShowsTheEmptyState() {
        val linkage = linkage(home(), 1001)
        val send = page<SendFragment>(linkage).requireView().findViewById<RecyclerView>(R.id.rv_linkage_send)
        val receive = page<ReceiveFragment>(linkage).requireView().findViewById<RecyclerView>(R.id.rv_linkage_receive)
        // With no links at all, both lists are GONE.
        assertTrue(Host.waitUntil { send.visibility == View.GONE && receive.visibility == View.GONE })
    }

    @Test
    fun linkageIsCreatedFromSourceRegisterToChosenTarget() {
        val linkage = linkage(home(), 1001)
        rightClick(linkage)
        val source = Host.next(linkage) as LinkSendResourceActivity
        val regs = source.findViewById<RecyclerView>(R.id.rv_linkage_resource)
        // Device 1001 has six registers.
        assertTrue(Host.waitUntil { regs.count() == 6 })
        // The first register becomes the link's source.
        regs.at(0, R.id.value_linkage_resource).performClick()
        val target = Host.next(source) as LinkReceiveActivity
        val rv = target.findViewById<RecyclerView>(R.id.rv_linkage_receive_dev)
        assertTrue(Host.waitUntil { rv.count() == 1 })
        // Expands the target device, and its registers follow its row.
        rv.at(0, R.id.dev_item).performClick()
        assertTrue(Host.waitUntil { rv.count() > 1 })
        // Row 1 is the first register under the target device, address 1 by the final assertion.
        rv.at(1, R.id.value_linkage_resource).performClick()
        rightClick(target)
        // Select option 1 stores forceSync as false.
        pickSelect(1)
        assertTrue(Host.waitUntil { get("device/bind?deviceId=1001").asJsonObject["bind"].asJsonArray.size() == 1 })
        assertTrue(Host.waitUntil { ShadowToast.getTextOfLatestToast() == "success" })
        val remote = get("device/bind?deviceId=1001").asJsonObject["bind"].asJsonArray[0].asJsonObject["remotes"].asJsonArray[0].asJsonObject
        // The stored remote is device 1002, register 1, with forceSync false.
        assertEquals(listOf(1002, 1, false), listOf(remote["remoteDeviceid"].asInt, remote["remoteRegAddr"].asInt, remote["forceSync"].asBoolean))
    }
}
