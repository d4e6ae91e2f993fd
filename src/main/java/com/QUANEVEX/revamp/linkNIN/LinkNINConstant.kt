/*
 * Holds a single compile-time Boolean flag, IsShowOldFlow, set to false.
 */
package com.QUANEVEX.revamp.linkNIN

class LinkNINConstant {

    companion object{

        const val IsShowOldFlow:Boolean = false
    }
}
