package com.QUANEVEX.revamp.privatemarket.adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * A spinner over plain texts whose first entry is a placeholder that cannot be picked.
 */
class CustomSpinnerAdapter(context: Context, itemList: List<String>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, itemList) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun isEnabled(position: Int): Boolean {
        return position != 0
    }
}
