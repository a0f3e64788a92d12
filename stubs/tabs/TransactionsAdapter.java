package tabs;

import android.os.Binder;
import android.os.IInterface;

/**
 * Stand-in for androidx.browser's Custom Tabs callback (a binder stub of ICustomTabsCallback;
 * androidx.browser is not served by the registry) under the name the code uses. Only the type is
 * used here (ICustomTabsService.registerCallback).
 */
public abstract class TransactionsAdapter extends Binder implements IInterface {
}
