/*
 * Shows wallet balances fetched from the server and links to a detail screen for each balance.
 * start checks and packs the launch intent. Each onResume calls getWallet, so the figures refresh
 * whenever the user comes back from SMSActivity, TelephoneActivity or IotCardActivity. getWallet
 * fills three lazily found TextViews from the GetWallet model on success, or shows a TipsDialog
 * with a mapped error message on failure.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.CheckNet
import com.example.alexl.dvceicd.aop.Log
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetWallet
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

/**
 *    desc   : 费用查询
 */
class CostActivity : AppActivity() {

    companion object {

        const val INTENT_KEY_IN_COST = "cost"

        @CheckNet
        @Log
        fun start(context: Context, url: String) {
            // An empty url launches nothing.
            if (TextUtils.isEmpty(url)) {
                return
            }

            val intent = Intent(context, CostActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_COST, url)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an Application or Service.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Lazy, so the view lookup runs on first use rather than at construction, when no layout
     * exists yet.
     */
    private val walletSms by lazy { findViewById<TextView>(R.id.tv_wallet_sms) }
    private val walletTele by lazy { findViewById<TextView>(R.id.tv_wallet_tele) }
    private val walletSim by lazy { findViewById<TextView>(R.id.tv_wallet_sim) }

    override fun getLayoutId(): Int {
        return R.layout.activity_cost
    }

    override fun initView() {
        setOnClickListener(R.id.layout_sms, R.id.layout_tele, R.id.layout_sim, R.id.customer_phone)
    }

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The request runs here rather than in initData so the balances update after returning
        // from a detail screen.
        getWallet()
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.layout_sms -> {
                startActivity(SMSActivity::class.java)
            }
            R.id.layout_tele -> {
                startActivity(TelephoneActivity::class.java)
            }
            R.id.layout_sim -> {
                startActivity(IotCardActivity::class.java)
            }
            R.id.customer_phone -> {
                // ACTION_DIAL only fills in the dialer and the user still places the call, so no
                // call permission is needed.
                var intent =Intent(Intent.ACTION_DIAL,Uri.parse("tel:055501234567"))
                startActivity(intent)
            }
        }
    }

    private fun getWallet() {
        EasyHttp.get(this)
            .api(GetWallet())
            .request(object : HttpCallback<HttpData<GetWallet.Model>>(this) {
                override fun onSucceed(result: HttpData<GetWallet.Model>?) {
                    // If data or sms is null, toString() yields the text "null", and that text is
                    // formatted into the label.
                    walletSms?.let { it.text = String.format(getString(R.string.cost_remaining), result?.data?.sms.toString()) }
                    walletTele?.let { it.text = String.format(getString(R.string.cost_remaining), result?.data?.tel.toString()) }
                    // A missing list leaves the SIM label unchanged. Only entries whose status is
                    // exactly false are counted, so a null status is excluded; for example,
                    // statuses false, true, null, false give 2.
                    result?.data?.iotCardBalanceList?.let { list ->
                        val filterList  = list.filter {
                            (it.status == false)
                        }

                        walletSim?.let { it.text = String.format(getString(R.string.cost_arrears), filterList.size) }
                    }
                }

                override fun onFail(e: Exception) {
                    //　根据错误码提示相应的字符串
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@CostActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    } else {
                        // Any other failure, such as a network error or a ResultException with a
                        // blank message, shows the generic error text.
                        TipsDialog.Builder(this@CostActivity)
                            .setMessage(getString(R.string.resource_dialog_error))
                            .setIcon(R.drawable.tips_error_ic)
                            .show()
                    }
                }
            })

    }
}
