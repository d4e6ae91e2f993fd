/*
 * Gson type token describing a string-to-string map for JSON parsing.
 */
package io.talbevo.sdk

import com.google.gson.reflect.TypeToken

class FormFieldMapType : TypeToken<Map<String, String>>()
