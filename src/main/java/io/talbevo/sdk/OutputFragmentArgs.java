package io.talbevo.sdk;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import io.talbevo.sdk.scanner.domain.model.Scan;

import java.util.HashMap;

/**
 * Arguments of the output screen: the scan to validate, as the camera and upload screens hand it
 * on under the key "scan".
 */
public final class OutputFragmentArgs implements NavArgs {
  @NonNull
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static OutputFragmentArgs fromBundle(@NonNull Bundle bundle) {
    OutputFragmentArgs __result = new OutputFragmentArgs();
    bundle.setClassLoader(OutputFragmentArgs.class.getClassLoader());
    if (!bundle.containsKey("scan")) {
      throw new IllegalArgumentException("Required argument \"scan\" is missing and does not have an android:defaultValue");
    }
    Scan scan = (Scan) bundle.get("scan");
    if (scan == null) {
      throw new IllegalArgumentException("Argument \"scan\" is marked as non-null but was passed a null value.");
    }
    __result.arguments.put("scan", scan);
    return __result;
  }

  @NonNull
  public Scan getParams() {
    return (Scan) arguments.get("scan");
  }
}
