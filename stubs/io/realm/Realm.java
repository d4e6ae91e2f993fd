/*
 * Stand-in for Realm's io.realm.Realm (a native object database): one in-memory store per process
 * that keeps the RealmObjects the app writes, copied field by field over their public fields, and
 * answers queries on them.
 */
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Realm
{
    /** The stored objects of each model class, in insertion order. */
    static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();
    /** The store as it was when the open write transaction began, or null. */
    private static Map<Class<?>, List<RealmObject>> before;

    private Realm()
    {
    }

    public static Realm getDefaultInstance()
    {
        return new Realm();
    }

    public void beginTransaction()
    {
        synchronized (STORE)
        {
            before = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmObject>> e : STORE.entrySet())
            {
                before.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
        }
    }

    public void commitTransaction()
    {
        synchronized (STORE)
        {
            before = null;
        }
    }

    /** Puts back the objects stored or deleted since beginTransaction. */
    public void cancelTransaction()
    {
        synchronized (STORE)
        {
            if (before != null)
            {
                STORE.clear();
                STORE.putAll(before);
                before = null;
            }
        }
    }

    public boolean isInTransaction()
    {
        synchronized (STORE)
        {
            return before != null;
        }
    }

    /**
     * Stores a copy; one with the same @PrimaryKey value as a stored object replaces it. An object
     * the store already holds (one that a query returned) stays as it is, as Realm leaves an object
     * that it manages.
     */
    public void insertOrUpdate(RealmObject object)
    {
        synchronized (STORE)
        {
            List<RealmObject> rows = STORE.computeIfAbsent(object.getClass(), c -> new ArrayList<>());
            for (RealmObject row : rows)
            {
                if (row == object)
                {
                    return;
                }
            }
            RealmObject copy = copy(object);
            Field key = primaryKey(object.getClass());
            if (key != null)
            {
                Object value = get(key, copy);
                for (int i = 0; i < rows.size(); i++)
                {
                    if (value != null && value.equals(get(key, rows.get(i))))
                    {
                        rows.set(i, copy);
                        return;
                    }
                }
            }
            rows.add(copy);
        }
    }

    public void insertOrUpdate(Collection<? extends RealmObject> objects)
    {
        for (RealmObject object : objects)
        {
            insertOrUpdate(object);
        }
    }

    /** Deletes every stored object of that class. */
    public void delete(Class<? extends RealmObject> clazz)
    {
        synchronized (STORE)
        {
            STORE.remove(clazz);
        }
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz)
    {
        return new RealmQuery<>(clazz);
    }

    /** A detached copy, which later writes to the store leave alone. */
    public <E extends RealmObject> E copyFromRealm(E object)
    {
        return copy(object);
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects)
    {
        List<E> copies = new ArrayList<>();
        for (E object : objects)
        {
            copies.add(copy(object));
        }
        return copies;
    }

    /** The store lives as long as the process, so a handle has nothing to let go. */
    public void close()
    {
    }

    @SuppressWarnings("unchecked")
    static <E> List<E> rows(Class<E> clazz)
    {
        synchronized (STORE)
        {
            List<RealmObject> rows = STORE.get(clazz);
            return rows == null ? new ArrayList<>() : new ArrayList<>((List<E>) rows);
        }
    }

    static Object get(Field field, Object object)
    {
        try
        {
            return field.get(object);
        }
        catch (IllegalAccessException e)
        {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> clazz)
    {
        for (Field field : clazz.getFields())
        {
            if (field.isAnnotationPresent(PrimaryKey.class))
            {
                return field;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object)
    {
        try
        {
            E copy = (E) object.getClass().getDeclaredConstructor().newInstance();
            for (Field field : object.getClass().getFields())
            {
                if (!Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()))
                {
                    field.set(copy, field.get(object));
                }
            }
            return copy;
        }
        catch (ReflectiveOperationException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
