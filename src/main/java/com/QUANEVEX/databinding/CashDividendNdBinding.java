/*
 * Binds the cash_dividend_nd layout to typed fields in the same way: inflate, then bind, then one
 * private constructor call once every required child is found. The child with ID include is
 * wrapped in a NoRecordsNdBinding, so its views are reached through that nested object. The root
 * view is stored twice, once in the private field behind getRoot and once in a public field. A
 * missing ID ends binding with a NullPointerException naming that ID.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class CashDividendNdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final RecyclerView dividendRecycler;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView endDate;

  /**
   * A nested binding object, not a view, built in bind from the view found under the include ID.
   */
  @NonNull
  public final NoRecordsNdBinding include;

  @NonNull
  public final ConstraintLayout noRecordsDividend;

  /**
   * Filled from the constructor's seventh parameter. bind passes the same root object there and as
   * the first argument, so this field and getRoot return one view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText selectCompany;

  @NonNull
  public final EditText selectNin;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final TableRow tableRow;

  @NonNull
  public final TextView textView100;

  @NonNull
  public final TextView textView102;

  @NonNull
  public final TextView textView105;

  @NonNull
  public final TextView textView92;

  @NonNull
  public final TextView textView94;

  @NonNull
  public final TextView textView97;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView viewing;

  /**
   * Parameter names and field names cross over for the two root parameters: rootView fills
   * rootView_, and rootView_ fills rootView. The call in bind keeps this order.
   */
  private CashDividendNdBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dividendRecycler, @NonNull ImageView download, @NonNull TextView endDate,
      @NonNull NoRecordsNdBinding include, @NonNull ConstraintLayout noRecordsDividend,
      @NonNull ConstraintLayout rootView_, @NonNull EditText selectCompany,
      @NonNull EditText selectNin, @NonNull TextView startDate, @NonNull TableRow tableRow,
      @NonNull TextView textView100, @NonNull TextView textView102, @NonNull TextView textView105,
      @NonNull TextView textView92, @NonNull TextView textView94, @NonNull TextView textView97,
      @NonNull TextView title, @NonNull ConstraintLayout toolbar, @NonNull ImageView viewing) {
    this.rootView_ = rootView;
    this.dividendRecycler = dividendRecycler;
    this.download = download;
    this.endDate = endDate;
    this.include = include;
    this.noRecordsDividend = noRecordsDividend;
    this.rootView = rootView_;
    this.selectCompany = selectCompany;
    this.selectNin = selectNin;
    this.startDate = startDate;
    this.tableRow = tableRow;
    this.textView100 = textView100;
    this.textView102 = textView102;
    this.textView105 = textView105;
    this.textView92 = textView92;
    this.textView94 = textView94;
    this.textView97 = textView97;
    this.title = title;
    this.toolbar = toolbar;
    this.viewing = viewing;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the outer ConstraintLayout that bind received.
    return rootView_;
  }

  @NonNull
  public static CashDividendNdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CashDividendNdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters at this point. Attaching happens
    // below.
    View root = inflater.inflate(R.layout.cash_dividend_nd, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The given view must be a ConstraintLayout, and each found child must match its field's type.
   * Otherwise a ClassCastException replaces the missing-view error.
   */
  @NonNull
  public static CashDividendNdBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break sends control past the return to the code that resolves the stored id into a
    // message.
    missingId: {
      id = R.id.dividendRecycler;
      RecyclerView dividendRecycler = ViewBindings.findChildViewById(rootView, id);
      if (dividendRecycler == null) {
        break missingId;
      }

      id = R.id.download;
      ImageView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.endDate;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.include;
      // Looked up as a plain View, since only the nested binding needs its concrete contents.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs at this point, before the lookups that follow. Any failure inside it
      // happens before noRecordsDividend and later IDs are checked.
      NoRecordsNdBinding binding_include = NoRecordsNdBinding.bind(include);

      id = R.id.noRecordsDividend;
      ConstraintLayout noRecordsDividend = ViewBindings.findChildViewById(rootView, id);
      if (noRecordsDividend == null) {
        break missingId;
      }

      // The root is cast here, after four lookups. A root that is not a ConstraintLayout fails at
      // this line, even when those earlier children exist.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.selectCompany;
      EditText selectCompany = ViewBindings.findChildViewById(rootView, id);
      if (selectCompany == null) {
        break missingId;
      }

      id = R.id.selectNin;
      EditText selectNin = ViewBindings.findChildViewById(rootView, id);
      if (selectNin == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.tableRow;
      TableRow tableRow = ViewBindings.findChildViewById(rootView, id);
      if (tableRow == null) {
        break missingId;
      }

      id = R.id.textView100;
      TextView textView100 = ViewBindings.findChildViewById(rootView, id);
      if (textView100 == null) {
        break missingId;
      }

      id = R.id.textView102;
      TextView textView102 = ViewBindings.findChildViewById(rootView, id);
      if (textView102 == null) {
        break missingId;
      }

      id = R.id.textView105;
      TextView textView105 = ViewBindings.findChildViewById(rootView, id);
      if (textView105 == null) {
        break missingId;
      }

      id = R.id.textView92;
      TextView textView92 = ViewBindings.findChildViewById(rootView, id);
      if (textView92 == null) {
        break missingId;
      }

      id = R.id.textView94;
      TextView textView94 = ViewBindings.findChildViewById(rootView, id);
      if (textView94 == null) {
        break missingId;
      }

      id = R.id.textView97;
      TextView textView97 = ViewBindings.findChildViewById(rootView, id);
      if (textView97 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewing;
      ImageView viewing = ViewBindings.findChildViewById(rootView, id);
      if (viewing == null) {
        break missingId;
      }

      // The same root appears as both the first and seventh argument, one for each root field.
      return new CashDividendNdBinding((ConstraintLayout) rootView, dividendRecycler, download,
          endDate, binding_include, noRecordsDividend, rootView_, selectCompany, selectNin,
          startDate, tableRow, textView100, textView102, textView105, textView92, textView94,
          textView97, title, toolbar, viewing);
    }
    // For example, with only selectNin absent, id equals R.id.selectNin when the break occurs, and
    // the message ends with its resource name in the form package:id/selectNin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
