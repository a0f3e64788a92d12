// Stand-in for Firebase messaging's RemoteMessage (a push message from the backend; Firebase
// messaging is not served here), under the obfuscated name the app's code uses: the message's data.
package com.google.firebase.messaging;

import java.util.Map;

public final class a0_2 {

    private final Map<String, String> data;

    public a0_2(Map<String, String> data) {
        this.data = data;
    }

    public Map<String, String> getData() {
        return data;
    }
}
