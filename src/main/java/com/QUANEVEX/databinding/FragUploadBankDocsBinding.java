/*
 * Binds the frag_upload_bank_docs layout to typed fields. Its FrameLayout root holds a toolbar, a
 * scroll view, a RecyclerView, a ConstraintLayout box, text labels and a continue button. inflate
 * builds the tree and passes its root to bind, which resolves thirteen child ids in order. bind
 * then either returns a binding with every field set or throws, naming the first absent id. No
 * public field is the root itself; the root is kept privately and exposed only through getRoot.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class FragUploadBankDocsBinding implements ViewBinding {
  /**
   * Not found by id but taken from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Toolbar brokerToolbar7;

  @NonNull
  public final Button btnContinueCoresBank;

  @NonNull
  public final ConstraintLayout constraintBox1;

  @NonNull
  public final ImageView led;

  @NonNull
  public final ImageView openlink;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final TextView symbolTitle;

  @NonNull
  public final TextView textView72;

  @NonNull
  public final TextView txtAddCorrespondingBank;

  @NonNull
  public final TextView txtBankHolderName1;

  @NonNull
  public final TextView txtQuestionSourceOfIncome2;

  /**
   * Called only from bind after all thirteen lookups succeeded, so no field is ever null.
   */
  private FragUploadBankDocsBinding(@NonNull FrameLayout rootView, @NonNull TextView back,
      @NonNull Toolbar brokerToolbar7, @NonNull Button btnContinueCoresBank,
      @NonNull ConstraintLayout constraintBox1, @NonNull ImageView led, @NonNull ImageView openlink,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView5,
      @NonNull TextView symbolTitle, @NonNull TextView textView72,
      @NonNull TextView txtAddCorrespondingBank, @NonNull TextView txtBankHolderName1,
      @NonNull TextView txtQuestionSourceOfIncome2) {
    this.rootView = rootView;
    this.back = back;
    this.brokerToolbar7 = brokerToolbar7;
    this.btnContinueCoresBank = btnContinueCoresBank;
    this.constraintBox1 = constraintBox1;
    this.led = led;
    this.openlink = openlink;
    this.recyclerView = recyclerView;
    this.scrollView5 = scrollView5;
    this.symbolTitle = symbolTitle;
    this.textView72 = textView72;
    this.txtAddCorrespondingBank = txtAddCorrespondingBank;
    this.txtBankHolderName1 = txtBankHolderName1;
    this.txtQuestionSourceOfIncome2 = txtQuestionSourceOfIncome2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragUploadBankDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragUploadBankDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind always gets the layout's own root; the parent, if any, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.frag_upload_bank_docs, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; a null one throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragUploadBankDocsBinding bind(@NonNull View rootView) {
    // Tracks the id being resolved so the error path below can name the view that was not found.
    int id;
    // Any null lookup jumps past the return to the code after this block.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.brokerToolbar7;
      Toolbar brokerToolbar7 = ViewBindings.findChildViewById(rootView, id);
      if (brokerToolbar7 == null) {
        break missingId;
      }

      id = R.id.btnContinueCoresBank;
      Button btnContinueCoresBank = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueCoresBank == null) {
        break missingId;
      }

      id = R.id.constraintBox1;
      ConstraintLayout constraintBox1 = ViewBindings.findChildViewById(rootView, id);
      if (constraintBox1 == null) {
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

      id = R.id.recyclerView;
      // Only the list view is found here; nothing in this class gives it an adapter, so the code
      // using the binding must supply one.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      id = R.id.symbolTitle;
      TextView symbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (symbolTitle == null) {
        break missingId;
      }

      id = R.id.textView72;
      TextView textView72 = ViewBindings.findChildViewById(rootView, id);
      if (textView72 == null) {
        break missingId;
      }

      id = R.id.txtAddCorrespondingBank;
      TextView txtAddCorrespondingBank = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCorrespondingBank == null) {
        break missingId;
      }

      id = R.id.txtBankHolderName1;
      TextView txtBankHolderName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtBankHolderName1 == null) {
        break missingId;
      }

      id = R.id.txtQuestionSourceOfIncome2;
      TextView txtQuestionSourceOfIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionSourceOfIncome2 == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup. A root that is not a FrameLayout therefore
      // passes all thirteen checks and only then fails with a ClassCastException.
      return new FragUploadBankDocsBinding((FrameLayout) rootView, back, brokerToolbar7,
          btnContinueCoresBank, constraintBox1, led, openlink, recyclerView, scrollView5,
          symbolTitle, textView72, txtAddCorrespondingBank, txtBankHolderName1,
          txtQuestionSourceOfIncome2);
    }
    // Produces the package:type/entry name of the first id whose lookup came back null, for
    // example one ending in id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout and this binding disagree; the check order decides which missing
    // view is named when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
