/*
 * Lets the user pick a recharge package and a payment channel, then starts a WeChat or Alipay
 * payment for that package. initView builds two single-select lists whose check callbacks record
 * the current choice in selectCombo and selectPay. initData wires the pay button and loads the
 * packages from the server, checking the first one. Pressing pay asks the server for order data
 * for the chosen package and hands it either to the WeChat SDK or, on a worker thread, to Alipay's
 * PayTask, whose result comes back through mHandler as a toast. The toolbar's right button opens a
 * popup leading to the recharge or consumption record screens.
 */
package com.example.alexl.dvceicd.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.*
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetAliPay
import com.example.alexl.dvceicd.http.api.GetOrder
import com.example.alexl.dvceicd.http.api.GetSetMeal
import com.example.alexl.dvceicd.http.api.GetWxPay
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.model.Combo
import com.example.alexl.dvceicd.model.PayModel
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.ui.popup.ListPopup
import com.example.alexl.dvceicd.util.PayResult
import com.hjq.base.BasePopupWindow
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okhttp3.Call

class SMSActivity :AppActivity(){
    internal val rv_sms: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_sms) }
    private val rv_pay: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_sms_pay) }
    /**
     * Assigned only by the click and onChecked callbacks of the two lists; onClick checks
     * isInitialized before reading either field, and getAliPay and getWxPay read selectCombo's id.
     */
    lateinit var selectCombo : Combo
    lateinit var selectPay : PayModel
    /**
     * Tags the message the Alipay thread posts, so handleMessage ignores any other message.
     */
    val SDK_PAY_FLAG = 1
    // Receives the Alipay result posted from the payment thread
    val mHandler = object : Handler() {
        // The handler is built during construction, so it binds to the main looper and the toasts
        // run on the UI thread even though payV2 ran elsewhere.
        override fun handleMessage(msg: Message) {
            if (msg.what == SDK_PAY_FLAG) {
                @Suppress("UNCHECKED_CAST")
                val result = PayResult(msg.obj as MutableMap<String, String>)
                val resultStatus = result.resultStatus
                // Only a status exactly equal to "9000" shows Success; any other status, including
                // null, shows Fail.
                if (TextUtils.equals(resultStatus, "9000")) {
                    toast("Success")
                } else {
                   toast("Fail")
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_smsactivity
    }

    override fun initView() {

        // Packages show in a two-column grid with dividers drawn between cells, each row bound to
        // item_combo.
        val adapter1 = rv_sms?.grid(2)
            ?.divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            includeVisible = true
             }?.setup {
                addType<Combo> { R.layout.item_combo }
                        // Tapping the item's root layout checks it; with single mode on, the
                        // adapter clears the previous choice.
                        onClick(R.id.layout_item_combo) {
                            setChecked(adapterPosition, true)
                            selectCombo = getModel()
                        }

                  // Fires on every check change, including the default setChecked from getSetMeal,
                  // which is how selectCombo first gets a value without a tap.
                  onChecked { position, checked, allChecked ->
                           selectCombo = getModel(position)
                               selectCombo.checked = checked
                                 selectCombo.notifyChange()

                    }
                         }


     val adapter2 = rv_pay?.linear()
         ?.divider(R.drawable.divider_horizontal)
         ?.divider {
             setDrawable(R.drawable.divider_horizontal)
             orientation = DividerOrientation.GRID
             includeVisible = true
         }
         ?.setup {
             addType<PayModel> { R.layout.item_pay }
             // Same selection scheme as the package grid, but for the vertical list of payment
             // channels.
             onClick(R.id.pay_layout) {
                 setChecked(adapterPosition, true)
                 selectPay = getModel()
             }
             onChecked { position, checked, allChecked ->
                 selectPay = getModel(position)
                 selectPay.checked = checked
                 selectPay.notifyChange()

             }
         }

        // Toggle and single mode must be on before the setChecked calls below and in getSetMeal,
        // so only one package and one channel are ever checked.
        adapter1?.let { initEditMode(it) }
        adapter2?.let { initEditMode(it) }


        // WeChat sits at index 0, so the setChecked(0) below makes it the default channel and sets
        // selectPay through onChecked.
        val  list = mutableListOf(
            PayModel(getString(R.string.pay_wechat), R.drawable.wechat_logo,true),
            PayModel(getString(R.string.pay_aliPay), R.drawable.alipay_logo,false)
        )

        rv_pay?.models = list
        rv_pay?.bindingAdapter?.setChecked(0,true)



    }

    override fun initData() {
        // Routes the pay button to onClick; the package list is fetched once, here.
        setOnClickListener( R.id.acb_sms_pay)
        getSetMeal()
    }


    @SingleClick
    override fun onClick(view: View) {
        when(view.id){
            R.id.acb_sms_pay -> {
                // Returns silently if no package was ever checked, for example when getSetMeal
                // failed or returned nothing.
                if (!this@SMSActivity::selectCombo.isInitialized){
                    return
                }
                if (!this@SMSActivity::selectPay.isInitialized){
                    return
                }
                // The Wx flag alone picks the channel; every model without it goes to Alipay.
                if (selectPay.Wx)
                    getWxPay()
                else
                    getAliPay()
            }
        }
    }
    @Suppress("UNCHECKED_CAST")
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Position 0 of the popup opens RecordActivity and position 1 opens
        // ConsumptionSMSActivity; no other position is handled.
        ListPopup.Builder(this)
            .setList(R.string.cost_recharge, R.string.cost_consumption)
            .setListener(object : ListPopup.OnListener<String> {
                override fun onSelected(popupWindow: BasePopupWindow? , position: Int, data: String) {
                  when(position){
                      0->{
                          val intent = Intent(this@SMSActivity, RecordActivity::class.java)
                          startActivity(intent)
                      }
                      1->{
                          val intent = Intent(this@SMSActivity, ConsumptionSMSActivity::class.java)
                          startActivity(intent)
                      }
                  }
                }
            })
            .showAsDropDown(view)
    }

    /**
     * Fetches the package list with fixed index 1, size 10 and type 0; the loading dialog shows on
     * start and hides on end.
     */
    private fun getSetMeal(){
        EasyHttp.get(this)
            .api(GetSetMeal().apply {
                setIndex(1)
                setSize(10)
                setType(0)
            })
            .request(object : HttpCallback<HttpData<List<Combo>>>(this) {

                override fun onStart(call: Call) {
                    showDialog()
                }
                override fun onEnd(call: Call) {
                    hideDialog()
                }
                override fun onSucceed(result: HttpData<List<Combo>>?) {
                    hideDialog()
                    result?.let {
                        // Replaces the grid's models, then checks position 0 so selectCombo is
                        // filled before the user can pay.
                        rv_sms?.models = it.data
                        rv_sms?.bindingAdapter?.setChecked(0, true)
                    }
                }
                @Suppress("UNCHECKED_CAST")
                override fun onFail(e: Exception?) {
                    // A ResultException with a non-blank message is read as an integer code and
                    // looked up in ErrorCode.map; an unmapped code falls back to the generic error
                    // text.
                    if (e is ResultException){
                        if (!e.message.isNullOrBlank()) {
                            TipsDialog.Builder(this@SMSActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            hideDialog()
                            return
                        }
                    }
                    // Any other failure shows the generic error string, unlike the payment calls,
                    // which show the exception text.
                    TipsDialog.Builder(this@SMSActivity)
                        .setMessage(getString(R.string.resource_dialog_error))
                        .setIcon(R.drawable.tips_error_ic)
                        .show()
                    hideDialog()
                }
            })
    }

    /**
     * Posts the chosen package id with type "warn"; the returned data.response string is passed
     * unchanged to Alipay as the order info.
     */
    private fun getAliPay(){
        EasyHttp.post(this)
            .api(GetAliPay().apply {
                setItemId(selectCombo.id)
                setType("warn")
            })
            .request(object : HttpCallback<HttpData<GetAliPay.Model>>(this) {

                override fun onStart(call: Call) {
                    showDialog()
                }
                override fun onEnd(call: Call) {
                    hideDialog()
                }
                @Suppress("UNCHECKED_CAST")
                override fun onSucceed(result: HttpData<GetAliPay.Model>?) {
                    hideDialog()
                    val orderInfo = result?.data!!.response
                    // Alipay's payV2 blocks, so it runs off the main thread
                    val runnable = Runnable {
                        val client = PayTask(this@SMSActivity)
                        val result = client.payV2(orderInfo, true)
                        // Tagged with SDK_PAY_FLAG and carrying the result map, so the main-thread
                        // handler can recognise it and read the status.
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(runnable)
                    payThread.start()

                }
                override fun onFail(e: Exception?) {
                    if (e is ResultException){
                        if (!e.message.isNullOrBlank()) {
                            TipsDialog.Builder(this@SMSActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            hideDialog()
                            return
                        }
                    }
                    // Failures that are not a coded ResultException show the exception's own text.
                    TipsDialog.Builder(this@SMSActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                    hideDialog()
                }
            })
    }

    /**
     * Same request as getAliPay, but the response goes straight to startWechatPay on the main
     * thread, with no worker thread.
     */
    private fun getWxPay(){
        EasyHttp.post(this)
            .api(GetWxPay().apply {
                setItemId(selectCombo.id)
                setType("warn")
            })
            .request(object : HttpCallback<HttpData<GetWxPay.Model>>(this) {

                override fun onStart(call: Call) {
                    showDialog()
                }
                override fun onEnd(call: Call) {
                    hideDialog()
                }
                @Suppress("UNCHECKED_CAST")
                override fun onSucceed(result: HttpData<GetWxPay.Model>?) {
                    hideDialog()
                    startWechatPay(result?.data!!)
                }
                override fun onFail(e: Exception?) {
                   if (e is ResultException){
                       if (!e.message.isNullOrBlank()) {
                           TipsDialog.Builder(this@SMSActivity)
                               .setIcon(R.drawable.tips_error_ic)
                               .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                               .show()
                           hideDialog()
                           return
                       }
                   }
                    TipsDialog.Builder(this@SMSActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                    hideDialog()
                }
            })
    }


    /**
     * GETs GetOrder without parameters; a successful response body is ignored and only the dialog
     * is hidden, while failures follow the same coded-message handling.
     */
    private fun getOrder(){
        EasyHttp.get(this)
            .api(GetOrder())
            .request(object : HttpCallback<HttpData<GetOrder.Model>>(this) {
                override fun onSucceed(result: HttpData<GetOrder.Model>?) {
                    hideDialog()
                }

                override fun onFail(e: Exception?) {
                    if (e is ResultException){
                        if (!e.message.isNullOrBlank()) {
                            TipsDialog.Builder(this@SMSActivity)
                                .setIcon(R.drawable.tips_error_ic)
                                .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                .show()
                            hideDialog()
                            return
                        }
                    }
                    TipsDialog.Builder(this@SMSActivity)
                        .setIcon(R.drawable.tips_error_ic)
                        .setMessage(e.toString())
                        .show()
                    hideDialog()
                }
            })
    }

    /**
     * The app is registered with the WeChat API before sendReq; the seven fields from the server's
     * response are copied into PayReq unchanged.
     */
    private fun startWechatPay(model: GetWxPay.Model){

        val msgApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        msgApi.registerApp("YOUR_WECHAT_APP_ID")

        val request =PayReq()
        request.appId = model.response.appid
        request.partnerId = model.response.partnerid
        request.prepayId = model.response.prepayid
        request.packageValue = model.response.`package`
        request.nonceStr = model.response.noncestr
        request.timeStamp = model.response.timestamp
        request.sign=  model.response.sign
        // Hands the request to the WeChat SDK; the return value is not checked and no result is
        // handled in this class.
        msgApi.sendReq(request)
    }

    /**
     * Toggles the adapter's check mode and makes it single-choice, so setChecked on one position
     * clears the others.
     */
    private fun initEditMode(adapter: BindingAdapter) {
        adapter.toggle()
        adapter.setSingleMode(true)
    }

}
