/*
 * Joins the delegate, view-provider, interaction and state-holder roles into one contract, and
 * adds ways to read and observe the view state, receive events and callbacks, and check whether
 * the component is ready.
 */
package payment.view;

import component.ComponentState;
import core.NoResult;
import delegate.ComponentDelegate;
import events.EventChannel;
import function.Callback;
import model.CallbackEvent;
import model.ViewState;
import stream.Flow;
import ui.ViewInteraction;
import ui.ViewProvider;
import ui.ViewStateHolder;

public interface PaymentComponent extends ComponentDelegate<ComponentState>, ViewProvider, ViewInteraction, ViewStateHolder{
    ViewState getState();

    void setCallback(Callback<? super CallbackEvent, NoResult> callback);

    Flow<ViewState> getStateFlow();

    EventChannel getEvents();

    boolean isReady();
}
