package de.evvenia.luca.ui.base.webview

import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import app.adapters.ClickDispatcher

/** The web app's pages in the app take no files from the device: a file input they show gets none. */
class BaseWebChromeClient : WebChromeClient() {

    override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: FileChooserParams): Boolean {
        ClickDispatcher(filePathCallback::onReceiveValue, 6).run()
        return true
    }

    companion object {

        /** Tells the page that asked for a file that none was chosen. */
        @JvmStatic
        fun onWebChromeActionCompleted(callback: (Any?) -> Unit) = callback(null)
    }
}
