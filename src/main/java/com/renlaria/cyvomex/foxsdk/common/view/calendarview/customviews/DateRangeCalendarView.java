package com.renlaria.cyvomex.foxsdk.common.view.calendarview.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The date range picker's calendar panel. */
public class DateRangeCalendarView extends LinearLayout {

    public DateRangeCalendarView(Context context) {
        super(context);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
