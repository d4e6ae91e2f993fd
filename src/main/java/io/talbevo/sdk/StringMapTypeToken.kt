/*
 * Gives Gson the full generic type of a string-to-string map.
 */
package io.talbevo.sdk

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>() { }
