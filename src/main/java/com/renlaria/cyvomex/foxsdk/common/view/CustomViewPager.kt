/*
 * A ViewPager whose swiping can be switched off. With swipeEnabled false, which is the default,
 * touch and key events are refused by returning false, so pages change only through calls from
 * code.
 */
package com.renlaria.cyvomex.foxsdk.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class CustomViewPager(context: Context, attrs: AttributeSet)
    : ViewPager(context, attrs){
    var swipeEnabled: Boolean = false
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnabled) {
            super.onTouchEvent(ev)
        } else false
    }
    /**
     * Refusing interception as well leaves touches with the child views instead of letting the
     * pager take them.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnabled) {
            super.onInterceptTouchEvent(ev)
        } else false
    }
    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return if (swipeEnabled) {
            super.executeKeyEvent(event)
        } else false
    }
}
