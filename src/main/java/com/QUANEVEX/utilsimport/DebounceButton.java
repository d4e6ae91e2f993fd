package com.QUANEVEX.utilsimport;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button that ignores a click coming within a second of the one before it, so a quick double tap
 * runs its action once.
 */
public class DebounceButton extends AppCompatButton {

    private static final long INTERVAL_MS = 1000;

    private long lastClickTime = -INTERVAL_MS;

    public DebounceButton(Context context) {
        super(context);
    }

    public DebounceButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DebounceButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        if (listener == null) {
            super.setOnClickListener(null);
            return;
        }
        super.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            if (now - lastClickTime >= INTERVAL_MS) {
                lastClickTime = now;
                listener.onClick(v);
            }
        });
    }
}
