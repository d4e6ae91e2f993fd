/*
 * Reads a named asset file as UTF-8 text and maps it with Gson to EAreanaListData, returning null
 * when anything fails.
 */
package com.QUANEVEX.revamp.privatemarket.data

import android.app.Activity
import com.google.gson.Gson

class JsonParser {
    companion object {
        /**
         * As an Activity extension, it can be called directly inside an activity once imported
         * from the companion.
         */
        fun Activity.parseJsonFile(fileName: String): EAreanaListData? {
            val gson = Gson()

            return try {
                val filenew = this.assets.open("$fileName")
                // The buffer is sized from available() and filled by one read() call.
                val size = filenew.available()
                val bufferFile = ByteArray(size)
                filenew.read(bufferFile)
                filenew.close()
                val jsonFileString = String(bufferFile, Charsets.UTF_8)
                gson.fromJson(jsonFileString, EAreanaListData::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }

        }

    }
}
