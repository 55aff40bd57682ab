/*
 * Lets a user buy a plan for an IoT card and pay for it with WeChat or Alipay. Plans load from the
 * server into a two-column grid, and the two pay methods sit in a list. Both lists are
 * single-choice, and the checked item is mirrored in selectCombo and selectPay. Tapping the card
 * field fetches the user's cards into a dialog. The pay button needs a plan, a pay method and a
 * card before it posts an order and hands the reply to the matching payment SDK; Alipay's outcome
 * returns through mHandler as a toast.
 */
package com.example.alexl.dvceicd.ui.activity

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.aop.SingleClick
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetAliPay
import com.example.alexl.dvceicd.http.api.GetIot
import com.example.alexl.dvceicd.http.api.GetIotCard
import com.example.alexl.dvceicd.http.api.GetWxPay
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.model.PayModel
import com.example.alexl.dvceicd.ui.dialog.MenuIotCardDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.ui.popup.ListPopup
import com.example.alexl.dvceicd.util.PayResult
import com.hjq.base.BaseDialog
import com.hjq.base.BasePopupWindow
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class IotCardActivity : AppActivity() {
    /**
     * Set only by the plan list's click and check callbacks. onClick tests isInitialized before
     * using it, because reading an unset lateinit property throws.
     */
    lateinit var selectCombo: GetIot.Model
    lateinit var selectPay: PayModel
    internal val rv_iot: RecyclerView ? by lazy {
        findViewById(R.id.rv_iot)
    }
    private val rv_pay: RecyclerView ? by lazy{ findViewById(R.id.rv_iot_pay) }
    private val iotCard : TextView ? by lazy {
        findViewById(R.id.tv_select_iotcard)
    }

    /**
     * The card picked in MenuIotCardDialog. It stays null until a pick is made, and while null the
     * pay button shows a toast instead of paying.
     */
    private var selectIotCard:GetIotCard.Model ?= null


    @SingleClick
    override fun onClick(view: View) {
        var  id = view.id
        when(id){
            R.id.acb_iot_pay ->{
                // No plan or no pay method is checked yet, so the tap is ignored without any
                // message.
                if (!::selectCombo.isInitialized){
                    return
                }
                if (!::selectPay.isInitialized){
                    return
                }
                if (selectIotCard == null){
                    toast(getString(R.string.recharge_iotcard_error))
                    return
                }
                // The pay list holds WeChat with Wx true and Alipay with Wx false, so this flag
                // alone chooses which order endpoint is called.
                if (selectPay.Wx){
                    getWxPay()
                }else{
                    getAliPay()
                }

            }
            R.id.tv_select_iotcard ->{
                 getIotCard_2()
            }
        }
    }

    override fun initView() {

        // Two columns with grid dividers. The first plan gets checked after getSetMeal fills the
        // list.
        rv_iot?.grid(2)?.divider {
            setDrawable(R.drawable.divider_horizontal)
                setOrientation(DividerOrientation.GRID)
                setIncludeVisible(true)

        }?.setup {
            addType<GetIot.Model>(R.layout.item_iotcard)
            onClick(R.id.layout_item_combo) {
                // Checking goes through the adapter so single mode can clear the previously
                // checked row; the onChecked callback below then updates the model.
                setChecked(adapterPosition,true)
                selectCombo = getModel()
            }
            // Runs for each item whose checked state changes, including one being unchecked, and
            // reassigns selectCombo to that item each time. notifyChange redraws the row bound to
            // the model.
            onChecked { position, isChecked, isAllChecked ->
                selectCombo = getModel<GetIot.Model>(position)
                selectCombo.checked = isChecked
                selectCombo.notifyChange()

            }
        }
        rv_pay?.linear()?.divider(R.drawable.divider_horizontal)
            ?.divider {
                setDrawable(R.drawable.divider_horizontal)
                setOrientation(DividerOrientation.GRID)
                setIncludeVisible(true)


            }
            ?.setup {
            addType<PayModel>(R.layout.item_pay)
            onClick(R.id.pay_layout) {
                setChecked(adapterPosition,true)
                selectPay = getModel()
            }
            onChecked { position, isChecked, isAllChecked ->
                selectPay = getModel<PayModel>(position)
                selectPay.checked = isChecked
                selectPay.notifyChange()

            }

        }
        // Runs after both setup blocks so the adapters exist. It switches them to single-choice
        // mode before the pay models are set and the first one is checked.
        initEditMode()
        // WeChat is position 0 and Alipay position 1. Checking position 0 makes WeChat the
        // default, so selectPay is set before any tap.
        rv_pay?.setModels(mutableListOf(PayModel(getString(R.string.pay_wechat),R.drawable.wechat_logo,true),
            PayModel(getString(R.string.pay_aliPay),R.drawable.alipay_logo,false)))
        rv_pay?.bindingAdapter?.setChecked(0,true)
    }

    override fun initData() {
        // Only the plans load on start; the card list is fetched each time the card field is
        // tapped.
        setOnClickListener(R.id.acb_iot_pay,R.id.tv_select_iotcard)
        getSetMeal()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_iot_card
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        ListPopup.Builder(this).setList(R.string.cost_recharge,R.string.cost_consumption)
            .setListener(object : ListPopup.OnListener<String> {
                override fun onSelected(
                    popupWindow: BasePopupWindow?,
                    position: Int,
                    data: String
                ) {
                    // Positions follow the setList order: 0 opens the recharge records and 1 the
                    // consumption records.
                    when (position) {
                        0 -> {
                            startActivity(Intent(this@IotCardActivity,RecordActivity::class.java))
                        }
                        1 -> {
                            startActivity(Intent(this@IotCardActivity,ConsumptionSMSActivity::class.java))

                        }
                    }
                }

            }).showAsDropDown(view)
    }

    private fun getSetMeal(){
        // Asks for page 1 with at most 10 plans of type 2.
        EasyHttp.get(this).api(GetIot().apply {
            setIndex(1)
            setSize(10)
            setType(2)
        }).request(object: HttpCallback<HttpData<MutableList<GetIot.Model>>>(this){
            override fun onSucceed(data: HttpData<MutableList<GetIot.Model>>?) {
                hideDialog()
                data?.let {
                    rv_iot?.setModels(it.data)
                    // Checking position 0 fires onChecked, which sets selectCombo to the first
                    // plan without a tap.
                    rv_iot?.bindingAdapter?.setChecked(0,true)
                }

            }

            override fun onFail(e: Exception?) {
                if (e is ResultException){
                    // A non-blank message is treated as a numeric error code. It must parse as an
                    // Int, or this branch throws instead of showing the dialog; a code missing from
                    // ErrorCode.map shows the generic error text.
                    if (!e.message.isNullOrBlank()){
                        TipsDialog.Builder(this@IotCardActivity).setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        hideDialog()
                        return
                    }

                }
                // Reached for exceptions that are not ResultException and for a ResultException
                // whose message is blank.
                TipsDialog.Builder(this@IotCardActivity).setMessage(getString(R.string.resource_dialog_error))
                    .setIcon(R.drawable.tips_error_ic)
                    .show()
                hideDialog()
            }

        })
    }

    private fun getIotCard_2(){
        EasyHttp.get(this).api(GetIotCard()).request(object : HttpCallback<HttpData<MutableList<GetIotCard.Model>>>(this){
            override fun onSucceed(data: HttpData<MutableList<GetIotCard.Model>>?) {
                // A null list shows a toast that nothing can be recharged. A non-null list opens
                // the picker even when it is empty.
                if (data?.data != null) {
                    selectIotCard(data!!.data!!)
                } else {
                    toast("暂无可充值设备")
                }
            }

            override fun onFail(e: Exception?) {
                // Same error handling as in getSetMeal: a numeric message is looked up in
                // ErrorCode.map, otherwise the generic text is shown.
                if (e is ResultException) {
                    if (!e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@IotCardActivity).setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        hideDialog()
                        return
                    }

                }
                TipsDialog.Builder(this@IotCardActivity).setMessage(getString(R.string.resource_dialog_error))
                    .setIcon(R.drawable.tips_error_ic)
                    .show()
                hideDialog()
            }

        })
    }
    internal fun selectIotCard(data:MutableList<GetIotCard.Model>){
        MenuIotCardDialog.Builder(this).setGravity(Gravity.CENTER).setList(data).setListener(object : MenuIotCardDialog.OnListener<GetIotCard.Model> {
            override fun onSelected(dialog: BaseDialog?, position: Int, data: GetIotCard.Model) {
                // Stores the pick for the pay requests, which read its iccid, and shows its device
                // name in the card field.
                selectIotCard = data
                iotCard?.setText(data.deviceName)
            }

            override fun onCancel(dialog: BaseDialog?) {

            }

        }).show()
    }


    private fun getAliPay(){
        // Sends the checked plan's id, the type "iot" and the picked card's iccid. onClick has
        // already checked that the plan, the pay method and the card are set.
        EasyHttp.post(this).api(GetAliPay().apply {
            setItemId(selectCombo.id)
            setType("iot")
            setIccid(selectIotCard!!.iccid)
        }).request(object : HttpCallback<HttpData<GetAliPay.Model>>(this){
            override fun onSucceed(data: HttpData<GetAliPay.Model>?) {
                hideDialog()
                // Inside apply, this is the response string, which is passed to payV2 as the order
                // info.
                data?.data!!.response.apply {
                    // payV2 blocks until payment ends, so it runs on a new thread. Its result map
                    // is posted to mHandler, which handles it on the main thread.
                    val payRunnable = Runnable {
                        val alipay = PayTask(this@IotCardActivity)
                        val result: Map<String, String> = alipay.payV2(this, true)
                        val msg = Message()
                        msg.what = SDK_PAY_FLAG
                        msg.obj = result
                        mHandler.sendMessage(msg)
                    }
                    val payThread = Thread(payRunnable)
                    payThread.start()
                }

            }

            override fun onFail(e: Exception?) {
                if (e is ResultException) {
                    if (!e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@IotCardActivity).setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                        hideDialog()
                        return
                    }

                }
                // Unlike getSetMeal, the fallback here shows the exception's own text instead of
                // the generic error string.
                TipsDialog.Builder(this@IotCardActivity).setIcon(R.drawable.tips_error_ic)
                    .setMessage(e.toString())
                    .show()
                hideDialog()
            }

        })
    }

    private fun getWxPay(){
        EasyHttp.post(this).api(GetWxPay().apply {
            setItemId(selectCombo.id)
            setIccid(selectIotCard!!.iccid)
            setType("iot")
        }).request(object : HttpCallback<HttpData<GetWxPay.Model>>(this){
            override fun onSucceed(data: HttpData<GetWxPay.Model>?) {
                hideDialog()
                // Hands the server's signed order to the WeChat SDK. The payment result does not
                // come back through this method.
                startWechatPay(data?.data!!)
            }

            override fun onFail(e: Exception?) {
                if (e is ResultException) {
                    if (!e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@IotCardActivity).setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()

                        return
                    }

                }
                TipsDialog.Builder(this@IotCardActivity).setIcon(R.drawable.tips_error_ic)
                    .setMessage(e.toString())
                    .show()
            }

        })
    }



    val SDK_PAY_FLAG = 1
    /**
     * Created during construction without a Looper argument, so it binds to the main thread's
     * looper. The Alipay result toasts are therefore shown on the UI thread.
     */
    val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // Wraps the map returned by payV2. Only resultStatus decides which toast
                    // appears.
                    val payResult = PayResult(msg.obj as MutableMap<String?, String?>)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("Success")
                    } else {
                        toast("Fail")
                    }
                }
            }
        }
    }
    /**
     * Registers the app with the WeChat API and then builds a PayReq from the server's response.
     * Each field is copied unchanged from the response before sendReq is called.
     */
    internal fun startWechatPay(wxPayBean: GetWxPay.Model) {
        val api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api.registerApp("YOUR_WECHAT_APP_ID")

        val req = PayReq()
        req.appId = wxPayBean.response.appid
        req.partnerId = wxPayBean.response.partnerid
        req.prepayId = wxPayBean.response.prepayid
        req.packageValue = wxPayBean.response.`package`
        req.nonceStr = wxPayBean.response.noncestr
        req.timeStamp = wxPayBean.response.timestamp
        req.sign = wxPayBean.response.sign
        api.sendReq(req)
    }

    private fun initEditMode() {
        val iotAdapter = rv_iot?.bindingAdapter
        // toggle puts the adapter into checkable mode. Single mode keeps at most one item checked,
        // and the selection fields rely on that.
        iotAdapter?.toggle()
        iotAdapter?.setSingleMode(true)

        val payAdapter = rv_pay?.bindingAdapter
        payAdapter?.toggle()
        payAdapter?.setSingleMode(true)
    }
}
