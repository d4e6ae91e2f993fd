/*
 * A no-argument callback that callers can run with function-call syntax.
 */
package com.QUANEVEX.revamp.linkNIN

interface CallBackUnit {
    operator fun invoke()
}
