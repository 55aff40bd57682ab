/*
 * Lets the user manage device groups in a list by adding, renaming, deleting and drag-reordering
 * them. The add row opens an input dialog that posts a new group. Each row's name opens a rename
 * dialog, and its delete icon opens a confirm dialog. A successful add, rename or delete calls
 * getDeviceGroup, which refetches the whole list from the server and replaces the adapter's
 * models, so the list is rebuilt from the server rather than edited locally. Dragging a row's
 * handle reorders it locally, then every group's sort is renumbered by position and the full list
 * is sent in one patch request.
 */
package com.example.alexl.dvceicd.ui.activity

import android.os.Build
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.app.AppActivity
import com.example.alexl.dvceicd.http.api.DeleteGroup
import com.example.alexl.dvceicd.http.api.DeviceGroup
import com.example.alexl.dvceicd.http.api.PatchGroupSort
import com.example.alexl.dvceicd.http.api.PostGroup
import com.example.alexl.dvceicd.http.model.ErrorCode
import com.example.alexl.dvceicd.http.model.Group
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.InputDialog
import com.example.alexl.dvceicd.ui.dialog.MessageDialog
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.example.alexl.dvceicd.util.MyDefaultItemTouchCallback
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.hjq.http.EasyHttp
import com.hjq.http.body.JsonBody
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback

class GroupSetActivity: AppActivity() {
    /**
     * Lazy, so findViewById runs on first use rather than at construction, when the activity has
     * no content view yet.
     */
    private val rvGroup by lazy {findViewById<RecyclerView>(R.id.rv_group_set)}

    override fun getLayoutId(): Int {
        return R.layout.activity_group_set
    }


