/*
 * Carries one Scan argument for a navigation action. The constructor stores it under "scan",
 * getArguments copies it into a Bundle, getActionId returns R.id.action_camera_to_output, and
 * equals and hashCode compare by scan.
 */
package io.talbevo.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.talbevo.sdk.scanner.domain.model.Scan;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCameraToOutputDirections implements NavDirections {
  public final HashMap arguments = new HashMap();

  public ActionCameraToOutputDirections(@NonNull Scan scan) {
    // The annotation is not enforced at runtime, so this check makes a null scan fail at
    // construction rather than later.
    if (scan == null) {
      throw new IllegalArgumentException("Argument \"scan\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("scan", scan);
  }

  @Override
  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("scan")) {
      Scan scan = (Scan) arguments.get("scan");
      // The test looks at the Scan class, not the instance, so every call takes the same branch
      // for a non-null scan; Parcelable wins when Scan implements both interfaces.
      if (Parcelable.class.isAssignableFrom(Scan.class) || scan == null) {
        __result.putParcelable("scan", Parcelable.class.cast(scan));
      } else if (Serializable.class.isAssignableFrom(Scan.class)) {
        __result.putSerializable("scan", Serializable.class.cast(scan));
      } else {
        throw new UnsupportedOperationException(Scan.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_camera_to_output;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Scan getScan() {
    return (Scan) arguments.get("scan");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionCameraToOutputDirections that = (ActionCameraToOutputDirections) object;
    // A map holding the key differs from one lacking it, even when getScan returns null for both.
    if (arguments.containsKey("scan") != that.arguments.containsKey("scan")) {
      return false;
    }
    if (getScan() != null ? !getScan().equals(that.getScan()) : that.getScan() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines with multiplier 31; equals need not compare the action id because it is the same
    // constant for every instance.
    result = 31 * result + (getScan() != null ? getScan().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionCameraToOutput(actionId=" + getActionId() + "){"
        + "scan=" + getScan()
        + "}";
  }
}
