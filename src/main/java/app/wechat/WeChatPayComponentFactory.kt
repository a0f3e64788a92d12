/*
 * Decides which actions the WeChat Pay SDK component handles and builds that component. a accepts
 * only actions of type "sdk" whose payment method type is "wechatpaySDK", and c accepts every
 * action. b obtains the component from a ViewModel factory under key, then registers it with the
 * lifecycle owner so its events go to the callback. createComponent assembles the inner object
 * from the configuration's params, an IWXAPI made from the application, and the saved state
 * handle.
 */
package app.wechat

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStoreOwner
import com.adyen.checkout.components.core.action.Action
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WeChatPayComponentFactory(componentConfig: i7.f_2, sessionConfig: i7.m_2) : g7.a_2 {

    val delegate = i7.i_2(componentConfig, sessionConfig)

    companion object {
        val paymentMethodTypes = listOf("wechatpaySDK")
    }

    override fun a(action: Action) = action.type in listOf(
        "sdk"
    ) && action.paymentMethodType in paymentMethodTypes

    override fun c(action: Action) = true

    override fun b(
        savedStateRegistryOwner: v2.c_2,
        viewModelStoreOwner: ViewModelStoreOwner,
        lifecycleOwner: androidx.lifecycle.e0_2,
        application: Application,
        configuration: d7.n_2,
        callback: c7.a_2,
        key: String?
    ): d7.a_2 {
        // Any configuration other than ec.b_2 throws ClassCastException here.
        val weChatConfiguration = configuration as ec.b_2
        val factory = j7.m_2.b(savedStateRegistryOwner) { savedStateHandle: SavedStateHandle ->
            val weChatDelegate = createComponent(weChatConfiguration, savedStateHandle, application)
            ec.a_2(weChatDelegate, d7.o_2(callback))
        }

        val component: ec.a_2 =
            b0.w_2.d(viewModelStoreOwner, factory, key, ec.a_2::class.java)
        val eventHandler = component.b::onActionComponentEvent

        component.a.m(lifecycleOwner, lh.kb_2.o(component), eventHandler)

        return component
    }

    fun createComponent(
        configuration: ec.b_2,
        savedStateHandle: SavedStateHandle,
        application: Application
    ): gc.b_2 {
        val params = delegate.a(configuration)
        val iwxapi: IWXAPI =
            WXAPIFactory.createWXAPI(application, null, true)
        return gc.b_2(d7.g_2(), params, iwxapi, hc.a_2(), d7.u_2(savedStateHandle))
    }
}
