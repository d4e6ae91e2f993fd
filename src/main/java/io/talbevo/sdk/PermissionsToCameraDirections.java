/*
 * Packs a document and two boolean scan options into a navigation action for the
 * permissions-to-camera route. The constructor stores the three values in a map. getArguments
 * copies them into a Bundle under the same keys, and the typed getters read them back with casts.
 */
package io.talbevo.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import io.talbevo.sdk.core.domain.model.Document;

import java.util.HashMap;

/**
 * Navigation action from the permission screen to the camera; carries the document and the two
 * scan options.
 */
public final class PermissionsToCameraDirections implements NavDirections {
  /**
   * The keys here must match those read in getArguments and the getters. The map is public and
   * untyped, so a value of another type put under one of these keys makes those casts throw
   * ClassCastException.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public PermissionsToCameraDirections(@NonNull Document document, boolean allowNonPhysicalDocuments,
      boolean disableTamperingRejection) {
    // Rejecting null here means the map always holds a document when the constructor returns.
    if (document == null) {
      throw new IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("document", document);
    this.arguments.put("allowNonPhysicalDocuments", allowNonPhysicalDocuments);
    this.arguments.put("disableTamperingRejection", disableTamperingRejection);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Parcelable.class.cast throws ClassCastException unless the stored Document implements
    // Parcelable.
    __result.putParcelable("document", Parcelable.class.cast(arguments.get("document")));
    // Unboxes the stored Boolean. The constructor sets both flags, so this is non-null unless the
    // public map was changed.
    __result.putBoolean("allowNonPhysicalDocuments", (boolean) arguments.get("allowNonPhysicalDocuments"));
    __result.putBoolean("disableTamperingRejection", (boolean) arguments.get("disableTamperingRejection"));
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_permissions_to_camera;
  }

  @NonNull
  public Document getDocument() {
    return (Document) arguments.get("document");
  }

  public boolean getAllowNonPhysicalDocuments() {
    return (boolean) arguments.get("allowNonPhysicalDocuments");
  }

  public boolean getDisableTamperingRejection() {
    return (boolean) arguments.get("disableTamperingRejection");
  }
}
