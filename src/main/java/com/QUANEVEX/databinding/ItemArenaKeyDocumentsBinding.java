/*
 * Binds the four required children of the item_arena_key_documents layout (two guidelines, a
 * RecyclerView and a text view) to final fields. inflate builds the tree and calls bind, which
 * finds each child by id; the private constructor then stores them, and any missing child makes
 * bind throw.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ItemArenaKeyDocumentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Stored as found; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewKeyDocument;

  @NonNull
  public final AppCompatTextView textViewKeyDocument;

  private ItemArenaKeyDocumentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull RecyclerView recyclerViewKeyDocument,
      @NonNull AppCompatTextView textViewKeyDocument) {
    this.rootView = rootView;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.recyclerViewKeyDocument = recyclerViewKeyDocument;
    this.textViewKeyDocument = textViewKeyDocument;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArenaKeyDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArenaKeyDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still lets parent supply layout params for the
    // root; the view is added only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_arena_key_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArenaKeyDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the missing view, so the return is
    // reached only when all four were found.
    missingId: {
      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.recyclerViewKeyDocument;
      RecyclerView recyclerViewKeyDocument = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewKeyDocument == null) {
        break missingId;
      }

      id = R.id.textViewKeyDocument;
      AppCompatTextView textViewKeyDocument = ViewBindings.findChildViewById(rootView, id);
      if (textViewKeyDocument == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new ItemArenaKeyDocumentsBinding((ConstraintLayout) rootView, guidelineEnd,
          guidelineStart, recyclerViewKeyDocument, textViewKeyDocument);
    }
    // Lookup order decides which view is reported: if both guidelines are missing, the message
    // names guidelineEnd, which is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
