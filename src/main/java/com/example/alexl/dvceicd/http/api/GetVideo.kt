/*
 * Builds a video request from eight optional fields, each stored by a chained setter that returns
 * the same GetVideo. Model is the per-video reply; it is observable, serializable, and its
 * companion binds an image URL into an ImageView.
 */
package com.example.alexl.dvceicd.http.api

import android.widget.ImageView
import androidx.databinding.BaseObservable
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.example.alexl.dvceicd.R
import com.example.alexl.dvceicd.http.glide.GlideApp
import com.hjq.http.config.IRequestApi
import java.io.Serializable

class GetVideo : IRequestApi {
    /**
     * Each field stays null until its setter runs.
     */
    private var id: Int? = null
    private var index: Int? = null
    private var size: Int? = null
    private var deviceId: Int? = null
    private var deviceName: String? = null
    private var title: String? = null
    private var url: String? = null
    private var img: String? = null
    fun setId(id: Int): GetVideo {
        this.id = id
        return this
    }

    fun setIndex(index: Int): GetVideo {
        this.index = index
        return this
    }

    fun setSize(size: Int): GetVideo {
        this.size = size
        return this
    }

    fun setDeviceId(deviceId: Int): GetVideo {
        this.deviceId = deviceId
        return this
    }

    fun setDeviceName(deviceName: String): GetVideo {
        this.deviceName = deviceName
        return this
    }

    fun setTitle(title: String): GetVideo {
        this.title = title
        return this
    }

    fun setUrl(url: String): GetVideo {
        this.url = url
        return this
    }

    fun setImg(img: String): GetVideo {
        this.img = img
        return this
    }

    override fun getApi(): String {
        return "user/video/"
    }

    /**
     * With every parameter defaulted, Kotlin adds a no-argument constructor, and absent values
     * become 0 or an empty string rather than null.
     */
    data class Model(
        val deviceId: Int = 0,
        val deviceName: String = "",
        val id: Int = 0,
        val img: String = "",
        val title: String = "",
        val url: String = ""
    ):BaseObservable(),Serializable {
        companion object {
            // Falls back to the default video icon when no image URL is given
            @BindingAdapter("loadLayoutImg")
            @JvmStatic
            fun loadLayoutImg(imageView: ImageView, img: String?) {
                // An empty string is treated like null.
                if (img == null || img == "") {
                    GlideApp.with(imageView.context)
                        .load(R.drawable.ic_video)
                        .into(imageView)
                } else {
                    // Here the icon is only a placeholder until the remote image loads; no error
                    // image is set.
                    Glide.with(imageView.context)
                        .load(img)
                        .placeholder(R.drawable.ic_video)
                        .into(imageView)
                }
            }

        }


    }
}
