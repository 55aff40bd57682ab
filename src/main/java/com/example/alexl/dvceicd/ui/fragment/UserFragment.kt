/*
 * Implements a user profile tab that shows the avatar, username and installed version, and opens
 * the feedback, cost, settings, help and profile-edit screens. Each onResume calls getUserInfo,
 * whose callback loads the avatar through Glide as a circle and writes the username onto the
 * avatar row. Tapping the version row calls getVersion, which compares the server version with the
 * installed versionName and, when newer, shows showUpdate's dialog that opens a browser page. Both
 * requests treat a ResultException with a non-blank message as a numeric code resolved through
 * ErrorCode.map, otherwise showing the raw error in a TipsDialog.
 */
package com.example.alexl.dvceicd.ui.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.TitleBarFragment
import com.example.alexl.dvceicd.http.api.GetUserInfo
import com.example.alexl.dvceicd.http.api.GetVersion
import com.example.alexl.dvceicd.http.glide.GlideApp
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.activity.BrowserActivity
import com.example.alexl.dvceicd.ui.activity.CostActivity
import com.example.alexl.dvceicd.ui.activity.FeedBackActivity
import com.example.alexl.dvceicd.ui.activity.HelpActivity
import com.example.alexl.dvceicd.ui.activity.HomeActivity
import com.example.alexl.dvceicd.ui.activity.SetActivity
import com.example.alexl.dvceicd.ui.activity.UserSetActivity
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.Version
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar

class UserFragment : TitleBarFragment<HomeActivity>() {


    private val sb_Layout: ViewGroup? by lazy { findViewById(R.id.sb_person_data_avatar) }
    internal val scivIcon: ImageView? by lazy { findViewById(R.id.aciv_person_icon) }
    /**
     * Looks up the same view id as sb_Layout, so the username is written as the right text of the
     * avatar row.
     */
    internal val sb_name: SettingBar? by lazy { findViewById(R.id.sb_person_data_avatar) }
    private val sb_version: SettingBar? by lazy { findViewById(R.id.sb_person_data_version) }

    /**
     * Supplies the layout that the lazy findViewById lookups above resolve against.
     */
    override fun getLayoutId(): Int = R.layout.fragment_user

    override fun initView() {
        // Every id listed here is dispatched in onClick, and ids missing from this list never
        // reach it.
        setOnClickListener(R.id.sb_person_data_feedback, R.id.sb_person_data_cost,
                R.id.sb_person_data_setting, R.id.aciv_person_icon,
                R.id.sb_person_data_avatar, R.id.sb_person_data_help, R.id.sb_person_data_version)
    }

    override fun initData() {
        // Shows the installed versionName, and a null context leaves the right text null.
        if (sb_version != null)
            sb_version!!.setRightText(if (context == null)
                null
            else
                context!!.packageManager?.getPackageInfo(context!!.packageName, 0)?.versionName)
    }

    override fun onResume() {
        // Refetching on every resume reloads the avatar and name whenever the fragment returns to
        // the foreground, including after the screens opened from onClick close.
        super.onResume()
        getUserInfo()
    }

