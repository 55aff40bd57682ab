/*
 * Adapts OkHttp to Glide's ModelLoader contract: Factory keeps the Call.Factory given at
 * registration and passes it to each loader it builds, and each loader wraps every GlideUrl in a
 * LoadData whose fetcher is an OkHttpFetcher using that same Call.Factory.
 */
package com.example.alexl.dvceicd.http.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import java.io.InputStream
import okhttp3.Call

/**
 *    desc   : OkHttp 图片加载器
 */
class OkHttpLoader : ModelLoader<GlideUrl, InputStream> {

    private val mFactory: Call.Factory

    /**
     * Private, so loaders are created only through Factory.build.
     */
    private constructor(factory: Call.Factory) {
        this.mFactory = factory
    }

    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream> {
        // The GlideUrl doubles as the cache key for this load.
        return ModelLoader.LoadData(model, OkHttpFetcher(mFactory, model))
    }

    override fun handles(url: GlideUrl): Boolean {
        return true
    }

    class Factory : ModelLoaderFactory<GlideUrl, InputStream> {

        private val mFactory: Call.Factory

        constructor(factory: Call.Factory) {
            this.mFactory = factory
        }

        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpLoader(mFactory)
        }

        override fun teardown() {
        }
    }
}