    override fun initView() {
        // Routes clicks on the add row to this activity's onClick, which handles only this id.
        setOnClickListener(R.id.ll_group_set_add)
        rvGroup?.linear()?.setup {
            // Every Group model is bound with the item_group_set row layout; models of any other
            // type have no layout registered here.
            addType<Group>(R.layout.item_group_set)
            // getModel returns the Group of the tapped row, and its name is shown in the confirm
            // dialog so the user can see which group will be removed.
            onClick(R.id.iv_group_set_delete) {
                val group = getModel<Group>()
                deleteConfirm(group.id, group.name)

            }
            // The rename dialog is keyed by the row's group id, captured now, so a later list
            // refresh does not change which group gets renamed.
            onClick(R.id.tv_group_set_name) {
                val group = getModel<Group>()
                rNameDialog(group.id)
            }

            onBind {
                val ivDrag = findView<ImageView>(R.id.iv_group_set_drag)
                // Pressing the handle starts the drag at once, with no long press, and returning
                // true consumes every touch on the handle. itemTouchHelper is read when the touch
                // happens, after the assignment below has run, and the safe call makes the press
                // do nothing if it is unset.
                ivDrag.setOnTouchListener { _, event ->
                    if(event.action == MotionEvent.ACTION_DOWN){
                        itemTouchHelper?.startDrag(this@onBind)
                    }
                    true
                }
            }

            // Only onDrag is overridden here; the rest of the drag behaviour comes from
            // MyDefaultItemTouchCallback.
            itemTouchHelper = ItemTouchHelper(object : MyDefaultItemTouchCallback(){

                override fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {
                    // Renumber every group by its current position and send the new order
                    val list: MutableList<Group> = models as MutableList<Group>
                    // The counter starts at 0, so each sort equals the row position: groups A, B
                    // and C in list order get sorts 0, 1 and 2.
                    var i = 0
                    // Both branches assign the same values; the stream form is used only from API
                    // 24, where java.util.stream exists on Android.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
                        list.stream().forEach {
                            it.sort = i
                            i++
                        }
                    }else{
                        list.forEach {
                            it.sort = i
                            i++
                        }
                    }
                    // Gson serializes every field of each Group in the whole list, not only ids
                    // and sorts, into one JSON array.
                    val groupSort = Gson().toJson(list)
                    patchGroupSort(groupSort)
                }

            })
        }
        getDeviceGroup()
    }

    override fun initData() {

    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.ll_group_set_add->{
                // Opens the dialog for naming a new group.
                inputDialog()
            }
        }
    }

    private fun inputDialog(){
        InputDialog.Builder(this)
            .setTitle(getString(R.string.device_group_set_add))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : InputDialog.OnListener{
                override fun onConfirm(dialog: BaseDialog?, content: String) {
                    if(content.isEmpty()){
                        toast(getString(R.string.device_group_set_content_null))
                        return
                    }
                    // The new group's sort is the number of groups shown, which places it after
                    // the last one: with sorts 0, 1 and 2 shown, the new group gets 3.
                    val models = rvGroup?.models
                    val size = models?.size
                    postDeviceGroup(content, size!!)
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            })
            .show()
    }
    fun rNameDialog(id: Int){
        InputDialog.Builder(this)
            .setTitle(getString(R.string.device_group_set_rName))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : InputDialog.OnListener{
                override fun onConfirm(dialog: BaseDialog?, content: String) {
                    if(content.isEmpty()){
                        toast(getString(R.string.device_group_set_content_null))
                        return
                    }
                    // The group id was fixed when the dialog opened, so only the typed name comes
                    // from this callback.
                    patchDeviceGroup(content, id)
                }

                override fun onCancel(dialog: BaseDialog?) {
                }
            })
            .show()
    }
    fun deleteConfirm(id: Int, name: String){
        MessageDialog.Builder(this)
            .setTitle(getString(R.string.device_group_set_delete))
            .setMessage(name)
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : MessageDialog.OnListener{
                override fun onConfirm(dialog: BaseDialog?) {
                    // Only confirm sends the delete; cancel does nothing.
                    deleteGroup(id)
                }

                override fun onCancel(dialog: BaseDialog?) {

                }

            })
            .show()
    }

    private fun deleteGroup(groupId: Int){
        EasyHttp.delete(this)
            .api(DeleteGroup().apply { setGroupId(groupId) })
            .request(object : HttpCallback<HttpData<Any>>(this){
                override fun onSucceed(result: HttpData<Any>) {
                    // On success the list is refetched instead of removing the row locally, so
                    // positions and sorts come from the server.
                    getDeviceGroup()
                }

                override fun onFail(e: Exception) {
                    // A ResultException message is treated as a numeric error code and looked up
                    // in ErrorCode.map. A non-numeric message makes toInt throw, and a code
                    // missing from the map shows the generic error text. Every other failure shows the exception
                    // text. The same handling repeats in each request below.
                    if(e is ResultException && !e.message.isNullOrBlank()){
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }else{
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }

            })
    }

    private fun postDeviceGroup(name: String, sort: Int){
        EasyHttp.post(this)
            .api(PostGroup().apply {
                setGroupName(name)
                setGroupSort(sort)})
            .request(object : HttpCallback<HttpData<Any>>(this){
                override fun onSucceed(result: HttpData<Any>) {
                    // Shows a success tip before refetching, so the new group then appears in the
                    // reloaded list.
                    TipsDialog.Builder(this@GroupSetActivity)
                        .setIcon(R.drawable.tips_finish_ic)
                        .setMessage(getString(R.string.resource_dialog_ok))
                        .show()
                    getDeviceGroup()
                }

                override fun onFail(e: Exception) {
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }else{
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })
    }
    private fun patchDeviceGroup(name: String, id: Int){
        EasyHttp.patch(this)
            .api(DeviceGroup().apply {
                setGroupName(name)
                setGroupId(id)
            })
            .request(object : HttpCallback<HttpData<MutableList<Group>>>(this){
                override fun onSucceed(result: HttpData<MutableList<Group>>) {
                    // The returned list is not used; the list is fetched again through
                    // getDeviceGroup.
                    getDeviceGroup()
                }

                override fun onFail(e: Exception) {
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }else{
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }

            })
    }

    fun getDeviceGroup(){
        EasyHttp.get(this)
            .api(DeviceGroup())
            .request(object : HttpCallback<HttpData<MutableList<Group>>>(this){
                override fun onSucceed(result: HttpData<MutableList<Group>>?) {
                    hideDialog()
                    // Replaces the models wholesale with the server list, so any local order or
                    // edit is dropped; if the result or its data is null, the models are set to
                    // null.
                    rvGroup?.models = result?.data
                    if (result?.data?.size!=null){
                        val size = result.data!!.size
                        // Notifies the adapter with the list's size as the position argument.
                        rvGroup?.bindingAdapter?.notifyItemInserted(size)
                    }
                }

                override fun onFail(e: Exception) {
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }else{
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })
    }

    fun patchGroupSort(groupSort: String){
        EasyHttp.patch(this)
            .api(PatchGroupSort())
            .body(JsonBody(groupSort))
            .request(object : HttpCallback<HttpData<Any>>(this){
                // Nothing to update on success, since the adapter already shows the dragged order.
                override fun onSucceed(result: HttpData<Any>?) {
                }

                override fun onFail(e: Exception) {
                    if (e is ResultException && !e.message.isNullOrBlank()) {
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(getString(ErrorCode.map[e.message!!.toInt()] ?: R.string.resource_dialog_error))
                            .show()
                    }else{
                        TipsDialog.Builder(this@GroupSetActivity)
                            .setIcon(R.drawable.tips_error_ic)
                            .setMessage(e.toString())
                            .show()
                    }
                }
            })
    }


}
