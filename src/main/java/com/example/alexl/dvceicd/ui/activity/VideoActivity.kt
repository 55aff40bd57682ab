/*
 * Shows video entries in a two-column grid and reloads them from the server each time the screen
 * resumes. initView sets up the grid, dividers and item binding once. onResume then calls
 * getVideoList, which replaces the grid's models on success or shows an error tip on failure.
 * Tapping an item or its settings view opens another screen with that item's model, and the right
 * toolbar action opens the add screen.
 */
package com.example.alexl.dvceicd.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetVideo
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

/**
 * 视频列表界面
 */
class VideoActivity : AppActivity() {
    // 视频列表
    private val rvVideo by lazy { findViewById<RecyclerView>(R.id.rv_video_list) }

    override fun getLayoutId(): Int {
        return R.layout.activity_video
    }

    override fun initView() {
        rvVideo?.grid(2)
            ?.divider {
                setDrawable(R.drawable.divider_horizontal)
                orientation = DividerOrientation.GRID
                includeVisible = true
            }
            ?.setup {
                // Only GetVideo.Model is registered, so every model handed to setModels must be of
                // this type to get a layout.
                addType<GetVideo.Model>(R.layout.item_video)
                onClick(R.id.tv_item_video_set) {
                    // getModel() gives the model bound to the tapped row, so each screen receives
                    // the entry that was clicked.
                    VideoPatchActivity.start(this@VideoActivity, getModel())
                }
                onClick(R.id.item_video_layout) {
                    VideoDeviceActivity.start(this@VideoActivity, getModel())
                }
            }
    }

    override fun initData() {

    }

    override fun onRightClick(view: View) {
        startActivity(VideoAddActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Because the request runs on every resume, returning from the add, patch or device
        // screens reloads the list, and their changes appear without a manual refresh.
        getVideoList()
    }

    /**
     * 请求视频列表
     */
    private fun getVideoList() {
        EasyHttp.get(this)
            .api(GetVideo().apply {
                // Only page 1 with up to 100 entries is requested, and no later pages are fetched,
                // so entries beyond the first 100 are never shown.
                setIndex(1)
                setSize(100)
            })
            .request(object : HttpCallback<HttpData<List<GetVideo.Model>>>(this) {

                override fun onSucceed(data: HttpData<List<GetVideo.Model>>?) {
                    // setModels replaces the whole grid content with the returned list rather than
                    // appending to it.
                    rvVideo?.setModels(data?.getData())
                }

                override fun onFail(e: Exception?) {
                    // A ResultException message is treated as a numeric error code and looked up
                    // in ErrorCode.map; a non-numeric message throws here instead of
                    // showing the tip, and an unmapped code shows the generic error text.
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@VideoActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        hideDialog()
                    } else {
                        // Any other failure, or a ResultException with a blank message, shows the
                        // exception's toString text, which includes its class name.
                        TipsDialog.Builder(this@VideoActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                        hideDialog()
                    }
                }
            })
    }
}
