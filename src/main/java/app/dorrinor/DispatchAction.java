/*
 * Wraps a deferred RxJava Action that holds a selector and two untyped slots, casts them per
 * branch and forwards them to one static handler. Selector 0 instead lazily decides whether a
 * KeyStoreHolder should use StrongBox. Branches 0 through 8 are explicit, and every other value
 * goes to the Wi-Fi connection handler. The second constructor fixes selector 5 for the web socket
 * case, putting the context in the secondary slot and the manager in the primary slot.
 */
package app.dorrinor;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import de.evvenia.luca.analytics.AnalyticsEvent;
import de.evvenia.luca.analytics.AnalyticsManager;
import de.evvenia.luca.checkin.WifiConnectionData;
import de.evvenia.luca.consumer.ConsumerManager;
import de.evvenia.luca.document.Document;
import de.evvenia.luca.document.DocumentManager;
import de.evvenia.luca.location.GeofenceManager;
import de.evvenia.luca.network.pojo.ConsumerUpdateRequestData;
import de.evvenia.luca.network.websocket.WebSocketManager;
import de.evvenia.luca.ui.BaseViewModel;
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildFragment;
import de.evvenia.luca.ui.base.bottomsheetflow.BaseFlowChildViewModel;
import de.evvenia.luca.util.FileUtil;
import de.evvenia.luca.wifi.WifiConnectionManager;

import io.reactivex.rxjava3.functions.Action;

public final class DispatchAction implements Action {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public DispatchAction(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Several branches hand the slots over in a different order from how they are stored.
        // Branches 1 and 5 pass the secondary slot first, and branch 2 keeps the update data in
        // primary and the consumer manager in secondary.
        switch (kind) {
            default:
                WifiConnectionManager.handleConnectionData((WifiConnectionManager)primary, (WifiConnectionData)secondary);
                break;
            case 8: {
                Uri uri = (Uri)primary;
                String mimeType = (String)secondary;
                FileUtil.handleUri(uri, mimeType);
                break;
            }
            case 7: {
                BaseFlowChildViewModel viewModel = (BaseFlowChildViewModel)primary;
                BaseFlowChildFragment fragment = (BaseFlowChildFragment)secondary;
                BaseFlowChildFragment.handleViewModel(viewModel, fragment);
                break;
            }
            case 6: {
                BaseViewModel viewModel = (BaseViewModel)primary;
                String text = (String)secondary;
                BaseViewModel.handleString(viewModel, text);
                break;
            }
            case 5: {
                Context context = (Context)secondary;
                WebSocketManager manager = (WebSocketManager)primary;
                WebSocketManager.handleContext(context, manager);
                break;
            }
            case 4: {
                GeofenceManager manager = (GeofenceManager)primary;
                Context context = (Context)secondary;
                GeofenceManager.handleContext(manager, context);
                break;
            }
            case 1: {
                AnalyticsManager manager = (AnalyticsManager)primary;
                AnalyticsEvent event = (AnalyticsEvent)secondary;
                AnalyticsManager.handleEvent(event, manager);
                break;
            }
            case 3: {
                DocumentManager manager = (DocumentManager)primary;
                Document document = (Document)secondary;
                DocumentManager.handleDocument(manager, document);
                break;
            }
            case 2: {
                ConsumerManager consumerManager = (ConsumerManager)secondary;
                ConsumerUpdateRequestData data = (ConsumerUpdateRequestData)primary;
                ConsumerManager.handleUpdateRequest(data, consumerManager);
                break;
            }
            case 0: {
                KeyStoreHolder holder = (KeyStoreHolder)primary;
                Context context = (Context)secondary;
                // The StrongBox decision is made only once per holder. A non-null value means an
                // earlier run already stored the result, and the branch then does nothing.
                if (holder.strongBox == null) {
                    // StrongBox is only considered for Android key stores on API 28 and above
                    boolean result = holder.type.equals("AndroidKeyStore");
                    if (result) {
                        // provider.equals is reached only when matchesDefault returns false, so
                        // provider must be non-null in that case.
                        result = holder.matchesDefault() || holder.provider.equals("AndroidKeyStore");
                        // For example, type AndroidKeyStore on API 30 with the hardware feature
                        // reported gives true. The same holder on API 27 gives false without
                        // querying the package manager, and any other type gives false at once.
                        if (result && Build.VERSION.SDK_INT >= 28) {
                            result = context.getPackageManager().hasSystemFeature("android.hardware.strongbox_keystore");
                        } else {
                            result = false;
                        }
                    } else {
                        result = false;
                    }

                    // Storing the result caches it, so later runs skip the package manager query.
                    holder.strongBox = result;
                }
            }
        }
    }

    /**
     * Equivalent to DispatchAction(5, primary, secondary), but the parameter order here is context
     * first and manager second.
     */
    public DispatchAction(Context secondary, WebSocketManager primary) {
        kind = 5;
        this.secondary = secondary;
        this.primary = primary;
    }
}
