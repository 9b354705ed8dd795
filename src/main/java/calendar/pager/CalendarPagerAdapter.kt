/*
 * Provides one month page for each entry in dates to a ViewPager. Each page is a
 * DateRangeMonthView bound to one shared DateRangeCalendarManager, which holds the selection
 * bounds. Month views report taps to calendarListener. It posts a full refresh 50 ms later on the
 * Looper of the thread that built the adapter, then forwards the event to the optional
 * selectionListener. getItemPosition returns POSITION_NONE, so each notifyDataSetChanged rebuilds
 * every live page from the manager's current state.
 */
package calendar.pager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.res.LayoutIds
import app.res.ResourceIds
import calendarstyle.CalendarStyleAttr
import com.renlaria.cyvomex.foxsdk.common.view.calendarview.customviews.DateRangeMonthView
import java.util.Calendar
import androidx.viewpager.widget.PagerAdapter

class CalendarPagerAdapter(
    private val mContext: Context,
    private val dates: List<Calendar>,
    private val styleAttr: CalendarStyleAttr
) : PagerAdapter() {
    private val calendarListener: DateRangeListener
    private lateinit var handler: Handler
    /**
     * The bounds run from day 1 of the first month to the last day of the final month. For
     * example, March and May entries give March 1 to May 31. Clones leave the caller's Calendars
     * untouched. An empty dates list throws here.
     */
    private val dateRangeManager = DateRangeCalendarManager(
        _minValue = dates[0].clone().apply { (this as Calendar).set(Calendar.DAY_OF_MONTH, 1) } as Calendar,
        _maxValue = dates[dates.size - 1].clone().apply { (this as Calendar).set(Calendar.DAY_OF_MONTH, (this).getActualMaximum(Calendar.DAY_OF_MONTH)) } as Calendar
    )
    private var selectionListener: DateRangeListener? = null

    init {
        // Pages are refreshed after a short delay whenever the selection changes.
        calendarListener = object : DateRangeListener {
            override fun onStartDateSelected(startDate: Calendar) {
                handler.postDelayed({ notifyDataSetChanged() }, 50L)
                selectionListener?.onStartDateSelected(startDate)
            }
            override fun onDateRangeSelected(startDate: Calendar, endDate: Calendar) {
                handler.postDelayed({ notifyDataSetChanged() }, 50L)
                selectionListener?.onDateRangeSelected(startDate, endDate)
            }
        }
        // myLooper() is null on a thread without a Looper, so the adapter must be built on one,
        // such as the main thread.
        val looper = Looper.myLooper()!!
        handler = Handler(looper)
    }

    fun getMinSelectedDate(): Calendar = dateRangeManager.minSelectedDate

    fun getMaxSelectedDate(): Calendar = dateRangeManager.maxSelectedDate

    fun postRefresh() {
        handler.postDelayed({ notifyDataSetChanged() }, 50L)
    }

    fun setSelectionListener(listener: DateRangeListener) {
        selectionListener = listener
    }

    fun setStyleFlag(flag: Boolean) {
        styleAttr.setFlag(flag)
        notifyDataSetChanged()
    }

    fun setSelectedRange(start: Calendar, end: Calendar) {
        dateRangeManager.setMinSelectedDate(start)
        dateRangeManager.setMaxSelectedDate(end)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getCount(): Int = dates.size

    /**
     * -2 is PagerAdapter.POSITION_NONE. ViewPager then destroys and re-instantiates every page on
     * notifyDataSetChanged, so each month is rebound to the manager.
     */
    override fun getItemPosition(item: Any): Int = -2

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val cal = dates[position]
        val view = LayoutInflater.from(mContext).inflate(LayoutIds.monthPage, container, false) as ViewGroup
        val monthView = view.findViewById<DateRangeMonthView>(ResourceIds.monthView)!!
        monthView.bindMonth(styleAttr, firstOfMonth(cal), dateRangeManager)
        monthView.setCalendarListener(calendarListener)
        // The page is added here and removed again by destroyItem using the same view object.
        container.addView(view)
        return view
    }

    /**
     * instantiateItem returns the inflated page itself, so the match is by identity.
     */
    override fun isViewFromObject(view: View, item: Any): Boolean = (view === item)

    fun firstOfMonth(date: Calendar): Calendar {
        val cal = (date.clone() as Calendar)
        cal.set(Calendar.DAY_OF_MONTH, 1)
        return cal
    }
}
