/*
 * Keeps one lazily created rc.d_2 for the whole process together with a reference count.
 */
package app.animation;

import android.content.Context;

public final class SharedManagerHolder {

    public static volatile rc.d_2 sharedManager;
    public static volatile rc.e_2 sharedStore;

    /**
     * release stops at zero, so the count never goes below 0.
     */
    public static int referenceCount = 0;

    public static void release() {
        if (referenceCount > 0) {
            referenceCount--;
        }
    }

    public static rc.d_2 getSharedManager(Context context) {
        Context applicationContext = context.getApplicationContext();
        // Lazily created once, double-checked under a class lock
        if (sharedManager == null) {
            synchronized (rc.d_2.class) {
                if (sharedManager == null) {
                    sharedManager = new rc.d_2(new rc.c_2() {});
                }
            }
        }
        return sharedManager;
    }
}
