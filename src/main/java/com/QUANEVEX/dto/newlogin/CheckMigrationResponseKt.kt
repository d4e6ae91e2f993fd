/*
 * Picks one migration entry from a list by matching its Key.
 */
@file:JvmName("CheckMigrationResponseKt")

package com.QUANEVEX.dto.newlogin

fun List<CheckMigrationResponse>.filterListDataByType(type: String): CheckMigrationResponse? {
    // The first exact Key match wins when there are duplicates; an empty list or no match gives
    // null.
    return this.filter { it.Key == type }.firstOrNull()
}
