package com.renlaria.cyvomex.foxsdk.common.view.tooltip;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A tooltip bubble that holds the views put into it. */
public class TooltipView extends LinearLayout {

    public TooltipView(Context context) {
        super(context);
    }

    public TooltipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TooltipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
