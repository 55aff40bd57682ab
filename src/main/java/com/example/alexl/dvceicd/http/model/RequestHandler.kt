package com.example.alexl.dvceicd.http.model

import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestHandler
import com.hjq.http.exception.ResultException
import java.lang.reflect.Type
import okhttp3.Response

/**
 * Turns the backend's answers into the callbacks' types: an HttpData whose code is not 200 fails
 * with a ResultException whose message is that code, as the screens look it up in ErrorCode.
 */
class RequestHandler : IRequestHandler {

    private val gson = Gson()

    override fun requestSucceed(owner: LifecycleOwner, api: IRequestApi, response: Response, type: Type): Any? {
        // A missing body reads as an empty string.
        val text = response.body?.string() ?: ""
        // String callers get the raw text, with no JSON parsing.
        if (type == String::class.java) {
            return text
        }
        val result: Any? = gson.fromJson(text, type)
        // Only HttpData results are checked. Their code becomes the exception message as decimal
        // text, so code 401 gives "401".
        if (result is HttpData<*> && !result.isRequestSucceed) {
            throw ResultException(result.code.toString(), result)
        }
        return result
    }

    override fun requestFail(owner: LifecycleOwner, api: IRequestApi, e: Exception): Exception = e
}
