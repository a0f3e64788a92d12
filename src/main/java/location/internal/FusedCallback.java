/*
 * Binder interface with two callbacks: a flush and a status result.
 */
package location.internal;

import android.os.IInterface;

public interface FusedCallback extends IInterface {

    void onFlush();

    void onResult(StatusResult result);
}
