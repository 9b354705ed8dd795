/*
 * Stand-in for push messaging (FCM), which the module's API uses to wake a callee or announce a chat:
 * it takes the messages waiting for one device token at the backend stand-in (GET push/{token}) and
 * hands each to the app the way a push receiver would, as an Intent with the message's data as
 * extras to the given service (the module's StartActivityService). It also issues the device's push
 * token and hands it to the app's push service (the one declared for com.google.firebase.MESSAGING_EVENT).
 */
package stubs.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class PushDelivery {
    private PushDelivery() { }

    /**
     * Issues a new device token and starts the app's push service with it (action NEW_TOKEN), as FCM
     * does on first start or renewal; returns that intent.
     */
    public static Intent newToken(Context context) {
        Intent find = new Intent(FirebaseMessagingService.MESSAGING_EVENT).setPackage(context.getPackageName());
        List<ResolveInfo> services = context.getPackageManager().queryIntentServices(find, 0);
        if (services.isEmpty()) throw new IllegalStateException("no push service declared for " + find.getAction());
        ServiceInfo s = services.get(0).serviceInfo;
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setClassName(s.packageName, s.name)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "push-" + UUID.randomUUID());
        context.startService(intent);
        return intent;
    }

    /** Delivers the waiting messages; returns the intents it started the service with. */
    public static List<Intent> deliver(Context context, String backendBaseUrl, String deviceToken,
                                       Class<? extends Service> service) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backendBaseUrl + "push/" + deviceToken).openConnection();
        List<Map<String, String>> messages;
        try (InputStream in = c.getInputStream()) {
            messages = new Gson().fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8),
                    new TypeToken<List<Map<String, String>>>() { }.getType());
        } finally {
            c.disconnect();
        }
        List<Intent> started = new ArrayList<>();
        for (Map<String, String> data : messages) {
            Bundle extras = new Bundle();
            for (Map.Entry<String, String> e : data.entrySet()) extras.putString(e.getKey(), e.getValue());
            Intent intent = new Intent(context, service).putExtras(extras);
            context.startService(intent);
            started.add(intent);
        }
        return started;
    }
}
