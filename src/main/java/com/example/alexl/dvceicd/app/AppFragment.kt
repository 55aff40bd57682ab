package com.example.alexl.dvceicd.app

import com.example.alexl.dvceicd.action.ToastAction
import com.hjq.base.BaseFragment
import com.hjq.http.listener.OnHttpListener
import okhttp3.Call

/**
 * The base of the app's fragments: the loading dialog of their activity around requests, and
 * toasts for failed requests.
 */
abstract class AppFragment<A : AppActivity> : BaseFragment<A>(), ToastAction, OnHttpListener<Any> {

    open fun showDialog() {
        // Uses the activity's counted dialog, so fragment and activity requests share one dialog.
        // With no attached activity, nothing happens.
        attachActivity?.showDialog()
    }

    open fun hideDialog() {
        attachActivity?.hideDialog()
    }

    /**
     * Each request start is paired with one hideDialog in onEnd.
     */
    override fun onStart(call: Call?) {
        showDialog()
    }

    override fun onSucceed(result: Any?) {}

    override fun onFail(e: Exception?) {
        toast(e?.message)
    }

    override fun onEnd(call: Call?) {
        hideDialog()
    }
}
