package com.QUANEVEX.utils.textdecorator;

import android.view.View;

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
  void onClick(View view, String content);
}
