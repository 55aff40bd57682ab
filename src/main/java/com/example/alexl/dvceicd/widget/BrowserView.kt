/* Stands in for the template's BrowserView: a WebView with JavaScript on that opens links in itself. */
package com.example.alexl.dvceicd.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * JavaScript is turned on in init on purpose.
 */
@SuppressLint("SetJavaScriptEnabled")
class BrowserView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr) {

    init {
        settings.javaScriptEnabled = true
        // DOM storage lets loaded pages use localStorage and sessionStorage.
        settings.domStorageEnabled = true
        // With a WebViewClient set, links load in this view and are not handed to another app.
        webViewClient = WebViewClient()
    }
}
