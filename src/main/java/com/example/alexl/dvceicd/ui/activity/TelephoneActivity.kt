/*
 * Shows purchasable packages (Combo) in a two-column grid and payment methods in a list, each
 * allowing one selection, then starts a WeChat or Alipay payment for the chosen pair. initView
 * sets up both lists, switches them into single-select toggle mode and pre-checks the first
 * payment method; initData wires the pay button and fetches the packages, checking the first one
 * on success. The check callbacks keep selectCombo and selectPay on the latest checked models,
 * which onClick reads to pick a payment request. The Alipay result travels from a worker thread
 * back to the main thread through mHandler, while the WeChat response is turned into a PayReq for
 * the WeChat SDK.
 */
package com.example.alexl.dvceicd.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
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

class TelephoneActivity : AppActivity() {

    /**
     * Looked up lazily on first access; being nullable, every call on these views is chained with
     * ?. and does nothing if the id is missing from the layout.
     */
    private val rv_pay: RecyclerView? by lazy { findViewById(R.id.rv_tel_pay) }
    private val rv_tel: RecyclerView? by lazy { findViewById(R.id.rv_tel) }

    /**
     * Assigned only by the click and onChecked callbacks, so onClick must check isInitialized
     * before reading either one.
     */
    lateinit var selectCombo: Combo
    lateinit var selectPay: PayModel
    /**
     * Message tag shared by the Alipay worker thread and mHandler so the handler can recognise the
     * payment result.
     */
    private val SDK_PAY_FLAG = 1

    override fun getLayoutId(): Int = R.layout.activity_telephone

    override fun initView() {
        // Two columns; includeVisible also draws the divider around the outer edge of the grid.
        rv_tel?.grid(2)?.divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }?.setup {
            addType<Combo> { R.layout.item_combo }
            // Assigning selectCombo after setChecked leaves it on the clicked model, whatever
            // order onChecked fires in for this item and for any item it unchecks.
            R.id.layout_item_combo.onClick {
                setChecked(adapterPosition, true)
                selectCombo = getModel()
            }
            // Runs for both checks and unchecks, copying the state into the model's checked flag;
            // notifyChange refreshes that item's bound view. selectCombo is reassigned even on an
            // uncheck.
            onChecked { position, checked, _ ->
                selectCombo = getModel<Combo>(position)
                selectCombo.checked = checked
                selectCombo.notifyChange()
            }
        }

        rv_pay?.linear()?.divider(R.drawable.divider_horizontal)?.divider {
            setDrawable(R.drawable.divider_horizontal)
            orientation = DividerOrientation.GRID
            includeVisible = true
        }?.setup {
            addType<PayModel>() { R.layout.item_pay }
            R.id.pay_layout.onClick {
                setChecked(adapterPosition, true)
                selectPay = getModel()
            }

            // Same scheme as the package list: the model mirrors the checked state and selectPay
            // follows the last callback.
            onChecked { position, checked, _ ->
                selectPay = getModel<PayModel>(position)
                selectPay.checked = checked
                selectPay.notifyChange()
            }
        }

        // Must run before the setChecked calls below and in getSetMeal, so both adapters are
        // already single-select when their first item is checked.
        initEditMode()
        var wechat = getString(R.string.pay_wechat)
        var aliPay = getString(R.string.pay_aliPay)

        var pay1 = PayModel(wechat, R.drawable.wechat_logo, true)
        var pay2 = PayModel(aliPay, R.drawable.alipay_logo, false)

        // List order sets the default: position 0, the WeChat entry, is the one checked below.
        val pays = mutableListOf(pay1, pay2)

