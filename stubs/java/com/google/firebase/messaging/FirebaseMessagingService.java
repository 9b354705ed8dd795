/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (push messaging; FCM is not on
 * Maven Central): the service that the push stand-in (stubs.push.PushDelivery) starts with a new
 * device token, as FCM does, and that hands the token to onNewToken. Only the members the program uses.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    /** The action that FCM finds the app's push service by. */
    public static final String MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    /** Called with the device's push token when it is issued or renewed. */
    public void onNewToken(String token) { }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) onNewToken(intent.getStringExtra(EXTRA_TOKEN));
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
