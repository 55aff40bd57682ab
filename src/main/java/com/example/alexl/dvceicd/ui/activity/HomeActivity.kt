/*
 * Hosts the app's four main pages in a ViewPager above a four-column tab grid and owns the
 * app-wide MQTT connection. The tab list and the pager's fragments share positions 0 to 3, and
 * switchFragment moves the highlight and the page together. start and onNewIntent can pick a page
 * by fragment class. The floating add button opens a menu that leads to the QR scan screen or to a
 * manual bind dialog.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.app.AppApplication
import com.example.alexl.dvceicd.app.AppFragment
import com.example.alexl.dvceicd.http.api.PostBindDevice
import com.example.alexl.dvceicd.model.HomeTab
import com.example.alexl.dvceicd.mqtt.MqttTool
import com.example.alexl.dvceicd.ui.fragment.DeviceFragment
import com.example.alexl.dvceicd.ui.fragment.HomeFragment
import com.example.alexl.dvceicd.ui.fragment.NewsFragment
import com.example.alexl.dvceicd.ui.fragment.UserFragment
import com.hjq.base.BaseDialog
import com.hjq.base.BasePopupWindow
import com.hjq.base.FragmentPagerAdapter
import com.hjq.http.EasyHttp

/* The home shell, written from its callers and the home_activity layout: four tabs, the add-device menu, and the MQTT connection. */
class HomeActivity : AppActivity() {

    companion object {
        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"

        fun start(context: Context, fragment: Class<out Fragment>) {
            // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity and closes the screens above
            // it, so the request reaches onNewIntent instead of a new instance. The fragment's
            // Class is sent as a Serializable.
            val intent = Intent(context, HomeActivity::class.java)
                .putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragment)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_home_pager) }
    private val navigationView: RecyclerView? by lazy { findViewById(R.id.rv_home_navigation) }
    /**
     * The order of the addFragment calls sets the page positions and must match the order of the
     * tab models below.
     */
    private val pagerAdapter by lazy {
        FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(HomeFragment.newInstance(), "")
            addFragment(DeviceFragment.newInstance(), "")
            addFragment(NewsFragment.newInstance(), "")
            addFragment(UserFragment.newInstance(), "")
        }
    }
    /**
     * Position of the highlighted tab.
     */
    private var selected = 0

    override fun getLayoutId(): Int = R.layout.home_activity

    override fun initView() {
        viewPager?.adapter = pagerAdapter
        navigationView?.grid(4)?.setup {
            addType<HomeTab>(R.layout.home_navigation_item)
            onBind {
                val tab = getModel<HomeTab>()
                findView<ImageView>(R.id.iv_home_navigation_icon).setImageResource(tab.icon)
                findView<TextView>(R.id.tv_home_navigation_title).text = tab.name
                itemView.isSelected = modelPosition == selected
                // Each tab is bound from its position, so clicking one switches the pager to the
                // same index.
                itemView.setOnClickListener { switchFragment(modelPosition) }
            }
        }?.models = listOf(
            HomeTab("首页", android.R.drawable.ic_menu_view),
            HomeTab(getString(R.string.title_fragment_device), android.R.drawable.ic_menu_manage),
            HomeTab(getString(R.string.title_fragment_news), android.R.drawable.ic_dialog_email),
            HomeTab("我的", android.R.drawable.ic_menu_myplaces)
        )
        setOnClickListener(R.id.fab_add_content)
        // The first intent can already name a page and is handled the same way as later ones.
        selectTab(intent)
    }

    override fun initData() {
        val app = application as AppApplication
        // Only the first HomeActivity connects; onDestroy clears the field so that the next
        // instance reconnects. If the constructor or connect throws, apply never completes, the
        // field stays null, and the error is only logged.
        if (app.mqttTool == null) {
            try {
                app.mqttTool = MqttTool().apply { connect(applicationContext) }
            } catch (e: Exception) {
                Log.e(MqttTool.TAG, "connect: $e")
            }
        }
    }

    /** The connection lives with the signed-in session, which sign-out ends by finishing this screen. */
    override fun onDestroy() {
        (application as AppApplication).apply { mqttTool?.disconnect(); mqttTool = null }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        selectTab(intent)
    }

    /** Opens the tab whose fragment class the intent names. */
    private fun selectTab(intent: Intent?) {
        // An intent without the extra changes nothing. With UserFragment's class the search stops
        // at position 3, and a class that is not in the pager selects nothing.
        val fragment = intent?.getSerializableExtra(INTENT_KEY_IN_FRAGMENT_CLASS) ?: return
        (0 until pagerAdapter.count).firstOrNull { pagerAdapter.getItem(it).javaClass == fragment }
            ?.let { switchFragment(it) }
    }

    private fun switchFragment(position: Int) {
        selected = position
        viewPager?.currentItem = position
        // Rebinding every tab moves the highlight, because each item compares its position with
        // selected.
        navigationView?.bindingAdapter?.notifyDataSetChanged()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.fab_add_content) showAddMenu(view)
    }

    /** The pop_view menu: scan add and manual add (batch add and Wi-Fi provisioning have no screens). */
    private fun showAddMenu(anchor: View) {
        val content = LayoutInflater.from(this).inflate(R.layout.pop_view, null)
        val popup = BasePopupWindow(this).apply {
            contentView = content
            width = ViewGroup.LayoutParams.WRAP_CONTENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            // The popup is focusable and outside-touchable, so a tap outside it or the back key
            // closes the menu.
            isFocusable = true
            isOutsideTouchable = true
        }
        content.findViewById<View>(R.id.tv_pop_home_batch_add).visibility = View.GONE
        content.findViewById<View>(R.id.tv_pop_home_wifi).visibility = View.GONE
        content.findViewById<View>(R.id.tv_pop_home_add).setOnClickListener {
            popup.dismiss()
            startActivity(DefinedActivity::class.java)
        }
        content.findViewById<View>(R.id.tv_pop_home_manual_add).setOnClickListener {
            popup.dismiss()
            showBindDialog()
        }
        // The menu opens below the add button.
        popup.showAsDropDown(anchor)
    }

    /** The bind_device_dialog: the device's ID and SN, sent as PostBindDevice. */
    private fun showBindDialog() {
        val content = LayoutInflater.from(this).inflate(R.layout.bind_device_dialog, null)
        val dialog = BaseDialog(this)
        dialog.setContentView(content)
        content.findViewById<View>(R.id.btn_dialog_bind_cancel).setOnClickListener { dialog.dismiss() }
        content.findViewById<View>(R.id.btn_dialog_bind_ok).setOnClickListener {
            val id = content.findViewById<EditText>(R.id.et_bind_id).text.toString()
            val sn = content.findViewById<EditText>(R.id.et_bind_sn).text.toString()
            // A blank ID or SN leaves the dialog open and sends nothing. Otherwise the text goes
            // out untrimmed as PostBindDevice, and BindDeviceCallback shows the result.
            if (id.isBlank() || sn.isBlank()) return@setOnClickListener
            dialog.dismiss()
            EasyHttp.post(this)
                .api(PostBindDevice().setID(id).setSN(sn))
                .request(BindDeviceCallback(this))
        }
        dialog.show()
    }
}
