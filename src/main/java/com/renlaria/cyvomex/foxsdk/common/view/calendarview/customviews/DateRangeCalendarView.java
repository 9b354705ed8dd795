package com.renlaria.cyvomex.foxsdk.common.view.calendarview.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import calendar.pager.CalendarPagerAdapter;
import calendar.pager.DateRangeListener;
import calendarstyle.CalendarStyleAttr;

/** The date range picker's calendar panel: one page per month (CalendarPagerAdapter). */
public class DateRangeCalendarView extends LinearLayout {

    private final List<Calendar> months = new ArrayList<>();
    private ViewPager pager;
    private CalendarPagerAdapter adapter;
    private DateRangeListener listener;

    public DateRangeCalendarView(Context context) {
        super(context);
        init(context);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        pager = new ViewPager(context);
        // A ViewPager does not measure its pages, so it gets a fixed height (a month grid).
        int height = (int) (300 * context.getResources().getDisplayMetrics().density);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /** The months from min's month to max's month become the pages. */
    public void setDateRange(Calendar min, Calendar max) {
        months.clear();
        Calendar month = (Calendar) min.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        while (month.get(Calendar.YEAR) < max.get(Calendar.YEAR)
                || (month.get(Calendar.YEAR) == max.get(Calendar.YEAR) && month.get(Calendar.MONTH) <= max.get(Calendar.MONTH))) {
            months.add((Calendar) month.clone());
            month.add(Calendar.MONTH, 1);
        }
        adapter = new CalendarPagerAdapter(getContext(), months, new CalendarStyleAttr(true));
        if (listener != null) {
            adapter.setSelectionListener(listener);
        }
        pager.setAdapter(adapter);
    }

    /** Shows the page of the given month, when it is in the range. */
    public void setCurrentMonth(Calendar date) {
        for (int i = 0; i < months.size(); i++) {
            Calendar month = months.get(i);
            if (month.get(Calendar.YEAR) == date.get(Calendar.YEAR) && month.get(Calendar.MONTH) == date.get(Calendar.MONTH)) {
                pager.setCurrentItem(i, false);
                return;
            }
        }
    }

    public void setSelectedDate(Calendar date) {
        setSelectedRange(date, date);
    }

    public void setSelectedRange(Calendar start, Calendar end) {
        if (adapter != null) {
            adapter.setSelectedRange(start, end);
        }
    }

    public void setCalendarListener(DateRangeListener listener) {
        this.listener = listener;
        if (adapter != null) {
            adapter.setSelectionListener(listener);
        }
    }
}
