/*
 * Stand-in for Realm's io.realm.Sort: the order RealmResults.sort takes.
 */
package io.realm;

public enum Sort
{
    ASCENDING,
    DESCENDING
}
