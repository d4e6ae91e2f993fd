/*
 * Binds the symboldetail_shareholders layout: a LinearLayout root containing an MPAndroidChart
 * PieChart, a nested LinearLayout and a TextView. bind resolves those three children in order and
 * takes parentLayout from the root. It throws naming the first child not found, otherwise it
 * returns a binding whose parentLayout equals getRoot.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;
import com.github.mikephil.charting.charts.PieChart;

public final class SymboldetailShareholdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A PieChart from the MPAndroidChart library, found by id like any other child view.
   */
  @NonNull
  public final PieChart chart1;

  @NonNull
  public final LinearLayout llNorecord;

  /**
   * The root LinearLayout, assigned by cast in bind, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvInteractivechart;

  private SymboldetailShareholdersBinding(@NonNull LinearLayout rootView, @NonNull PieChart chart1,
      @NonNull LinearLayout llNorecord, @NonNull LinearLayout parentLayout,
      @NonNull TextView tvInteractivechart) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.llNorecord = llNorecord;
    this.parentLayout = parentLayout;
    this.tvInteractivechart = tvInteractivechart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymboldetailShareholdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymboldetailShareholdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.symboldetail_shareholders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymboldetailShareholdersBinding bind(@NonNull View rootView) {
    int id;
    // Checks run chart1, ll_norecord, tv_interactivechart. If chart1 and tv_interactivechart are
    // both missing, the error names chart1.
    missingId: {
      PieChart chart1 = ViewBindings.findChildViewById(rootView, R.id.chart1);
      if (chart1 == null) {
        id = R.id.chart1;
        break missingId;
      }
      LinearLayout llNorecord = ViewBindings.findChildViewById(rootView, R.id.ll_norecord);
      if (llNorecord == null) {
        id = R.id.ll_norecord;
        break missingId;
      }
      // Taken by cast because findChildViewById searches only below the root. A root that is not a
      // LinearLayout fails here, after chart1 and ll_norecord have been found but before
      // tv_interactivechart is checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      TextView tvInteractivechart = ViewBindings.findChildViewById(rootView, R.id.tv_interactivechart);
      if (tvInteractivechart == null) {
        id = R.id.tv_interactivechart;
        break missingId;
      }
      // The cast root is passed as both rootView and parentLayout.
      return new SymboldetailShareholdersBinding((LinearLayout) rootView, chart1, llNorecord,
          parentLayout, tvInteractivechart);
    }
    // Converts the numeric id set before the break into its resource name so the exception
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
