/*
 * Stand-in for Realm's io.realm.RealmQuery: equalTo conditions over one model class, joined by
 * and, or() between them, run over the in-memory store of the Realm stand-in.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class RealmQuery<E>
{
    private final Class<E> clazz;
    /** Alternatives joined by or; each holds conditions joined by and (field, value pairs). */
    private final List<List<Object[]>> alternatives = new ArrayList<>();

    RealmQuery(Class<E> clazz)
    {
        this.clazz = clazz;
        alternatives.add(new ArrayList<>());
    }

    public RealmQuery<E> equalTo(String fieldName, String value)
    {
        alternatives.get(alternatives.size() - 1).add(new Object[]{field(clazz, fieldName), value});
        return this;
    }

    public RealmQuery<E> or()
    {
        alternatives.add(new ArrayList<>());
        return this;
    }

    public RealmResults<E> findAll()
    {
        List<E> found = new ArrayList<>();
        for (E row : Realm.rows(clazz))
        {
            if (matches(row))
            {
                found.add(row);
            }
        }
        return new RealmResults<>(clazz, found);
    }

    /** The first match, or null. */
    public E findFirst()
    {
        for (E row : Realm.rows(clazz))
        {
            if (matches(row))
            {
                return row;
            }
        }
        return null;
    }

    private boolean matches(E row)
    {
        for (List<Object[]> conditions : alternatives)
        {
            boolean all = true;
            for (Object[] condition : conditions)
            {
                all &= Objects.equals(Realm.get((Field) condition[0], row), condition[1]);
            }
            if (all)
            {
                return true;
            }
        }
        return false;
    }

    static Field field(Class<?> clazz, String name)
    {
        try
        {
            return clazz.getField(name);
        }
        catch (NoSuchFieldException e)
        {
            throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName(), e);
        }
    }
}
