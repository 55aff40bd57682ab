/*
 * Shows the resources of one device as a list and lets the user read and write them. start puts
 * the device and group name into the Intent, and onResume reads the device back, sets the title
 * and fetches the resource list over HTTP. initView binds each row to a layout chosen by its type
 * and read/write flag. Tapping a row opens an input dialog for its type, and setRegData sends the
 * result as a write request, while the bottom bar sends open-all, close-all and refresh requests
 * or opens other screens. MQTT events posted on LiveEventBus update values, names and warning
 * flags of matching rows in place, matched by device id and then by address.
 */
package com.example.alexl.dvceicd.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.Gravity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.MqttReg
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.GetCtrlAll
import com.example.alexl.dvceicd.http.api.GetRefresh
import com.example.alexl.dvceicd.http.api.GetResource
import com.example.alexl.dvceicd.http.api.PostWriteReg
import com.example.alexl.dvceicd.http.model.DeviceModel
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.http.model.ResourceModel
import com.example.alexl.dvceicd.model.MqttWarn
import com.example.alexl.dvceicd.model.WriteRegs
import com.example.alexl.dvceicd.ui.dialog.InputFloatDialog
import com.example.alexl.dvceicd.ui.dialog.InputIntDialog
import com.example.alexl.dvceicd.ui.dialog.InputUIntDialog
import com.example.alexl.dvceicd.ui.dialog.MenuDialog
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.MyDefaultItemTouchCallback
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.hjq.base.BaseDialog
import com.hjq.bar.TitleBar
import com.hjq.http.EasyHttp
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import okhttp3.Call

/**
 * Holds the selected device in selectDevice; every request and MQTT filter below reads its id from
 * there.
 */
