/*
 * Looks up the search field and the track list in an inflated layout and stores them in a
 * TrackRequest_ND instance, then clears both fields on unbind; each lookup throws if the id is
 * missing or the view has another type.
 */
package com.QUANEVEX.revamp.trackrequest;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.QUANEVEX.R;

public class TrackRequest_ND_ViewBinding implements Unbinder {
  private TrackRequest_ND target;

  public TrackRequest_ND_ViewBinding(TrackRequest_ND target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", EditText.class);
    target.trackRecycler = Utils.findRequiredViewAsType(source, R.id.trackRecycler, "field 'trackRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TrackRequest_ND target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.trackRecycler = null;
  }
}
