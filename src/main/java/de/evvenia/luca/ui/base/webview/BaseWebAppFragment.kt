package de.evvenia.luca.ui.base.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import de.evvenia.luca.databinding.FragmentWebviewBinding
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment
import de.evvenia.luca.ui.payment.BasePaymentWebAppViewModel
import de.evvenia.luca.ui.payment.PaymentFlowViewModel
import de.evvenia.luca.ui.viewbinding.HasViewBinding
import de.evvenia.luca.ui.viewbinding.ViewBindingDelegate

/**
 * A page of a payment flow that shows the web app: the page its view model asks for, with a
 * loading indicator until that page has loaded.
 */
abstract class BaseWebAppFragment<ViewModelType : BasePaymentWebAppViewModel<SharedViewModelType>, SharedViewModelType : PaymentFlowViewModel> :
    BaseFlowChildFragment<ViewModelType, SharedViewModelType>(), HasViewBinding {

    override val binding: FragmentWebviewBinding by ViewBindingDelegate(this, FragmentWebviewBinding::inflate)

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) = update(this@BaseWebAppFragment, true)
            override fun onPageFinished(view: WebView, url: String?) = update(this@BaseWebAppFragment, false)
        }
        binding.webView.webChromeClient = BaseWebChromeClient()
        update(this, true)
        viewModel.webAppUrl.observe(viewLifecycleOwner) { onStringChanged(binding.webView, it) }
    }

    companion object {

        /** Shows the loading indicator while the web app is loading. */
        @JvmStatic
        fun update(fragment: BaseWebAppFragment<*, *>, isLoading: Boolean) {
            fragment.binding.loadingIndicator.isVisible = isLoading
        }

        /** Opens the web app page, unless it is open already. */
        @JvmStatic
        fun onStringChanged(webView: WebView, url: String?) {
            if (url != null && url != webView.url) webView.loadUrl(url)
        }
    }
}
