// Stand-in for com.budiyev.android:code-scanner's DecodeCallback (not on Maven Central).
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

/** Hears each code the scanner decodes. */
public interface DecodeCallback {
    void onDecoded(Result result);
}
