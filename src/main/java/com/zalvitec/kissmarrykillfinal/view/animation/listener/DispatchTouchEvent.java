/*
 * A LinearLayout that passes every touch event reaching it to an optional callback, then
 * dispatches it normally to its children. The callback returns void, so the dispatch result still
 * comes from the standard path and the callback cannot consume an event.
 */
package com.zalvitec.kissmarrykillfinal.view.animation.listener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class DispatchTouchEvent extends LinearLayout {
    public DispatchTouchEvent(Context context) {
        super(context);
    }

    public DispatchTouchEvent(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DispatchTouchEvent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface onDispatchEvent {
        void dispatchEvent(MotionEvent event);
    }

    private onDispatchEvent dispatchEvent;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // The callback sees each event before any child does. With no callback set, the layout
        // behaves like a plain LinearLayout.
        if (dispatchEvent != null) dispatchEvent.dispatchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    public void setDispatchEvent(onDispatchEvent dispatchEvent) {
        this.dispatchEvent = dispatchEvent;
    }
}
