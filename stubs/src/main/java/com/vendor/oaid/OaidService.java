/*
 * Stand-in for the device vendor's OAID service (a system service of the phone maker, not
 * available here). It answers on its own thread, like the real service, with an identifier
 * derived from this device's ANDROID_ID, or null when the device has none.
 */
package com.vendor.oaid;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class OaidService {

    public interface Listener {
        void onResult(String oaid);
    }

    private final Context context;

    public OaidService(Context context) {
        this.context = context.getApplicationContext();
    }

    public void request(Listener listener) {
        new Thread(() -> {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            listener.onResult(androidId == null || androidId.isEmpty()
                    ? null : UUID.nameUUIDFromBytes(androidId.getBytes()).toString());
        }, "oaid").start();
    }
}