    /**
     * Inverts whatever the base class returns rather than returning a fixed value.
     */
    override fun isStatusBarEnabled(): Boolean {
        // 使用沉浸式状态栏
        return !super.isStatusBarEnabled()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // The avatar image and the avatar row both open the profile-edit screen.
            R.id.aciv_person_icon, R.id.sb_person_data_avatar -> startActivity(UserSetActivity::class.java)
            R.id.sb_person_data_feedback -> startActivity(FeedBackActivity::class.java)
            R.id.sb_person_data_setting -> startActivity(SetActivity::class.java)
            R.id.sb_person_data_help -> startActivity(HelpActivity::class.java)
            // Only the version row triggers a network request; the other rows start activities
            // directly.
            R.id.sb_person_data_version -> getVersion()
            R.id.sb_person_data_cost -> startActivity(CostActivity::class.java)
            else -> {
            }
        }
    }


    private fun getVersion() {
        EasyHttp.get(this)
                .api(GetVersion())
                .request(object : HttpCallback<HttpData<GetVersion.Model>>(this) {
                    override fun onSucceed(result: HttpData<GetVersion.Model>?) {
                        // The installed versionName is read again here so it can be compared with
                        // the server's version string.
                        val packageManager = requireContext().packageManager
                        val localVersion = packageManager?.getPackageInfo(requireContext().packageName, 0)?.versionName
                        // Both version strings must be non-null here; a result of -1 shows a toast
                        // saying the app is current, 0 does nothing, 1 shows the update dialog
                        // with the server's content text, and any other value is ignored.
                        when (Version.compareVersion(result?.data?.version!!, localVersion!!)) {
                            -1 -> toast("当前为最新版本")
                            0 -> {
                            }
                            1//开启更新
                            -> showUpdate(result.data?.content!!)
                        }
                    }

                    override fun onFail(e: Exception?) {
                        // A ResultException carrying a non-blank message is read as a numeric
                        // error code and mapped through ErrorCode.map to a string resource; a
                        // non-numeric message throws, and an unmapped code shows the generic error
                        // text.
                        if (e is ResultException) {
                            if (e.message != null && !e.message!!.isBlank()) {

                                TipsDialog.Builder(requireContext())
                                        .setIcon(R.drawable.tips_error_ic).setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error)).show()

                                hideDialog()
                                return
                            }
                        }
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e?.message).show()
                        hideDialog()
                    }
                })

    }

    /**
     * Builds a two-button dialog whose message is the update text passed from getVersion.
     */
    internal fun showUpdate(str: String) {
        MessageDialog.Builder(requireContext())
                // 标题可以不用填写
                .setTitle("有新版本")
                // 内容必须要填写
                .setMessage(str)
                // 确定按钮文本
                .setConfirm(getString(R.string.common_update))
                // 设置 null 表示不显示取消按钮
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {

                    // Confirming opens a fixed update page in BrowserActivity instead of
                    // installing anything in-app.
                    override fun onConfirm(dialog: BaseDialog?) {
                        // 更新应用
                        //浏览器打开
                        BrowserActivity.start(requireContext(),"https://updates.example/app");
                    }

                    // Cancelling only dismisses the dialog.
                    override fun onCancel(dialog: BaseDialog?) {

                    }
                })
                .show()

    }

    private fun getUserInfo() {
        EasyHttp.get(this)
                .api(GetUserInfo())
                .request(object : HttpCallback<HttpData<GetUserInfo.UserInfoBean>>(this) {
                    override fun onSucceed(data: HttpData<GetUserInfo.UserInfoBean>) {
                        scivIcon?.let {
                            // The same drawable serves as placeholder and error image, and
                            // CenterCrop runs before CircleCrop, so a non-square photo is cropped
                            // to a square and then to a circle.
                            GlideApp.with(this@UserFragment)
                                    .load(data.data?.icon)
                                    .placeholder(R.drawable.avatar_placeholder_ic)
                                    .error(R.drawable.avatar_placeholder_ic)
                                    .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                                    .into(it)
                        }
                        // A missing data object or username leaves the right text null.
                        sb_name.let {
                            it?.setRightText(data.data?.username)
                        }
                    }

                    override fun onFail(e: Exception?) {
                        // Same code-to-resource mapping as getVersion's onFail, except that
                        // hideDialog is not called on either path.
                        if (e is ResultException) {
                            if (e.message != null && !e.message!!.isBlank()) {

                                TipsDialog.Builder(requireContext())
                                        .setIcon(R.drawable.tips_error_ic).setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error)).show()

                                return
                            }
                        }
                        // Uses e.toString(), so the exception class name appears with its message,
                        // unlike getVersion's fallback, which shows only the message.
                        TipsDialog.Builder(requireContext()).setIcon(R.drawable.tips_error_ic).setMessage(e.toString()).show()
                    }
                })
    }

    companion object {

        /**
         * Returns a fresh instance with no arguments.
         */
        fun newInstance(): UserFragment {
            return UserFragment()
        }
    }
}
