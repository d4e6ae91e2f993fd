/*
 * Two-state enum in which Closed comes first in ordinal order.
 */
package com.QUANEVEX.revamp.privatemarket.data

enum class StatusArena {
    Closed,
    Open
}
