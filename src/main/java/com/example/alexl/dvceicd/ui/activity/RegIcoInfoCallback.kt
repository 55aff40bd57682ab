/*
 * Handles the reply to setting a resource's icon. On success it shows the OK dialog, then has
 * Glide load the icon string into the activity's register image, center-cropped and then
 * circle-cropped, with the placeholder shown while loading and on error. Failure text comes from
 * ErrorCode.map for a ResultException with a numeric message, and from the exception's toString
 * otherwise.
 */
package com.example.alexl.dvceicd.ui.activity

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.glide.GlideApp
import com.example.alexl.dvceicd.http.glide.GlideRequest
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.ui.dialog.TipsDialog
import com.hjq.http.exception.ResultException
import com.hjq.http.listener.HttpCallback
import com.example.alexl.dvceicd.http.model.ErrorCode

class RegIcoInfoCallback(private val activity: ResourceSetActivity, private val icon: String) :
    HttpCallback<HttpData<Any>>(activity) {
    override fun onSucceed(data: HttpData<Any>) {
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_finish_ic)
            .setMessage(activity.getString(R.string.resource_dialog_ok))
            .show()
        // The image is loaded only after the request succeeds, so a failed request leaves the view
        // as it was.
        val requestOptions: GlideRequest<Drawable> = GlideApp.with(activity)
            .load(icon)
            .placeholder(R.drawable.avatar_placeholder_ic)
            .error(R.drawable.avatar_placeholder_ic)
            .transform(
                MultiTransformation(
                    CenterCrop(),
                    CircleCrop()
                )
            )
        // getRegImage must return a view here; a null result throws at the non-null assertion.
        requestOptions.into(activity.getRegImage()!!)
    }

    override fun onFail(e: Exception) {
        if (e is ResultException) {
            val code = e.message
            if(!code.isNullOrBlank())
            {
                // A code missing from ErrorCode.map shows the generic error text.
                TipsDialog.Builder(activity)
                    .setIcon(R.drawable.tips_error_ic)
                    .setMessage(activity.getString(ErrorCode.map[code.toInt()] ?: R.string.resource_dialog_error))
                    .show()
                return
            }
        }
        TipsDialog.Builder(activity)
            .setIcon(R.drawable.tips_error_ic)
            .setMessage(e.toString())
            .show()
    }

}
