/*
 * Wraps the view tree from layout frag_broker_select, rooted in a FrameLayout, and exposes twenty
 * identified children as typed fields. Among them are two RecyclerViews, a SearchView, and the
 * layouts cl_no_records_found_top and cl_no_records_found_bottom. Both inflate methods delegate to
 * bind, which looks up every id in a fixed order and constructs an instance only when all are
 * present, so no field of a returned binding is null. getRoot returns the FrameLayout under which
 * the views were found.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragBrokerSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar2;

  @NonNull
  public final ConstraintLayout clNoRecordsFoundBottom;

  @NonNull
  public final ConstraintLayout clNoRecordsFoundTop;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  /**
   * Two distinct RecyclerView references; this class attaches no adapter or layout manager to
   * either one.
   */
  @NonNull
  public final RecyclerView rcWithDFMApp;

  @NonNull
  public final RecyclerView rcWithoutDFMApp;

  /**
   * Typed as android.widget.SearchView rather than the AppCompat class, so a layout that declares
   * a different SearchView class at this id fails the typed lookup in bind with
   * ClassCastException.
   */
  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView symbolTitle;

  /**
   * The numbered TextView fields take their names straight from the layout ids, such as
   * textView871 from R.id.textView871.
   */
  @NonNull
  public final TextView textView103;

  @NonNull
  public final TextView textView56;

  @NonNull
  public final TextView textView57;

  @NonNull
  public final TextView textView87;

  @NonNull
  public final TextView textView871;

  @NonNull
  public final TextView textView91;

  @NonNull
  public final TextView textView93;

  @NonNull
  public final TextView textView98;

  /**
   * Only bind calls this constructor, after checking all twenty views, so its arguments are never
   * null.
   */
  private FragBrokerSelectBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar2, @NonNull ConstraintLayout clNoRecordsFoundBottom,
      @NonNull ConstraintLayout clNoRecordsFoundTop, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout constraintLayout4, @NonNull ImageView led,
      @NonNull ImageView openlink, @NonNull RecyclerView rcWithDFMApp,
      @NonNull RecyclerView rcWithoutDFMApp, @NonNull SearchView searchView,
      @NonNull TextView symbolTitle, @NonNull TextView textView103, @NonNull TextView textView56,
      @NonNull TextView textView57, @NonNull TextView textView87, @NonNull TextView textView871,
      @NonNull TextView textView91, @NonNull TextView textView93, @NonNull TextView textView98) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar2 = brokerToolbar2;
    this.clNoRecordsFoundBottom = clNoRecordsFoundBottom;
    this.clNoRecordsFoundTop = clNoRecordsFoundTop;
    this.constraintLayout = constraintLayout;
    this.constraintLayout4 = constraintLayout4;
    this.led = led;
    this.openlink = openlink;
    this.rcWithDFMApp = rcWithDFMApp;
    this.rcWithoutDFMApp = rcWithoutDFMApp;
    this.searchView = searchView;
    this.symbolTitle = symbolTitle;
    this.textView103 = textView103;
    this.textView56 = textView56;
    this.textView57 = textView57;
    this.textView87 = textView87;
    this.textView871 = textView871;
    this.textView91 = textView91;
    this.textView93 = textView93;
    this.textView98 = textView98;
  }

  /**
   * Returns the root that was handed to bind, narrowed to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the inflated root gets no layout parameters from a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragBrokerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBrokerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root rather than
    // parent; attaching, when requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_broker_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ids in declaration order, from back to textView98, and stops at the first miss.
   * Example: with searchView and textView98 both absent, the searchView check breaks out first,
   * the remaining nine lookups are skipped, and the exception names only searchView.
   */
  @NonNull
  public static FragBrokerSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every break leaves id set to the id of the failed lookup; the block's only normal exit is
    // the return, so the lines after it run only on failure.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar2;
      Toolbar brokerToolbar2 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar2 == null) {
        break missingId;
      }

      // Resource ids written with underscores map to camel-case fields, so
      // R.id.cl_no_records_found_bottom fills clNoRecordsFoundBottom.
      id = R.id.cl_no_records_found_bottom;
      ConstraintLayout clNoRecordsFoundBottom = ViewBindings.findChildViewById(rootView, id);
      if (clNoRecordsFoundBottom == null) {
        break missingId;
      }

      id = R.id.cl_no_records_found_top;
      ConstraintLayout clNoRecordsFoundTop = ViewBindings.findChildViewById(rootView, id);
      if (clNoRecordsFoundTop == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.led;
      ImageView led = ViewBindings.findChildViewById(rootView, id);
      if (led == null) {
        break missingId;
      }

      id = R.id.openlink;
      ImageView openlink = ViewBindings.findChildViewById(rootView, id);
      if (openlink == null) {
        break missingId;
      }

      id = R.id.rc_withDFMApp;
      RecyclerView rcWithDFMApp = ViewBindings.findChildViewById(rootView, id);
      if (rcWithDFMApp == null) {
        break missingId;
      }

      id = R.id.rc_withoutDFMApp;
      RecyclerView rcWithoutDFMApp = ViewBindings.findChildViewById(rootView, id);
      if (rcWithoutDFMApp == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView103;
      TextView textView103 = ViewBindings.findChildViewById(rootView, id);
      if (textView103 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      id = R.id.textView57;
      TextView textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }

      id = R.id.textView87;
      TextView textView87 = ViewBindings.findChildViewById(rootView, id);
      if (textView87 == null) {
        break missingId;
      }

      id = R.id.textView871;
      TextView textView871 = ViewBindings.findChildViewById(rootView, id);
      if (textView871 == null) {
        break missingId;
      }

      id = R.id.textView91;
      TextView textView91 = ViewBindings.findChildViewById(rootView, id);
      if (textView91 == null) {
        break missingId;
      }

      id = R.id.textView93;
      TextView textView93 = ViewBindings.findChildViewById(rootView, id);
      if (textView93 == null) {
        break missingId;
      }

      id = R.id.textView98;
      TextView textView98 = ViewBindings.findChildViewById(rootView, id);
      if (textView98 == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root passed in is not a FrameLayout.
      return new FragBrokerSelectBinding((FrameLayout) rootView, back, brokerToolbar2, clNoRecordsFoundBottom,
          clNoRecordsFoundTop, constraintLayout, constraintLayout4, led, openlink, rcWithDFMApp,
          rcWithoutDFMApp, searchView, symbolTitle, textView103, textView56, textView57, textView87,
          textView871, textView91, textView93, textView98);
    }
    // The numeric id is converted to its full resource name so that the NullPointerException
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
