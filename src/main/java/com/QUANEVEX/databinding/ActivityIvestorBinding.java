/*
 * Binds the activity_ivestor layout, which has three RecyclerViews, two TableRows, a ScrollView, a
 * Toolbar and several text, image and edit fields, to one object. inflate builds the tree from the
 * resource, attaches it only on request, and calls bind. bind finds each of nineteen children by
 * id in a fixed order, and only when all are present does it pass them, together with the root, to
 * the private constructor. The root LinearLayout is stored twice, privately for getRoot and
 * publicly as rootView. If any child is missing, bind throws a NullPointerException that names the
 * first absent id.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

/**
 * Objects are created only through bind, because the constructor is private; all fields are final
 * and non-null once built.
 */
public final class ActivityIvestorBinding implements ViewBinding {
  /**
   * Backs getRoot; the public rootView field below refers to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout dividend;

  @NonNull
  public final ImageView download;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final TextView fabtext;

  @NonNull
  public final LinearLayout footerTotal;

  /**
   * iVestorRecycler and iVestorRecyclerDiv are bound from two distinct ids, R.id.iVestorRecycler
   * and R.id.iVestorRecycler_div, so they are separate lists.
   */
  @NonNull
  public final RecyclerView iVestorRecycler;

  @NonNull
  public final RecyclerView iVestorRecyclerDiv;

  /**
   * Not a child lookup: bind fills it by casting the root, so it is identical to rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  /**
   * Resource ids with underscores map to camel-case fields, so rv_dividend_header becomes
   * rvDividendHeader and footer_total becomes footerTotal.
   */
  @NonNull
  public final TableRow rvDividendHeader;

  @NonNull
  public final TableRow rvHeader;

  @NonNull
  public final EditText selectNin;

  @NonNull
  public final TextView selectNinTitle;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ScrollView sv;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalDividendBal;

  @NonNull
  public final TextView totalValue;

  @NonNull
  public final ImageView viewing;

  /**
   * Takes twenty-one arguments in field order; the first and ninth are the same root view, and the
   * rest have already passed bind's null checks.
   */
  private ActivityIvestorBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout dividend,
      @NonNull ImageView download, @NonNull TextView endDate, @NonNull TextView fabtext,
      @NonNull LinearLayout footerTotal, @NonNull RecyclerView iVestorRecycler,
      @NonNull RecyclerView iVestorRecyclerDiv, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull TableRow rvDividendHeader, @NonNull TableRow rvHeader,
      @NonNull EditText selectNin, @NonNull TextView selectNinTitle, @NonNull TextView startDate,
      @NonNull ScrollView sv, @NonNull TextView title, @NonNull Toolbar toolbar,
      @NonNull TextView totalDividendBal, @NonNull TextView totalValue, @NonNull ImageView viewing) {
    this.rootView_ = rootView_;
    this.dividend = dividend;
    this.download = download;
    this.endDate = endDate;
    this.fabtext = fabtext;
    this.footerTotal = footerTotal;
    this.iVestorRecycler = iVestorRecycler;
    this.iVestorRecyclerDiv = iVestorRecyclerDiv;
    this.rootView = rootView;
    this.rv = rv;
    this.rvDividendHeader = rvDividendHeader;
    this.rvHeader = rvHeader;
    this.selectNin = selectNin;
    this.selectNinTitle = selectNinTitle;
    this.startDate = startDate;
    this.sv = sv;
    this.title = title;
    this.toolbar = toolbar;
    this.totalDividendBal = totalDividendBal;
    this.totalValue = totalValue;
    this.viewing = viewing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityIvestorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIvestorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false so that inflate returns the layout root; attaching is done below only
    // when asked, which keeps bind working on the right view.
    View root = inflater.inflate(R.layout.activity_ivestor, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run from dividend through viewing; if dividend and viewing are both missing, the
   * exception names dividend because the first failed lookup ends the block.
   */
  @NonNull
  public static ActivityIvestorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.dividend;
      // findChildViewById searches the root's children and their descendants, so the root's own id
      // is not matched.
      FrameLayout dividend = ViewBindings.findChildViewById(rootView, id);
      if (dividend == null) {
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

      id = R.id.fabtext;
      TextView fabtext = ViewBindings.findChildViewById(rootView, id);
      if (fabtext == null) {
        break missingId;
      }

      id = R.id.footer_total;
      LinearLayout footerTotal = ViewBindings.findChildViewById(rootView, id);
      if (footerTotal == null) {
        break missingId;
      }

      id = R.id.iVestorRecycler;
      RecyclerView iVestorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (iVestorRecycler == null) {
        break missingId;
      }

      id = R.id.iVestorRecycler_div;
      RecyclerView iVestorRecyclerDiv = ViewBindings.findChildViewById(rootView, id);
      if (iVestorRecyclerDiv == null) {
        break missingId;
      }

      // A cast, not a lookup; it runs after iVestorRecyclerDiv is found, and a root that is not a
      // LinearLayout throws ClassCastException before rv is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_dividend_header;
      // Both header rows are looked up as TableRow, so the views under these ids must be TableRow
      // instances.
      TableRow rvDividendHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvDividendHeader == null) {
        break missingId;
      }

      id = R.id.rv_header;
      TableRow rvHeader = ViewBindings.findChildViewById(rootView, id);
      if (rvHeader == null) {
        break missingId;
      }

      id = R.id.selectNin;
      // selectNin is typed as EditText here, so the view under this id must be an EditText.
      EditText selectNin = ViewBindings.findChildViewById(rootView, id);
      if (selectNin == null) {
        break missingId;
      }

      id = R.id.selectNinTitle;
      TextView selectNinTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectNinTitle == null) {
        break missingId;
      }

      id = R.id.startDate;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.sv;
      ScrollView sv = ViewBindings.findChildViewById(rootView, id);
      if (sv == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_dividend_bal;
      TextView totalDividendBal = ViewBindings.findChildViewById(rootView, id);
      if (totalDividendBal == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.viewing;
      ImageView viewing = ViewBindings.findChildViewById(rootView, id);
      if (viewing == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups return non-null; rootView1 repeats the root so that
      // rootView and getRoot give the same object.
      return new ActivityIvestorBinding((LinearLayout) rootView, dividend, download, endDate,
          fabtext, footerTotal, iVestorRecycler, iVestorRecyclerDiv, rootView1, rv, rvDividendHeader,
          rvHeader, selectNin, selectNinTitle, startDate, sv, title, toolbar, totalDividendBal,
          totalValue, viewing);
    }
    // id still holds the value from the lookup that failed, and getResourceName gives that id's
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
