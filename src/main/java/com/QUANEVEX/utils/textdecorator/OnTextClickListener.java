package com.QUANEVEX.utils.textdecorator;

import android.widget.TextView;

/**
 * Text click listener.
 */
public interface OnTextClickListener {
  /**
   * Called when the view is clicked
   *
   * @param view    clicked view
   * @param content view content
   */
  void onClick(TextView view, String content);
}
