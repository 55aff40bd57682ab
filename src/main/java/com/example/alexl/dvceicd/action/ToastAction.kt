/*
 * Each overload hands its text, string resource id or arbitrary object straight to ToastUtils to
 * show.
 */
package com.example.alexl.dvceicd.action

import androidx.annotation.StringRes
import com.hjq.toast.ToastUtils

/**
 * Toasts for screens.
 */
interface ToastAction {

    fun toast(text: CharSequence?) = ToastUtils.show(text)

    fun toast(@StringRes id: Int) = ToastUtils.show(id)

    fun toast(any: Any?) = ToastUtils.show(any)
}
