/*
 * Runs the settings screen: it reads the user's mode and window values from the server, caches
 * them in the default MMKV store under "userModel" and "userWindow", and shows matching labels on
 * two setting rows. A click on a row opens another screen, opens a web page in BrowserActivity, or
 * shows a two-item menu whose chosen index is sent as an update request. After a successful
 * update, getUserModel runs again, so the labels and cache are refreshed from a new server read
 * rather than from the local choice. All three requests report failures through the same
 * error-dialog logic.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.Gravity
import android.view.View
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetUserModel
import com.example.alexl.dvceicd.http.api.GetUserModel.Model
import com.example.alexl.dvceicd.http.api.GetUserModelUpdate
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.manager.ActivityManager
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar
import com.tencent.mmkv.MMKV

class SetActivity : AppActivity() {

    /**
     * Row that shows the current mode. It is looked up on first use and is nullable, so label
     * updates are skipped if the layout has no such id.
     */
    private val userModel: SettingBar? by lazy { findViewById(R.id.sb_set_model) }

    /**
     * Row that shows the current window setting, looked up lazily in the same way as userModel.
     */
    private val userWindow: SettingBar? by lazy { findViewById(R.id.sb_set_window) }

    override fun getLayoutId(): Int {
        return R.layout.activity_set
    }

    override fun initView() {
        // Registers this activity as the click handler for all nine rows. A row id left out of
        // this list never reaches onClick.
        setOnClickListener(R.id.sb_set_phone, R.id.sb_set_email, R.id.sb_set_password, R.id.sb_set_agreement, R.id.sb_set_exit,
            R.id.sb_set_model, R.id.sb_set_window, R.id.sb_set_about, R.id.sb_set_logout)
    }

    override fun initData() {
        // Fetches the current settings once at start. The two rows keep their earlier text until
        // the response arrives.
        getUserModel()
    }

    @SingleClick
    override fun onClick(view: View) {
        when(view.id) {
            R.id.sb_set_model -> {
                // The menu position is sent as the value unchanged: index 0 is the easy mode and
                // index 1 the project mode, which matches the 0-or-else check in getUserModel.
                val builder = MenuDialog.Builder(this).setGravity(Gravity.CENTER)
                val data = arrayOf(getString(R.string.mine_set_model_easy), getString(R.string.mine_set_model_project))
                builder.setList(*data).setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        setUserModel(position)
                    }
                }).show()
            }
            R.id.sb_set_window -> {
                val builder = MenuDialog.Builder(this).setGravity(Gravity.CENTER)
                // Index 0 means closed and index 1 means open, the same mapping that getUserModel
                // uses to pick the window label.
                val data = arrayOf(getString(R.string.mine_set_window_close), getString(R.string.mine_set_window_open))
                builder.setList(*data).setListener(object : MenuDialog.OnListener<String> {
                    override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                        setUserWindow(position)
                    }
                }).show()
            }
            R.id.sb_set_about -> {
                BrowserActivity.start(this, "https://home.example/")
            }
            R.id.sb_set_agreement -> {
                BrowserActivity.start(this, "https://policy.home.example/Privacypolicy.html")
            }
            R.id.sb_set_logout -> {
                // These rows only start another screen and change nothing on this one.
                startActivity(LogOut::class.java)
            }
            R.id.sb_set_password -> {
                startActivity(PasswordForgetActivity::class.java)
            }
            R.id.sb_set_phone -> {
                startActivity(PhoneResetActivity::class.java)
            }
            R.id.sb_set_email -> {
                startActivity(EmailSetActivity::class.java)
            }
            R.id.sb_set_exit -> {
                // Back to login, close every other screen and drop all stored values
                startActivity(LoginActivity::class.java)
                // LoginActivity is started first and passed as the class to keep, so the login
                // screen survives the sweep that finishes everything else.
                ActivityManager.getInstance().finishAllActivities(LoginActivity::class.java)
                MMKV.defaultMMKV().clearAll()
            }
        }
    }

    /**
     * Reads mode and window in one request and is the only place that writes the cache or sets the
     * two labels.
     */
    fun getUserModel() {
        EasyHttp.get(this)
            .api(GetUserModel())
            .request(object : HttpCallback<HttpData<Model>>(this) {
                override fun onSucceed(result: HttpData<Model>?) {
                    if (result == null) {
                        return
                    }
                    // A null response, mode or window ends the callback silently, so nothing is
                    // cached and both labels keep their previous text.
                    val mode = result.getData()?.mode
                    if (mode == null) {
                        return
                    }
                    val window = result.getData()?.window
                    if (window == null) {
                        return
                    }
                    // Both values are stored only when both are present, so the cache never holds
                    // one new value beside one stale value.
                    MMKV.defaultMMKV().encode("userModel", mode)
                    MMKV.defaultMMKV().encode("userWindow", window)
                    // Any mode other than 0 shows the project label. For example, 1 or 2 both show
                    // project.
                    if (result.getData()?.mode == 0) {
                        userModel?.setRightText(R.string.mine_set_model_easy)
                    } else {
                        userModel?.setRightText(R.string.mine_set_model_project)
                    }
                    // Any window value other than 0 shows the open label.
                    if (result.getData()?.window == 0) {
                        userWindow?.setRightText(R.string.mine_set_window_close)
                    } else {
                        userWindow?.setRightText(R.string.mine_set_window_open)
                    }
                }

                // Same error handling as in setUserModel. A ResultException with a message of "5"
                // shows the string that ErrorCode.map holds for 5, or the generic error text if
                // there is none.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val errNo = e.message
                        if (errNo != null && !errNo.isBlank()) {
                            TipsDialog.Builder(this@SetActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[errNo.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            return
                        }
                    }
                    // Other exceptions, and result errors with a null or blank message, show the
                    // exception's toString text. A null exception shows "null".
                    TipsDialog.Builder(this@SetActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }

    /**
     * Sends only the mode field. The response body is ignored, and getUserModel re-reads both
     * values to refresh the screen.
     */
    fun setUserModel(model: Int) {
        EasyHttp.get(this)
            .api(GetUserModelUpdate().apply { setModel(model) })
            .request(object : HttpCallback<HttpData<Model>>(this) {
                override fun onSucceed(result: HttpData<Model>?) {
                    getUserModel()
                }

                // The ResultException message is taken as a numeric error code. It must parse as
                // an Int, or this handler throws instead of showing a dialog; a code with no entry
                // in ErrorCode.map shows the generic error text. A null or blank message falls through to the generic dialog
                // below.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val errNo = e.message
                        if (errNo != null && !errNo.isBlank()) {
                            TipsDialog.Builder(this@SetActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[errNo.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            return
                        }
                    }
                    TipsDialog.Builder(this@SetActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }

    /**
     * Same flow as setUserModel, but sets the window field of the update request instead of the
     * mode.
     */
    fun setUserWindow(window: Int) {
        EasyHttp.get(this)
            .api(GetUserModelUpdate().apply { setWindow(window) })
            .request(object : HttpCallback<HttpData<Model>>(this) {
                override fun onSucceed(result: HttpData<Model>?) {
                    getUserModel()
                }

                // Same handling as setUserModel's onFail: a numeric ResultException message is
                // mapped through ErrorCode.map, and every other failure shows the exception's
                // toString text.
                override fun onFail(e: Exception?) {
                    if (e is ResultException) {
                        val errNo = e.message
                        if (errNo != null && !errNo.isBlank()) {
                            TipsDialog.Builder(this@SetActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[errNo.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            return
                        }
                    }
                    TipsDialog.Builder(this@SetActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                }
            })
    }
}
