/*
 * Shows a paged list of WARN-type news. initView gives the RecyclerView a linear layout with
 * dividers and one item layout for GetNews.Model, then starts an automatic refresh. Each refresh
 * callback calls getNewsWarn with the layout's current page index and a size of 10. The result
 * goes back to the PageRefreshLayout through addData on success or finish(false) on failure.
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

class NewWarnActivity : AppActivity() {
    private val rv_warn by lazy { findViewById<RecyclerView>(R.id.rv_news_warn) }
    private val prv_layout by lazy { findViewById<PageRefreshLayout>(R.id.prl_news_warn_page) }
    override fun getLayoutId(): Int = R.layout.activity_new_warn

    override fun initView() {
        rv_warn?.linear()?.divider(R.drawable.divider_horizontal)?.setup {
            addType<GetNews.Model> { R.layout.item_news_warn }
        }
        prv_layout?.onRefresh {
            // index is read from the PageRefreshLayout receiver, so the page number the layout
            // tracks is sent as is.
            getNewsWarn(index, 10, true)
        }?.autoRefresh()

    }
    private fun getNewsWarn(index: Int, pageCount: Int, isRefresh: Boolean){
        EasyHttp.get(this)
            .api(GetNews().apply {
                setMessageType("WARN")
                setIndex(index)
                setSize(pageCount)
            })
            .request(object:HttpCallback<HttpData<List<GetNews.Model>>>(this){
                override fun onStart(call: Call?) {
                    // This override runs hideDialog when the request starts, in place of the
                    // callback's own start handling.
                    hideDialog()
                }
                override fun onSucceed(data: HttpData<List<GetNews.Model>>) {
                    val model = data.data
                    // The list in data.data is handed to the layout as the fetched page.
                    prv_layout?.addData( model)
                }
                override fun onFail(e: Exception?) {
                    super.onFail(e)
                    // The callback's default failure handling runs first, then finish(false) ends
                    // the layout's current refresh or load as failed.
                    prv_layout?.finish(false)
                }

            })

    }

    override fun initData() {
    }
}
