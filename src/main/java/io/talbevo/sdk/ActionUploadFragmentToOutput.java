/*
 * Navigation directions that carry one required Scan. The constructor rejects null and stores the
 * scan in arguments. getArguments copies it into a Bundle as a Serializable under "scan", and
 * getActionId names the action to perform.
 */
package io.talbevo.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.talbevo.sdk.scanner.domain.model.Scan;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Navigation action from the upload screen to the output screen; carries the scan with the picked
 * file under the key "scan".
 */
public final class ActionUploadFragmentToOutput implements NavDirections {
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public ActionUploadFragmentToOutput(@NonNull Scan scan) {
    if (scan == null) {
      throw new IllegalArgumentException("Argument \"scan\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("scan", scan);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Serializable.class.cast throws ClassCastException if the stored object is not Serializable.
    __result.putSerializable("scan", Serializable.class.cast(arguments.get("scan")));
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_upload_fragment_to_output;
  }

  @NonNull
  public Scan getScan() {
    // Casts back to Scan, so any other object stored under "scan" fails here.
    return (Scan) arguments.get("scan");
  }
}
