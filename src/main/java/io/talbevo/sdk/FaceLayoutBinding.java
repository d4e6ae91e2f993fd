/*
 * Holds typed references to the views of the facial recognition layout, so callers do not repeat
 * lookups. Either inflate overload inflates the layout and passes its root to bind. bind finds
 * each of the nine child views by id and builds the binding through the private constructor. Once
 * bind returns, every public field is non-null; if any view is absent, bind throws instead, so a
 * half-filled binding never exists. getRoot returns the FrameLayout that must sit at the top of
 * the layout.
 */
package io.talbevo.sdk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.talbevo.sdk.face.tech5.ui.FaceOvalOverlayView;

/**
 * The fields are final and set once in the constructor, so a binding stays tied to the view tree
 * it was bound from; a new tree needs a new inflate or bind.
 */
public final class FaceLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final FaceOvalOverlayView faceOvalOverlayView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView faceMessageIdle;

  @NonNull
  public final TextView faceMessageFailure;

  @NonNull
  public final TextView faceMessageProcessing;

  @NonNull
  public final TextView faceMessageActiveLiveness;

  private FaceLayoutBinding(@NonNull FrameLayout rootView, @NonNull PreviewView previewView, @NonNull FaceOvalOverlayView faceOvalOverlayView, @NonNull ImageButton btnBack, @NonNull Button btnStart, @NonNull TextView message, @NonNull TextView faceMessageIdle, @NonNull TextView faceMessageFailure, @NonNull TextView faceMessageProcessing, @NonNull TextView faceMessageActiveLiveness) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.faceOvalOverlayView = faceOvalOverlayView;
    this.btnBack = btnBack;
    this.btnStart = btnStart;
    this.message = message;
    this.faceMessageIdle = faceMessageIdle;
    this.faceMessageFailure = faceMessageFailure;
    this.faceMessageProcessing = faceMessageProcessing;
    this.faceMessageActiveLiveness = faceMessageActiveLiveness;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FaceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; the root is added below only when asked. attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.uq_face_fragment_facial_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup record its id and jump past the constructor to
    // the throw below. Lookups run in field order, so only the first missing view is reported.
    missingId: {
      PreviewView previewView = ViewBindings.findChildViewById(rootView, R.id.previewView);
      if (previewView == null) {
        id = R.id.previewView;
        break missingId;
      }
      FaceOvalOverlayView faceOvalOverlayView = ViewBindings.findChildViewById(rootView, R.id.faceOvalOverlayView);
      if (faceOvalOverlayView == null) {
        id = R.id.faceOvalOverlayView;
        break missingId;
      }
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
      if (btnBack == null) {
        id = R.id.btnBack;
        break missingId;
      }
      Button btnStart = ViewBindings.findChildViewById(rootView, R.id.btnStart);
      if (btnStart == null) {
        id = R.id.btnStart;
        break missingId;
      }
      TextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }
      TextView faceMessageIdle = ViewBindings.findChildViewById(rootView, R.id.faceMessageIdle);
      if (faceMessageIdle == null) {
        id = R.id.faceMessageIdle;
        break missingId;
      }
      TextView faceMessageFailure = ViewBindings.findChildViewById(rootView, R.id.faceMessageFailure);
      if (faceMessageFailure == null) {
        id = R.id.faceMessageFailure;
        break missingId;
      }
      TextView faceMessageProcessing = ViewBindings.findChildViewById(rootView, R.id.faceMessageProcessing);
      if (faceMessageProcessing == null) {
        id = R.id.faceMessageProcessing;
        break missingId;
      }
      TextView faceMessageActiveLiveness = ViewBindings.findChildViewById(rootView, R.id.faceMessageActiveLiveness);
      if (faceMessageActiveLiveness == null) {
        id = R.id.faceMessageActiveLiveness;
        break missingId;
      }
      // The root is cast to FrameLayout, so a root of another type throws ClassCastException here
      // rather than the missing-view error.
      return new FaceLayoutBinding((FrameLayout) rootView, previewView, faceOvalOverlayView, btnBack, btnStart, message, faceMessageIdle, faceMessageFailure, faceMessageProcessing, faceMessageActiveLiveness);
    }
    // getResourceName turns the numeric id into its full package:id/name form, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
