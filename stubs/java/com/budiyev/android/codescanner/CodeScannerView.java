// Stand-in for com.budiyev.android:code-scanner's scanner view (not on Maven Central; no camera here):
// a plain FrameLayout with only what the layouts and screens use.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the view of the code-scanner library (com.budiyev.android:code-scanner), which the
 * Maven registry does not serve: the frame that holds the camera preview of a scanner.
 */
public class CodeScannerView extends FrameLayout {

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CodeScannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