        rv_pay?.setModels(pays)
        // Checking position 0 fires onChecked, so selectPay is set to WeChat without a tap from
        // the user.
        rv_pay?.bindingAdapter?.setChecked(0, true)
    }

    override fun initData() {
        setOnClickListener(R.id.acb_tel_pay)
        // A single page of packages is requested once, when the screen is set up.
        getSetMeal()
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view.id == R.id.acb_tel_pay) {
            // Returns silently if no package was ever checked, for example when the package
            // request failed.
            if (!this::selectCombo.isInitialized) return
            if (!this::selectPay.isInitialized) return

            // The selected payment model's Wx flag alone decides which order request is sent.
            if (selectPay.Wx) {
                getWxPay()
            } else {
                getAliPay()
            }
        }
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Popup positions 0 and 1 match the order of the two strings passed to setList.
        ListPopup.Builder(this)
                .setList(R.string.cost_recharge, R.string.cost_consumption)
                .setListener(object : ListPopup.OnListener<String> {
                    override fun onSelected(popupWindow: BasePopupWindow?, position: Int, data: String) {
                        when (position) {
                            0 -> startActivity(Intent(this@TelephoneActivity, RecordActivity::class.java))
                            1 -> startActivity(Intent(this@TelephoneActivity, ConsumptionTelActivity::class.java))
                        }
                    }
                }).showAsDropDown(view)
    }

    private fun getSetMeal() {
        EasyHttp.get(this)
                .api(GetSetMeal().apply {
                    // Page index 1 with 10 items and type 1; no further pages are requested.
                    setIndex(1)
                    setSize(10)
                    setType(1)
                })
                .request(object : HttpCallback<HttpData<List<Combo>>>(this) {
                    override fun onSucceed(result: HttpData<List<Combo>>?) {
                        hideDialog()
                        // A null result leaves the grid unchanged; otherwise the first package is
                        // checked, which also sets selectCombo through onChecked.
                        result?.let {
                            rv_tel?.setModels(result.data)
                            rv_tel?.bindingAdapter?.setChecked(0, true)
                        }
                    }

                    override fun onFail(e: Exception?) {
                        // A ResultException message is taken as a numeric code and looked up in
                        // ErrorCode.map; a non-numeric message throws instead of showing the
                        // dialog, and a code missing from the map shows the generic error text.
                        if (e is ResultException && !e.message.isNullOrBlank()) {

                            TipsDialog.Builder(this@TelephoneActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                    .show()
                        } else {
                            TipsDialog.Builder(this@TelephoneActivity)
                                    .setMessage(getString(R.string.resource_dialog_error))
                                    .setIcon(R.drawable.tips_error_ic)
                                    .show()
                        }
                    }
                })
    }

    /**
     * 支付宝支付
     */
    private fun getAliPay() {
        // Sends the selected package id with type "warn"; getWxPay sends the same parameters to a
        // different endpoint.
        EasyHttp.post(this)
                .api(GetAliPay().apply {
                    setItemId(selectCombo.id)
                    setType("warn")
                })
                .request(object : HttpCallback<HttpData<GetAliPay.Model>>(this) {
                    override fun onSucceed(result: HttpData<GetAliPay.Model>?) {
                        hideDialog()
                        // The server's response string is the signed order handed straight to the
                        // Alipay SDK.
                        val response = result?.data!!.response
                        // payV2 blocks until the user finishes in Alipay, so it runs on a new
                        // thread. Its result map is posted to mHandler so the toast happens on the
                        // main thread.
                        Thread {
                            val alipay = PayTask(this@TelephoneActivity)
                            val map: Map<String, String> = alipay.payV2(response, true)
                            Message().apply {
                                what = SDK_PAY_FLAG
                                obj = map
                                mHandler.sendMessage(this)
                            }

                        }.start()

                    }

                    // Unlike getSetMeal, a failure that is not a ResultException shows the
                    // exception's own text instead of the generic error.
                    override fun onFail(e: Exception?) {
                        if (e is ResultException && !e.message.isNullOrBlank()) {

                            TipsDialog.Builder(this@TelephoneActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                    .show()
                        } else {
                            TipsDialog.Builder(this@TelephoneActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(e.toString())
                                    .show()
                        }
                    }

                })
    }

    // 微信支付
    private fun getWxPay() {
        EasyHttp.post(this)
                .api(GetWxPay().apply {
                    setItemId(selectCombo.id)
                    setType("warn")
                })
                .request(object : HttpCallback<HttpData<GetWxPay.Model>>(this) {
                    override fun onSucceed(result: HttpData<GetWxPay.Model>?) {
                        hideDialog()
                        // The server response carries every field that startWechatPay copies into
                        // the PayReq.
                        startWechatPay(result?.data!!) // 微信支付
                    }

                    override fun onFail(e: Exception?) {
                        if (e is ResultException && !e.message.isNullOrBlank()) {

                            TipsDialog.Builder(this@TelephoneActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                                    .show()
                        } else {
                            TipsDialog.Builder(this@TelephoneActivity)
                                    .setIcon(R.drawable.tips_error_ic)
                                    .setMessage(e.toString())
                                    .show()
                        }
                    }

                })
    }

    /**
     * 启动微信支付功能
     */
    private fun startWechatPay(wxPayBean: GetWxPay.Model) {
        val wxId = "YOUR_WECHAT_APP_ID"
        // The same id is used to create the API object and to register the app before the request
        // is sent.
        val api = WXAPIFactory.createWXAPI(this, wxId)
        api.registerApp(wxId)
        val req = PayReq()
        // Every PayReq field is copied unchanged from the server response; this method does not
        // sign or alter any value.
        req.appId = wxPayBean.response.appid
        req.partnerId = wxPayBean.response.partnerid
        req.prepayId = wxPayBean.response.prepayid
        req.packageValue = wxPayBean.response.`package`
        req.nonceStr = wxPayBean.response.noncestr
        req.timeStamp = wxPayBean.response.timestamp
        req.sign = wxPayBean.response.sign
        // Only hands the request to WeChat; nothing in this activity receives the WeChat payment
        // result.
        api.sendReq(req)
    }

    /**
     * Each adapter is toggled once, here, and given singleMode so that checking one item unchecks
     * the others.
     */
    private fun initEditMode() {
        val mode1 = rv_tel?.bindingAdapter
        mode1?.toggle()
        mode1?.singleMode = true

        val mode2 = rv_pay?.bindingAdapter
        mode2?.toggle()
        mode2?.singleMode = true
    }

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object: Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                SDK_PAY_FLAG -> {
                    // msg.obj is the map returned by payV2 in getAliPay; PayResult reads the
                    // status and result out of it.
                    val payResult = PayResult(msg.obj as MutableMap<String?, String?>?)
                    val resultInfo = payResult.result
                    val resultStatus = payResult.resultStatus
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        toast("Success")
                    } else {
                        toast("Fail")
                    }
                }
                else -> {}
            }
        }
    }
}
