/*
 * Shows a paged list of platform news messages, loaded through a PageRefreshLayout that wraps the
 * RecyclerView. initView binds the item layout, then wires the layout's refresh callback to
 * getNewsWarn and triggers the first load. Each request's page is handed back to the layout, or
 * the layout is finished as failed.
 */
package com.example.alexl.dvceicd.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.PageRefreshLayout
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetNews
import com.example.alexl.dvceicd.http.model.HttpData
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import okhttp3.Call

class NewsPlatformActivity : AppActivity() {
    private val rv_platform: RecyclerView? by lazy { findViewById(R.id.rv_news_platform) }
    private val prv_layout: PageRefreshLayout? by lazy { findViewById(R.id.prl_news_platform_page) }

    override fun getLayoutId(): Int {
        return R.layout.activity_news_platform
    }

    override fun initView() {
        rv_platform?.linear()
            ?.divider(R.drawable.divider_horizontal)
            ?.setup {
                // Every GetNews.Model row is inflated from item_news_warn.
                addType<GetNews.Model>(R.layout.item_news_warn)
            }
        prv_layout
            ?.onRefresh { getNewsWarn(index,10,true) }
            ?.autoRefresh()
    }

    override fun initData() {

    }

    private fun getNewsWarn(index: Int, size: Int, isRefresh: Boolean) {
        EasyHttp.get(this)
            .api(GetNews().apply {
                setMessageType("PLATFORM")
                setIndex(index)
                setSize(size)
            })
            .request(object : HttpCallback<HttpData<List<GetNews.Model>>>(this) {
                override fun onStart(call: Call?) {
                    hideDialog()
                }

                override fun onSucceed(data: HttpData<List<GetNews.Model>>) {
                    // The layout uses its current index to decide whether this page replaces the
                    // list or extends it.
                    prv_layout?.addData(data.data)
                }

                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // Ending the refresh as failed stops the indicator, so the user can pull again
                    // to retry.
                    prv_layout?.finish(false)
                }
            })
    }
}
