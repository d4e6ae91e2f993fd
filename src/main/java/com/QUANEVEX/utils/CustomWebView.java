/*
 * Turns WebView's scroll callbacks into a single "reached the bottom" event for one listener. The
 * listener is held in a field set through the setter, and onScrollChanged compares the visible
 * bottom edge with the content height on each scroll change.
 */
package com.QUANEVEX.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView that tells a listener when the page has been scrolled to its bottom.
 */
public class CustomWebView extends WebView {

    public interface OnScrollBottomReachedListener {
        void onScrollBottomReached();
    }

    /**
     * Null until set; while null, no bottom check is made.
     */
    private OnScrollBottomReachedListener onScrollBottomReachedListener;

    public CustomWebView(Context context) {
        super(context);
    }

    public CustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnScrollBottomReachedListener(OnScrollBottomReachedListener listener) {
        this.onScrollBottomReachedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // t is the new top scroll offset, so t plus the view height is the visible bottom edge;
        // the listener fires on each scroll change that ends at or past the scroll range, so it
        // can fire several times at the bottom.
        if (onScrollBottomReachedListener != null && t + getHeight() >= computeVerticalScrollRange()) {
            onScrollBottomReachedListener.onScrollBottomReached();
        }
    }
}
