/*
 * Holds one title in Arabic and English; getTitle returns English only when
 * ExclusiveOppActivity.ManageFlow.language equals "en", and Arabic otherwise.
 */
package com.QUANEVEX.revamp.privatemarket.adapter

import com.QUANEVEX.revamp.privatemarket.exclusiveopp.ExclusiveOppActivity
import java.io.Serializable

data class SpinnerItem(val titleAr: String, val titleEn: String): Serializable {

    val getTitle: String
        get() = if (ExclusiveOppActivity.ManageFlow.language == "en") {
            titleEn
        } else {
            titleAr
        }
}
