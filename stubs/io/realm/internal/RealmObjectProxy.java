/*
 * Stand-in for Realm's io.realm.internal.RealmObjectProxy: the marker of a managed object. The
 * in-memory Realm stand-in keeps plain objects, so no model instance is ever a proxy.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
