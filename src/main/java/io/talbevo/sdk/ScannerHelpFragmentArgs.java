/*
 * Carries the single required navigation argument, a Document. fromBundle validates it and puts it
 * into the arguments map, and getDocument, equals, hashCode and toString all read it back from
 * there.
 */
package io.talbevo.sdk;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import io.talbevo.sdk.core.domain.model.Document;

import java.io.Serializable;
import java.util.HashMap;

public final class ScannerHelpFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; fromBundle fills it under the key "document".
   */
  @NonNull
  public final HashMap arguments = new HashMap();

  @NonNull
  public static ScannerHelpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ScannerHelpFragmentArgs __result = new ScannerHelpFragmentArgs();
    // Sets the class loader so that a Parcelable or Serializable Document can be unmarshalled from
    // the bundle.
    bundle.setClassLoader(ScannerHelpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("document")) {
      // Failures come in this order: a missing key throws IllegalArgumentException, a Document
      // type that is neither Parcelable nor Serializable throws UnsupportedOperationException, and
      // a present but null value throws IllegalArgumentException.
      if (Parcelable.class.isAssignableFrom(Document.class) || Serializable.class.isAssignableFrom(Document.class)) {
        Document document = (Document)bundle.get("document");
        if (document == null) {
          throw new IllegalArgumentException("Argument \"document\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("document", document);
      } else {
        throw new UnsupportedOperationException(Document.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"document\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public Document getDocument() {
    return (Document) arguments.get("document");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ScannerHelpFragmentArgs that = (ScannerHelpFragmentArgs) object;
    // Two instances are equal when both lack the key, or when both hold documents that are equal.
    if (arguments.containsKey("document") != that.arguments.containsKey("document")) {
      return false;
    }
    if (getDocument() != null ? !getDocument().equals(that.getDocument()) : that.getDocument() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the document feeds the hash: 31 + document.hashCode(), or 31 when there is none, which
    // is consistent with equals.
    result = 31 * result + (getDocument() != null ? getDocument().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ScannerHelpFragmentArgs{"
        + "document=" + getDocument()
        + "}";
  }
}
