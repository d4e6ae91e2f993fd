/*
 * Binds the activity_voice_to_speech layout, whose root is a RelativeLayout holding an ImageButton
 * and two TextViews, to typed fields. inflate produces the tree and passes its root to bind, which
 * checks the three ids in order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.QUANEVEX.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.QUANEVEX.R;

public final class ActivityVoiceToSpeechBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to RelativeLayout, so the layout root must be
   * of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnSpeak;

  @NonNull
  public final TextView textSymbols;

  @NonNull
  public final TextView txtSpeechInput;

  private ActivityVoiceToSpeechBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnSpeak, @NonNull TextView textSymbols,
      @NonNull TextView txtSpeechInput) {
    this.rootView = rootView;
    this.btnSpeak = btnSpeak;
    this.textSymbols = textSymbols;
    this.txtSpeechInput = txtSpeechInput;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceToSpeechBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceToSpeechBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always receives this layout's root; attaching is done below
    // only on request.
    View root = inflater.inflate(R.layout.activity_voice_to_speech, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceToSpeechBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so that, after a break, it holds the missing view's id.
    missingId: {
      id = R.id.btnSpeak;
      ImageButton btnSpeak = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeak == null) {
        break missingId;
      }

      // The resource id is text_symbols; the field uses the camel-case form textSymbols.
      id = R.id.text_symbols;
      TextView textSymbols = ViewBindings.findChildViewById(rootView, id);
      if (textSymbols == null) {
        break missingId;
      }

      id = R.id.txtSpeechInput;
      TextView txtSpeechInput = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeechInput == null) {
        break missingId;
      }

      return new ActivityVoiceToSpeechBinding((RelativeLayout) rootView, btnSpeak, textSymbols,
          txtSpeechInput);
    }
    // Example: if txtSpeechInput is absent, btnSpeak and text_symbols pass, and the exception
    // names the txtSpeechInput resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
