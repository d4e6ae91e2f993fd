/*
 * Stand-in for Realm's io.realm.RealmResults: the objects a RealmQuery found, as a List that can be
 * sorted by a field.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class RealmResults<E> extends AbstractList<E>
{
    private final Class<E> clazz;
    private final List<E> rows;

    RealmResults(Class<E> clazz, List<E> rows)
    {
        this.clazz = clazz;
        this.rows = rows;
    }

    @Override
    public E get(int index)
    {
        return rows.get(index);
    }

    @Override
    public int size()
    {
        return rows.size();
    }

    /** A new result in the order of that field's values, nulls first when ascending. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String fieldName, Sort sortOrder)
    {
        Field field = RealmQuery.field(clazz, fieldName);
        Comparator<E> order = Comparator.comparing(row -> (Comparable) Realm.get(field, row),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        List<E> sorted = new ArrayList<>(rows);
        sorted.sort(sortOrder == Sort.DESCENDING ? order.reversed() : order);
        return new RealmResults<>(clazz, sorted);
    }
}