class ResourceActivity : AppActivity() {
	companion object {
		private const val INTENT_RESOURCE_DEVICE = "resource"
		private const val INTENT_RESOURCE_GROUP_NAME = "groupName"
		/**
		 * Packs the device and group name as extras; the receiver reads them back with the same
		 * two keys.
		 */
		fun start(context: Context, deviceID: DeviceModel, groupName: String) {
			val intent = Intent(context, ResourceActivity::class.java)
			intent.putExtra(INTENT_RESOURCE_DEVICE, deviceID)
			intent.putExtra(INTENT_RESOURCE_GROUP_NAME, groupName)
			
			// Android requires FLAG_ACTIVITY_NEW_TASK when an Activity is started from a
			// non-Activity context such as an application or service context.
			if (context !is Activity) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
			}
			context.startActivity(intent)
		}
	}

	/**
	 * Set in onResume from the Intent extra and stays null if the extra is missing, in which case
	 * no list is loaded and no title is set.
	 */
	var selectDevice: DeviceModel? = null
	/**
	 * The views are looked up on first access and the result is kept, so they must not be read
	 * before the layout from getLayoutId is in place.
	 */
	private val regTitleBar: TitleBar? by lazy { findViewById<TitleBar>(R.id.tb_resource_title) }
	private val rv_reg: RecyclerView? by lazy { findViewById<RecyclerView?>(R.id.rv_resource_list) }
	private val reg_operate: BottomNavigationView? by lazy {
		findViewById<BottomNavigationView>(R.id.bnv_resource_operate)
	}

	override fun getLayoutId(): Int = R.layout.activity_resource

	override fun initView() {
		// The open-all and close-all items run at once when the stored "userWindow" value is 0 and
		// ask for confirmation through ctrlAllDialog for any other value.
		reg_operate?.setOnNavigationItemSelectedListener {
			when (it.itemId) {
				R.id.bottom_reg_allClosed -> {
					if (MMKV.defaultMMKV().decodeInt("userWindow", 0) == 0) {
						allClosed()
					} else {
						ctrlAllDialog(false, "是否关闭该设备全部资源")
					}
				}

				R.id.bottom_reg_history -> {
					History_reg.start(this, selectDevice?.id.toString())
				}

				R.id.bottom_reg_refresh -> {
					refreshDev()
				}

				R.id.bottom_reg_set -> {
					// Device settings open only when a device is present and its id is not 0;
					// otherwise the tap still returns true but does nothing.
					if (selectDevice != null && selectDevice?.id != 0) {
						DeviceSetActivity.start(this, selectDevice!!, getSerializable(
							INTENT_RESOURCE_GROUP_NAME) as String)
					}
				}

				R.id.bottom_reg_fullyOpen -> {
					if (MMKV.defaultMMKV().decodeInt("userWindow", 0) == 0) {
						fullyOpen()
					} else {
						ctrlAllDialog(true, "是否开启该设备全部资源")
					}
				}

				else -> return@setOnNavigationItemSelectedListener false
			}
			// Returning true tells BottomNavigationView to show the tapped item as selected;
			// unknown ids fall through to false above.
			true
		}
		// The touch helper built from MyDefaultItemTouchCallback is attached to the list through
		// the setup block below.
		val ithDefault = MyDefaultItemTouchCallback()
		val itemTouch = ItemTouchHelper(ithDefault)
		rv_reg?.linear()?.setup {
			addType<ResourceModel> {
				// Layout choice works like this: "Bool" with rw true gets the switch row, "Bool"
				// with rw false gets the read-only switch, "Enum" gets the enum row, and every
				// other type, such as "Int16" or "Float32", gets the plain value row.
				when (type) {
					"Bool" -> {
						if (rw) {
							R.layout.item_device_easy_item_register_switch
						} else {
							R.layout.item_device_easy_item_register_switch_only_read
						}
					}

					"Enum" -> {
						R.layout.item_device_easy_item_register_enum
					}

					else -> {
						R.layout.item_device_easy_item_register_value
					}
				}
			}
			itemTouchHelper = itemTouch
			// The switch, value and enum views all lead to showRegDialog, which itself ignores
			// read-only models.
			onClick(R.id.sb_item_device_project_switch_value,R.id.value_item,R.id.enum_item) {
				showRegDialog(getModel() as ResourceModel)
			}
			// The settings icons on each row layout open ResourceSetActivity for that model; this
			// assumes selectDevice is already set.
			onClick(R.id.iv_item_res_enum_set,R.id.iv_item_res_switch_set,R.id.iv_item_res_value_set){
				val model = getModel() as ResourceModel
				ResourceSetActivity.start(this@ResourceActivity,model,selectDevice!!)
			}
		}
	}

	override fun onResume() {
		super.onResume()
		// Runs on every return to the foreground, so the device is read again and the resource
		// list is fetched again each time.
		selectDevice = getSerializable(INTENT_RESOURCE_DEVICE) as DeviceModel?
		selectDevice?.let {
			getResource(it.id)
			regTitleBar?.title = "${it.name}(${it.id})"
		}
	}

	/**
	 * Picks an editor by resourceModel.type and routes any confirmed value to setRegData as a
	 * one-item list; types not listed below get no dialog.
	 */
	fun showRegDialog(resourceModel: ResourceModel) {
		if (!resourceModel.rw) {
			return
		}
		val userWindow = MMKV.defaultMMKV().decodeInt("userWindow", 0)
		when (resourceModel.type) {
			"Bool" -> {
				if (userWindow == 0) {
					// Writes the toggled value: a current value of "true" sends "false", and any
					// other value, such as "false" or "", sends "true".
					setRegData(mutableListOf(WriteRegs(resourceModel.addr,
						resourceModel.type,
						(resourceModel.value != "true").toString())))
					return
				}
				MessageDialog.Builder(this)
					.setTitle(resourceModel.name)
					.setMessage(if (resourceModel.value == "true") {
						String.format(resources.getString(R.string.resource_dialog_close),
							resourceModel.name)
					} else {
						String.format(resources.getString(R.string.resource_dialog_open),
							resourceModel.name)
					})
					.setConfirm(getString(R.string.common_confirm))
					.setCancel(getString(R.string.common_cancel))
					.setListener(
						object : MessageDialog.OnListener {
							override fun onConfirm(dialog: BaseDialog?) {
								dialog?.dismiss()
								setRegData(mutableListOf(WriteRegs(resourceModel.addr,
									resourceModel.type,
									(resourceModel.value != "true").toString())))
							}

							override fun onCancel(dialog: BaseDialog?) {
								dialog?.dismiss()
							}
						})
					.show()
			}

			"Int16", "Int32" -> {
				// Signed and unsigned integer types and float types each use their own input
				// dialog, preset with the current value, and the typed text is sent unchanged.
				InputIntDialog.Builder(this)
					.setTitle(resourceModel.name)
					.setContent(resourceModel.value)
					.setHint("")
					.setConfirm(getString(R.string.common_confirm))
					.setCancel(getString(R.string.common_cancel))
					.setListener(object : InputIntDialog.OnListener {
						override fun onConfirm(
							dialog: BaseDialog?,
							content: String,
						) {
							setRegData(mutableListOf(WriteRegs(resourceModel.addr,
								resourceModel.type,
								content)))
						}

						override fun onCancel(dialog: BaseDialog?) {

						}
					})
					.show()
			}

			"UInt16", "UInt32", "UInt64" -> {
				InputUIntDialog.Builder(this)
					.setTitle(resourceModel.name)
					.setContent(resourceModel.value)
					.setHint("")
					.setConfirm(getString(R.string.common_confirm))
					.setCancel(getString(R.string.common_cancel))
					.setListener(object : InputUIntDialog.OnListener {
						override fun onConfirm(
							dialog: BaseDialog?,
							content: String,
						) {
//							主动设置
							setRegData(mutableListOf(WriteRegs(resourceModel.addr,
								resourceModel.type,
								content)))
						}

						override fun onCancel(dialog: BaseDialog?) {}
					})
					.show()
			}

			"Float32", "Float64" -> {
				InputFloatDialog.Builder(this)
					.setTitle(resourceModel.name)
					.setContent(resourceModel.value)
					.setHint("")
					.setConfirm(getString(R.string.common_confirm))
					.setCancel(getString(R.string.common_cancel))
					.setListener(object : InputFloatDialog.OnListener {
						override fun onConfirm(
							dialog: BaseDialog?,
							content: String,
						) {
							setRegData(mutableListOf(WriteRegs(resourceModel.addr,
								resourceModel.type,
								content)))
						}

						override fun onCancel(dialog: BaseDialog?) {
						}
					})
					.show()
			}

			"Enum" -> {
				// Shows the v labels of items and writes the k of the picked position; for
				// example, picking position 2 sends items[2].k while the user saw items[2].v.
				MenuDialog.Builder(this)
					.setGravity(Gravity.CENTER)
					.setList(resourceModel.items.map { it.v })
					.setListener(object : MenuDialog.OnListener<String> {
						override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
							dialog?.dismiss()
							setRegData(mutableListOf(WriteRegs(resourceModel.addr,
								resourceModel.type,
								resourceModel.items[position].k)))
						}
					})
					.show()
			}
		}
	}

	override fun initData() {
		// Both observers are tied to this activity's lifecycle, so events stop reaching them once
		// it is destroyed.
		val Res = LiveEventBus.get(MqttReg::class.java)
		Res.observe(this, mqttResource())
		LiveEventBus.get(MqttWarn::class.java).observe(this, mqttWarn())
	}

	private fun getResource(deviceID: Int) {
		EasyHttp.get(this)
			.api(GetResource().apply {
				setDeviceId(deviceID.toString())
			})
			.request(object : HttpCallback<HttpData<List<ResourceModel>>>(this) {
				override fun onSucceed(data: HttpData<List<ResourceModel>>?) {
					hideDialog()
					// Only models whose show flag is true become rows; for example, 5 returned
					// entries with 3 shown give 3 rows.
					rv_reg?.models = data?.data!!.filter { it.show }.toMutableList()
					rv_reg?.bindingAdapter?.notifyItemInserted(data?.data?.size ?: 0)
				}

				override fun onFail(e: Exception?) {
					// A ResultException message is parsed as an integer code and looked up in
					// ErrorCode.map; for example, a message of "401" maps to its string resource
					// if the map has an entry for it, and otherwise resource_dialog_error is
					// shown.
					if (e is ResultException && !e.message.isNullOrBlank()) {
						TipsDialog.Builder(this@ResourceActivity)
							.setIcon(R.drawable.tips_error_ic)
							.setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
							.show()
						return
					}
					TipsDialog.Builder(this@ResourceActivity)
						.setIcon(R.drawable.tips_error_ic)
						.setMessage(e.toString())
						.show()
				}
			})
	}

	fun devSet() {
	}

	fun fullyOpen() {
		ctrlAll(true)
	}

	fun allClosed() {
		ctrlAll(false)
	}

	fun toHistory() {
	}

	fun refreshDev() {
		// Asks the server to refresh this device. A loading dialog shows from onStart until onEnd,
		// and success shows the resource_dialog_ok tip.
		EasyHttp.get(this)
			.api(GetRefresh().apply {
				setDeviceId(this@ResourceActivity.selectDevice?.id.toString())
			})
			.request(object : HttpCallback<HttpData<Any>>(this) {
				override fun onStart(call: Call) {
					showDialog()
				}

				override fun onEnd(call: Call) {
					hideDialog()
				}

				override fun onSucceed(data: HttpData<Any>?) {
					hideDialog()
					TipsDialog.Builder(this@ResourceActivity)
						.setIcon(R.drawable.tips_finish_ic)
						.setMessage(getString(R.string.resource_dialog_ok))
						.show()
				}

				override fun onFail(e: Exception?) {
					if (e is ResultException && !e.message.isNullOrBlank()) {
						TipsDialog.Builder(this@ResourceActivity)
							.setIcon(R.drawable.tips_error_ic)
							.setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
							.show()
						return
					}
					TipsDialog.Builder(this@ResourceActivity)
						.setIcon(R.drawable.tips_error_ic)
						.setMessage(e.toString())
						.show()
				}
			})

	}

	/**
	 * The title is left empty and the passed message is the whole prompt; confirming calls
	 * fullyOpen when isOpen is true and allClosed otherwise.
	 */
	private fun ctrlAllDialog(isOpen: Boolean, message: String) {
		MessageDialog.Builder(this)
			.setTitle("")
			.setMessage(message)
			.setConfirm(getString(R.string.common_confirm))
			.setCancel(getString(R.string.common_cancel))
			.setListener(object : MessageDialog.OnListener {
				override fun onConfirm(dialog: BaseDialog?) {
					if (isOpen) {
						fullyOpen()
					} else {
						allClosed()
					}
				}

				override fun onCancel(dialog: BaseDialog?) {
				}
			})
			.show()
	}

	/**
	 * Sends one POST with the device id and states, where true means open all and false means
	 * close all; both outcomes hide the loading dialog before returning.
	 */
	private fun ctrlAll(states: Boolean) {
		EasyHttp.post(this)
			.api(GetCtrlAll().apply {
				setDeviceId(this@ResourceActivity.selectDevice?.id.toString())
				setDeviceStatus(states)
			})
			.request(object : HttpCallback<HttpData<Any>>(this) {
				override fun onSucceed(data: HttpData<Any>?) {
					hideDialog()
					TipsDialog.Builder(this@ResourceActivity)
						.setIcon(R.drawable.tips_finish_ic)
						.setMessage(getString(R.string.resource_dialog_ok))
						.show()
				}

				override fun onFail(e: Exception?) {
					if (e is ResultException && !e.message.isNullOrBlank()) {
						TipsDialog.Builder(this@ResourceActivity)
							.setIcon(R.drawable.tips_error_ic)
							.setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
							.show()

						hideDialog()
						return
					}
					TipsDialog.Builder(this@ResourceActivity)
						.setMessage(getString(R.string.resource_dialog_error))
						.setIcon(R.drawable.tips_error_ic)
						.show()

					hideDialog()
				}
			})
	}

	/**
	 * Updates local Bool rows first, then sends every entry in one write request for the selected
	 * device.
	 */
	fun setRegData(resourceModel: List<WriteRegs>) {
//		主动设置时 立即反馈给UI
		if (resourceModel.size > 0 && resourceModel[0].type == "Bool") {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				resourceModel.forEach { regs->
					val models = rv_reg?.models
					models?.firstOrNull { (it as ResourceModel).addr == regs.addr }.apply {
					if (this is ResourceModel) {
						this.value = regs.value
					}
					}
				}
			} else {
				resourceModel.forEach { regs ->
					val models = rv_reg?.models ?: listOf()
					for (model in models) {
						if (model is ResourceModel && model.addr == regs.addr) {
							model.value = regs.value
							break
						}
					}
				}
			}
		}

		EasyHttp.post(this)
			.api(PostWriteReg().apply {
				setDeviceId(this@ResourceActivity.selectDevice?.id.toString())
				setResource(resourceModel)
			})
			.request(object : HttpCallback<HttpData<Any>>(this) {
				override fun onSucceed(data: HttpData<Any>?) {
					TipsDialog.Builder(this@ResourceActivity)
						.setIcon(R.drawable.tips_finish_ic)
						.setMessage(getString(R.string.resource_dialog_ok))
						.show()
				}

				override fun onFail(e: Exception?) {
					// A failed write asks the device for a refresh before the error tip is shown.
					refreshDev()
					if (e is ResultException && !e.message.isNullOrBlank()) {
						TipsDialog.Builder(this@ResourceActivity)
							.setIcon(R.drawable.tips_error_ic)
							.setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
							.show()
						return
					}
					TipsDialog.Builder(this@ResourceActivity)
						.setIcon(R.drawable.tips_error_ic)
						.setMessage(e.toString())
						.show()
				}
			})
	}

	/**
	 * Drops events whose deviceId differs from the selected device's id. Each reg item then
	 * updates the value and name of the first row whose addr equals regAddr, and items with no
	 * matching row are skipped.
	 */
	private fun mqttResource() = Observer<MqttReg> {
		if (selectDevice?.id != it.deviceId) return@Observer
		val models = rv_reg?.models ?: listOf()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			it.regItems.forEach { item ->
				models.firstOrNull { (it as ResourceModel).addr == item.regAddr }.apply {
					if (this is ResourceModel) {
						this.value =  item.regData
						this.name = item.regName//名称更新
					}
				}
			}
		}else {
			it.regItems.forEach { item ->
				for (model in models) {
					if (model is ResourceModel && model.addr == item.regAddr) {
						model.value = item.regData
						model.name = item.regName//名称更新
						break
					}
				}
			}
		}
		// A full refresh is used because any number of rows may have changed in one event.
		rv_reg?.bindingAdapter?.notifyDataSetChanged()
	}

	/**
	 * Same matching as mqttResource, but only the isWarn flag of the matched row is copied.
	 */
	private fun mqttWarn() = Observer<MqttWarn> {
		if (selectDevice?.id != it.deviceId) return@Observer
		val models = rv_reg?.models ?: listOf()
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			it.regItems.forEach { item ->
				models.firstOrNull { (it as ResourceModel).addr == item.regAddr }.apply {
					if (this is ResourceModel) {
						this.isWarn = item.isWarn
					}
				}
			}
		}else{
			it.regItems.forEach {item->
				for (res in models) {
					if (res is ResourceModel && res.addr == item.regAddr){
						res.isWarn = item.isWarn
						break
					}
				}
			}
		}
		rv_reg?.bindingAdapter?.notifyDataSetChanged()
	}


}
