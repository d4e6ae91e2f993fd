/*
 * Reads the upload screen's navigation arguments from a Bundle into a raw map and returns them
 * through typed getters. fromBundle requires the document to be present and non-null, treats the
 * error as optional, and defaults the two scan flags to false when they are absent.
 */
package io.talbevo.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import io.talbevo.sdk.core.domain.model.Document;

import java.util.HashMap;

/**
 * Arguments of the upload screen: the document to upload, the error of an earlier attempt if any,
 * and the two scan options.
 */
public final class UploadFragmentArgs implements NavArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static UploadFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UploadFragmentArgs __result = new UploadFragmentArgs();
    // Setting the class loader lets the bundle unparcel the Document and Throwable values from the
    // SDK's own classes.
    bundle.setClassLoader(UploadFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("document")) {
      throw new IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue");
    }
    Document document = (Document) bundle.get("document");
    if (document == null) {
      throw new IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("document", document);
    // bundle.get returns null for an absent key, so getError can return null.
    __result.arguments.put("error", bundle.get("error"));
    __result.arguments.put("allowNonPhysicalDocuments", bundle.getBoolean("allowNonPhysicalDocuments", false));
    __result.arguments.put("disableTamperingRejection", bundle.getBoolean("disableTamperingRejection", false));
    return __result;
  }

  @NonNull
  public Document getDocument() {
    return (Document) arguments.get("document");
  }

  @Nullable
  public Throwable getError() {
    return (Throwable) arguments.get("error");
  }

  /**
   * The boolean getters unbox the stored values, so they need a map filled by fromBundle; a
   * missing entry throws a NullPointerException.
   */
  public boolean getAllowNonPhysicalDocuments() {
    return (boolean) arguments.get("allowNonPhysicalDocuments");
  }

  public boolean getDisableTamperingRejection() {
    return (boolean) arguments.get("disableTamperingRejection");
  }
}
