/*
 * Covers the device list, register writes, the sign-in button, the operation-mode menu and two
 * utility calculations, against the backend that Host starts. Device tests sign in and bind a copy
 * of a seed device through the backend's API with the app's token. They then open screens from the
 * home pager and find rows by the texts that Host.texts collects. Writes are checked by reading
 * the register back from the backend, not from the screen. The last two tests call Version and
 * CalcDayOffset directly, with no screen.
 */
package com.example.alexl.dvceicd

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.utils.models
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.LoginActivity
import com.example.alexl.dvceicd.ui.activity.ResourceActivity
import com.example.alexl.dvceicd.ui.activity.SearchActivity
import com.example.alexl.dvceicd.ui.activity.SetActivity
import com.example.alexl.dvceicd.ui.fragment.DeviceFragment
import com.example.alexl.dvceicd.ui.fragment.UserFragment
import com.example.alexl.dvceicd.util.CalcDayOffset
import com.example.alexl.dvceicd.util.SPUtils
import com.example.alexl.dvceicd.util.Version
import java.util.GregorianCalendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ListsAndDialogsTest {

    @Before
    fun startBackend() {
        Host.backend
    }

    private fun token(activity: Activity) = SPUtils.getInstance(activity).token

    /** Binds a new copy of seed device 1001 ("Pump controller") to the signed-in account; answers its id. */
    private fun bindDevice(activity: Activity): Int {
        // Activating with the serial 7 followed by the id ties the device to the token's account
        // and keeps each serial distinct.
        val id = Host.backend.newDevice(1001, null)
        Host.call(Host.backend, "POST", "device/activate", """{"id":$id,"sn":"7$id"}""", token(activity))
        return id
    }

    /**
     * Reads every register of the device from the backend and answers the value at addr. first()
     * throws if no register has that address.
     */
    private fun regValue(activity: Activity, id: Int, addr: Int): String =
        Host.call(Host.backend, "GET", "device/regs?deviceId=$id", token = token(activity)).getAsJsonArray("data")
            .map { it.asJsonObject }.first { it.get("addr").asInt == addr }.get("value").asString

    private inline fun <reified F : Fragment> tab(home: Activity, index: Int): F {
        // Setting currentItem and idling 100 ms lets the pager attach that tab. The fragment is
        // then found by type, not by index.
        home.findViewById<ViewPager>(R.id.vp_home_pager).currentItem = index
        Host.advance(100)
        return (home as HomeActivity).supportFragmentManager.fragments.first { it is F } as F
    }

    /**
     * Only the children laid out now are searched, so a row scrolled off screen is not found.
     */
    private fun rowWith(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { text in Host.texts(it) }

    /** Home → devices tab → search: the account's devices, as rows. */
    private fun openSearch(): Pair<SearchActivity, Int> {
        val home = Host.signIn()
        val id = bindDevice(home)
        tab<DeviceFragment>(home, 1).requireView().findViewById<View>(R.id.device_search_layout).performClick()
        return Host.next(home) as SearchActivity to id
    }

    // Rows filled from models through BRV and ItemSearchDeviceBinding; notifyChange() rebinds a row
    @Test
    fun searchListsDevicesAndRowFollowsItsModel() {
        val (search, id) = openSearch()
        val list = search.findViewById<RecyclerView>(R.id.rv_search_device)
        assertTrue(Host.waitUntil { rowWith(list, "Pump controller") != null })
        // The row shows the device id in parentheses.
        assertTrue("($id)" in Host.texts(rowWith(list, "Pump controller")!!))

        // Changing a model field and calling notifyChange rebinds its row without reloading the
        // list.
        val model = list.models!!.first() as DeviceModel
        model.name = "Renamed pump"
        model.notifyChange()
        Host.advance(100)
        assertTrue(rowWith(list, "Renamed pump") != null)

        // A query with no match empties the list. Searching by id then brings back the renamed
        // row, which the backend still knows by its old name, so the filter runs over the models
        // already loaded.
        search.findViewById<EditText>(R.id.ret_device).setText("no such device")
        search.findViewById<View>(R.id.tv_search).performClick()
        Host.advance(100)
        assertEquals(0, list.childCount)
        search.findViewById<EditText>(R.id.ret_device).setText("$id")
        search.findViewById<View>(R.id.tv_search).performClick()
        Host.advance(100)
        assertTrue(rowWith(list, "Renamed pump") != null)
    }

    // InputIntDialog refuses "1.5", InputUIntDialog refuses "-1"; valid values reach the stand-in
    @Test
    fun registerWriteThroughInputDialogsRefusesWhatTheirNamesRuleOut() {
        val (search, id) = openSearch()
        val list = search.findViewById<RecyclerView>(R.id.rv_search_device)
        assertTrue(Host.waitUntil { rowWith(list, "Pump controller") != null })
        rowWith(list, "Pump controller")!!.performClick()
        val resource = Host.next(search) as ResourceActivity
        val regs = resource.findViewById<RecyclerView>(R.id.rv_resource_list)
        // Both register rows must be laid out before any write is tried.
        assertTrue(Host.waitUntil { rowWith(regs, "Offset") != null && rowWith(regs, "Speed") != null })

        // Each write first tries a refused value: the dialog stays open and the backend value is
        // unchanged. An accepted value then closes the dialog and reaches the backend.
        fun write(row: String, input: Int, refused: String, accepted: String, addr: Int) {
            val before = regValue(resource, id, addr)
            rowWith(regs, row)!!.findViewById<View>(R.id.value_item).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            dialog.findViewById<EditText>(input).setText(refused)
            dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
            // The never-true condition runs the looper one second, enough for a request the dialog
            // should not have sent.
            Host.waitUntil(1_000) { false }
            assertTrue(dialog.isShowing)
            assertEquals(before, regValue(resource, id, addr))
            dialog.findViewById<EditText>(input).setText(accepted)
            dialog.findViewById<View>(R.id.tv_ui_confirm).performClick()
            assertTrue(Host.waitUntil { regValue(resource, id, addr) == accepted })
            assertFalse(dialog.isShowing)
        }
        // Offset, at address 4, takes signed integers, so 1.5 is refused and -7 accepted. Speed,
        // at address 3, takes unsigned ones, so -1 is refused and 42 accepted.
        write("Offset", R.id.tv_input_int_message, "1.5", "-7", 4)
        write("Speed", R.id.tv_input_uint_message, "-1", "42", 3)
    }

    // InputTextManager keeps the sign-in button disabled until every field has text
    @Test
    fun signInButtonStaysDisabledUntilEveryFieldIsFilled() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val commit = login.findViewById<View>(R.id.btn_login_commit)
        assertFalse(commit.isEnabled)
        login.findViewById<EditText>(R.id.et_login_phone).setText(Host.newPhone())
        assertFalse(commit.isEnabled)
        login.findViewById<EditText>(R.id.et_login_password).setText("secret1")
        assertTrue(commit.isEnabled)
        // Clearing one field disables the button again, so the check runs on every text change.
        login.findViewById<EditText>(R.id.et_login_phone).setText("")
        assertFalse(commit.isEnabled)
    }

    // The operation-mode MenuDialog's choice changes the mode at the stand-in and on screen
    @Test
    fun operationModeMenuChoiceChangesTheMode() {
        val home = Host.signIn()
        tab<UserFragment>(home, 3).requireView().findViewById<View>(R.id.sb_person_data_setting).performClick()
        val set = Host.next(home) as SetActivity
        val project = set.getString(R.string.mine_set_model_project)
        set.findViewById<View>(R.id.sb_set_model).performClick()
        val menu = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv_menu_list)
        Host.advance(100)
        // The menu row is found by its text, not by its position.
        rowWith(menu, project)!!.performClick()
        // Mode 1 at the backend is the project choice.
        assertTrue(Host.waitUntil {
            Host.call(Host.backend, "GET", "user/status/query", token = token(set)).getAsJsonObject("data").get("mode").asInt == 1
        })
        assertTrue(Host.waitUntil { project in Host.texts(set.findViewById(R.id.sb_set_model)) })
    }

    // The update check rests on the version order, versions of unequal length included
    @Test
    fun versionOrder() {
        // Parts are compared as numbers, so 1.10 is newer than 1.9. Missing parts count as 0, so
        // 1.0 equals 1.0.0 and is older than 1.0.1. 2 is older than 10, although it sorts after it
        // as text.
        assertEquals(1, Version.compareVersion("1.10", "1.9"))
        assertEquals(-1, Version.compareVersion("1.0", "1.0.1"))
        assertEquals(0, Version.compareVersion("1.0", "1.0.0"))
        assertEquals(-1, Version.compareVersion("2", "10"))
    }

    // the history screens' seven-day window rests on whole-day offsets, also across a month end
    @Test
    fun dayOffsetAcrossMonthAndYearEnds() {
        // Takes a one-based month and passes month minus one, since GregorianCalendar counts
        // months from zero.
        fun at(y: Int, m: Int, d: Int, h: Int) = GregorianCalendar(y, m - 1, d, h, 0).time
        // Offsets count calendar days, not elapsed 24-hour spans. 16:00 to 09:00 across a leap
        // February's end gives 2 although 41 hours pass, and 23:00 to midnight across a year end
        // gives 1.
        assertEquals(2, CalcDayOffset.calcDayOffset(at(2024, 2, 28, 16), at(2024, 3, 1, 9)))
        assertEquals(1, CalcDayOffset.calcDayOffset(at(2023, 12, 31, 23), at(2024, 1, 1, 0)))
        // A later first time gives a negative offset: -7, although only six and a half days lie
        // between 20:00 and 08:00.
        assertEquals(-7, CalcDayOffset.calcDayOffset(at(2024, 4, 3, 8), at(2024, 3, 27, 20)))
    }
}
