/*
 * Retries a request once after a silent token refresh: it runs the request, reads the whole reply
 * body and parses it as HttpData, and if its code is 401 it synchronously PUTs to the auth
 * endpoint with the stored refresh token, saves the returned token pair to MMKV, SPUtils and
 * EasyConfig's global headers, then replays the original request with the new token header. Any
 * other reply, or any exception during parsing or refresh, yields the first response carrying a
 * rebuilt copy of its body.
 */
package com.example.alexl.dvceicd.http.interceptor

import android.util.Log
import com.example.alexl.dvceicd.app.AppApplication
import com.example.alexl.dvceicd.http.api.LoginApi
import com.example.alexl.dvceicd.http.model.HttpData
import com.example.alexl.dvceicd.other.AppConfig
import com.example.alexl.dvceicd.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.http.EasyConfig
import com.tencent.mmkv.MMKV
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody

class TokenInterceptor : Interceptor {
    val TAG = "TokenInterceptor----------"

    override fun intercept(chain: Interceptor.Chain): Response {
        // 原始请求产生原始响应值,验证是否过期，过期刷新并再次发起请求
        val proceed = chain.proceed(chain.request())

        // 只对 401 进行处理
        val body = proceed.body!!
        // string() reads the body to the end and closes it, so a fresh ResponseBody is built from
        // the same text for the caller to read.
        val rspJson = body.string()
        val mediaType = body.contentType()
        val responseBody: ResponseBody = rspJson.toResponseBody(mediaType)
        try {
            //Json解析类
            val gson = Gson()
            val bean = gson.fromJson(rspJson, HttpData::class.java)

            // The check uses the JSON code field, not the HTTP status, so a 401 reported inside an
            // HTTP 200 reply still triggers the refresh.
            if (bean.code == 401) {
                // 刷新获取 Token 接口，同步请求获取新的 Token
                val okHttpClient = OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .callTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(20, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .build()
                // An empty form body is built because OkHttp's put needs a non-null body.
                val powerTypeRequestBody: RequestBody = FormBody.Builder()
                    .build()

                val mmkvWithID: MMKV = MMKV.mmkvWithID("tokenKV", MMKV.MULTI_PROCESS_MODE)
                val refreshToken: String =
                    SPUtils.getInstance(AppApplication.context).getRefreshToken()


                // 静默刷新token
                val call = okHttpClient.newCall(
                    Request.Builder()
                        .url(AppConfig.hostUrl + "auth")
                        .put(powerTypeRequestBody)
                        .header("token", refreshToken)
                        .build()
                )
                // 返回这个新的token

                call.execute().use { response ->
                    val refreshTokenType = object : TypeToken<HttpData<LoginApi.Bean>>() {}.type
                    val beanGson = Gson()
                    //Json字符串转为loginRequestBeanGson，data字段赋值后的新对象loginRequestBeanGson
                    val loginRequestBeanGson: HttpData<LoginApi.Bean> =
                        beanGson.fromJson(response.body!!.string(), refreshTokenType)

                    val token: String? = loginRequestBeanGson?.data?.token
                    //刷新令牌
                    val refreshToken: String? = loginRequestBeanGson?.data?.refreshToken

                    // Adding the header to EasyConfig makes later requests built from that shared
                    // configuration carry the new token too.
                    EasyConfig.getInstance().addHeader("token", token)

                    mmkvWithID.encode("token", token)
                    mmkvWithID.encode("refreshToken", refreshToken)
                    SPUtils.getInstance(AppApplication.context).setToken(token)
                    SPUtils.getInstance(AppApplication.context).setRefreshToken(refreshToken)
                    if (token != null) {
                        Log.e("刷新接口获取的token", "token refreshed")
                    }

                    // 用新的 token 替换请求头后重新发起请求
                    val builder = chain.request().newBuilder()
                        .removeHeader("token")
                    // If the refresh reply holds no token, this throws, and the catch below falls
                    // back to returning the original response.
                    val response = chain.proceed(builder.addHeader("token", token!!).build())

                    return response

                }
            }

        } catch (e: Exception) {
            println(e)
        }

        // Reached for non-401 replies and after any caught exception; the first response's status
        // and headers are kept with the re-created body.
        return proceed.newBuilder().body(responseBody).build()
    }

}
