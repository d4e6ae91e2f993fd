/*
 * Stand-in for Realm's io.realm.RealmObject: the base class of the models that the in-memory
 * Realm stand-in stores.
 */
package io.realm;

public abstract class RealmObject {
}
