/*
 * Stand-in for push messaging (FCM), which the module's API uses to wake a callee or announce a chat:
 * it takes the messages waiting for one device token at the backend stand-in (GET push/{token}) and
 * hands each to the app the way a push receiver would, as an Intent with the message's data as
 * extras to the given service (the module's StartActivityService).
 */
package stubs.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class PushDelivery {
    private PushDelivery() { }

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
