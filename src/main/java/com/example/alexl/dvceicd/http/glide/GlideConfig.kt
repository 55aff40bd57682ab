/*
 * Sets up the app-wide Glide instance: applyOptions readies a disk cache directory under the app
 * cache, raises the memory cache and bitmap pool to 1.2 times Glide's computed defaults, and gives
 * every request loading and error placeholders, while registerComponents routes all GlideUrl loads
 * through OkHttpLoader backed by an OkHttp client with 30-second timeouts.
 */
package com.example.alexl.dvceicd.http.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.example.alexl.dvceicd.R
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

@GlideModule
class GlideConfig : AppGlideModule() {
    companion object {
        // 本地磁盘缓存大小
        private const val IMAGE_DISK_CACHE_MAX_SIZE = 500 * 1024 * 1024
    }

    override fun isManifestParsingEnabled(): Boolean {
        return false
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 设置磁盘缓存目录和大小
        val cacheFile = File(context.cacheDir, "glide")

        // 说明是一个文件，而不是一个目录
        if (cacheFile.exists() && cacheFile.isFile) {
            cacheFile.delete()
        }

        // 目录不存在，则需要创建
        if (!cacheFile.exists()) {
            cacheFile.mkdirs()
        }

        // The lambda acts as the disk cache factory, so the cache is created when Glide first
        // needs it rather than here.
        builder.setDiskCache {
            DiskLruCacheWrapper.create(
                cacheFile,
                IMAGE_DISK_CACHE_MAX_SIZE.toLong()
            )
        }

        val calculator = MemorySizeCalculator.Builder(context).build()
        // 默认的内存缓存大小
        val defaultMemoryCacheSize = calculator.memoryCacheSize
        // 默认的内存复用池大小
        val defaultBitmapPoolSize = calculator.bitmapPoolSize
        // 指定缓存内存大小，为原来图片加载框架的 1.2 倍
        val customMemoryCacheSize = (1.2 * defaultMemoryCacheSize).toLong()
        // 指定内存复用池大小，为原来图片加载框架的 1.2 倍
        val customBitmapPoolSize = (1.2 * defaultBitmapPoolSize).toLong()

        // 设置内存缓存的大小
        builder.setMemoryCache(
            LruResourceCache(customMemoryCacheSize)
        )

        // 设置内存复用池的大小
        builder.setBitmapPool(
            LruBitmapPool(customBitmapPoolSize)
        )

        // 设置默认请求参数
        builder.setDefaultRequestOptions(
            RequestOptions()
                .placeholder(R.drawable.image_loading_ic) // 加载中的占位图
                .error(R.drawable.image_error_ic) // 加载错误的占位图
        )
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        val client = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .build()

        // replace removes the loaders already registered for GlideUrl to InputStream, so every URL
        // load goes through this client.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpLoader.Factory(client))

    }
}
