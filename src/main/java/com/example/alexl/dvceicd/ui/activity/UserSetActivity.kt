/*
 * Profile screen that loads the user with GetUserInfo on start and shows the circle-cropped icon
 * and the nickname. Tapping the avatar opens the system content picker; the chosen image comes
 * back in onActivityResult, is uploaded, and its returned address is sent as the new icon. The
 * nickname bar opens an InputDialog whose text is sent the same way. Both edits pass through
 * patchUser, which reloads the profile after success, so the screen shows what the server stored;
 * every request failure goes to showError.
 */
package com.example.alexl.dvceicd.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetUserInfo
import com.example.alexl.dvceicd.http.api.PatchNickName
import com.example.alexl.dvceicd.http.api.PatchUserIcon
import com.example.alexl.dvceicd.http.api.UpdateImageApi
import com.example.alexl.dvceicd.http.glide.GlideApp
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.InputDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.hjq.widget.layout.SettingBar
import java.io.File

/**
 *    desc   : 个人资料: the avatar (picked from the gallery, uploaded, then set) and the nickname.
 */
class UserSetActivity : AppActivity() {

    companion object {
        /**
         * Request code that lets onActivityResult pick out the image picker's result from any
         * other result.
         */
        private const val REQUEST_IMAGE = 1
    }

    /**
     * Looked up on first use; nullable, so a view missing from the layout is skipped by the ?.
     * calls.
     */
    private val iconView: ImageView? by lazy { findViewById(R.id.aciv_mine_set_icon) }
    private val nickView: SettingBar? by lazy { findViewById(R.id.sb_person_mine_set_nick) }

    override fun getLayoutId(): Int = R.layout.activity_user_set

    override fun initView() {
        setOnClickListener(R.id.aciv_mine_set_icon, R.id.sb_mine_set_avatar, R.id.sb_person_mine_set_nick)
    }

    override fun initData() {
        getUserInfo()
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view.id) {
            // The icon image and the avatar bar open the same picker, limited to image MIME types.
            R.id.aciv_mine_set_icon, R.id.sb_mine_set_avatar ->
                startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_IMAGE)
            R.id.sb_person_mine_set_nick -> InputDialog.Builder(this)
                .setTitle(getString(R.string.bar_sb_person_mine_set_nick))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : InputDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?, content: String) {
                        // A blank or whitespace-only name sends nothing; otherwise the text is
                        // sent untrimmed, so " Bob " keeps its spaces.
                        if (content.isNotBlank()) patchUser(PatchNickName().setUserName(content))
                    }

                    override fun onCancel(dialog: BaseDialog?) {}
                })
                .show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val uri = data?.data
        // Stops on another request code, a cancelled picker or a result without a URI.
        if (requestCode != REQUEST_IMAGE || resultCode != RESULT_OK || uri == null) {
            return
        }
        // The picked image is copied to a file, uploaded, and its returned address becomes the icon.
        val file = File(cacheDir, "avatar")
        // The fixed name "avatar" means each pick overwrites the previous copy in the cache
        // directory.
        contentResolver.openInputStream(uri)?.use { input -> file.outputStream().use { input.copyTo(it) } }
        EasyHttp.post(this)
            .api(UpdateImageApi().setImage(file))
            .request(object : HttpCallback<HttpData<String?>>(this) {
                override fun onSucceed(result: HttpData<String?>) {
                    // A reply without an address sends no icon patch.
                    result.data?.let { patchUser(PatchUserIcon().setIcon(it)) }
                }

                override fun onFail(e: Exception?) {
                    showError(e)
                }
            })
    }

    /** Sends PatchNickName or PatchUserIcon, then shows the stored profile again. */
    private fun patchUser(api: IRequestApi) {
        EasyHttp.patch(this)
            .api(api)
            .request(object : HttpCallback<HttpData<Any?>>(this) {
                override fun onSucceed(result: HttpData<Any?>) {
                    // The tip comes first, then the reload, so the icon and nickname reflect the
                    // values the server stored.
                    toast(R.string.resource_dialog_ok)
                    getUserInfo()
                }

                override fun onFail(e: Exception?) {
                    showError(e)
                }
            })
    }

    private fun getUserInfo() {
        EasyHttp.get(this)
            .api(GetUserInfo())
            .request(object : HttpCallback<HttpData<GetUserInfo.UserInfoBean>>(this) {
                override fun onSucceed(data: HttpData<GetUserInfo.UserInfoBean>) {
                    // Glide shows the placeholder while loading and the same drawable on error;
                    // CenterCrop fills the square view before CircleCrop rounds it.
                    iconView?.let {
                        GlideApp.with(this@UserSetActivity)
                            .load(data.data?.icon)
                            .placeholder(R.drawable.avatar_placeholder_ic)
                            .error(R.drawable.avatar_placeholder_ic)
                            .transform(MultiTransformation(CenterCrop(), CircleCrop()))
                            .into(it)
                    }
                    nickView?.setRightText(data.data?.username)
                }

                override fun onFail(e: Exception?) {
                    showError(e)
                }
            })
    }

    private fun showError(e: Exception?) {
        // The ResultException message is read as a numeric error code and looked up in
        // ErrorCode.map, so a message like "12" gives that code's string, or the generic error
        // text when the code is unmapped; any other exception shows its toString().
        val code = e?.message
        TipsDialog.Builder(this)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(if (e is ResultException && !code.isNullOrBlank()) getString(ErrorCode.map[code.toInt()] ?: R.string.resource_dialog_error) else e.toString())
            .show()
    }
}
