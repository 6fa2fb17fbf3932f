// Stand-in for the unserved firebase-messaging library: a push message as
// com.obvavel.payenergy.fcm.MessagingService reads it, built from the Bundle the host delivers.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {

    private final Map<String, String> data = new HashMap<>();

    /** Takes every String-valued entry of the bundle as the message's data payload. */
    @SuppressWarnings("deprecation")
    public RemoteMessage(Bundle bundle) {
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String) {
                    data.put(key, (String) value);
                }
            }
        }
    }

    /** The data payload; a key the sender did not set gives null. */
    public Map<String, String> getData() {
        return Collections.unmodifiableMap(data);
    }
}
