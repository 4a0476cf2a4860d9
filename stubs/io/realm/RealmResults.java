// Stand-in for Realm Java's io.realm.RealmResults (realm-android-library): the objects a query found,
// sorted, as a list taken when the query ran.
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Unlike Realm's live, auto-updating results, this stub is a plain ArrayList copied when the query
 * ran, so later writes never show up in it, and add or remove succeed where Realm throws
 * UnsupportedOperationException.
 */
public class RealmResults<E> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;

    final transient RealmStore store;
    final transient Class<E> clazz;

    RealmResults(RealmStore store, Class<E> clazz, Collection<E> rows) {
        super(rows);
        this.store = store;
        this.clazz = clazz;
    }

    static <E> E firstOf(List<E> list) {
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(0);
    }

    static <E> E lastOf(List<E> list) {
        if (list.isEmpty()) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return list.get(list.size() - 1);
    }

    static void deleteEach(RealmStore store, Collection<?> objects) {
        for (Object o : objects) {
            RealmStore s = store != null ? store : RealmObject.storeOf(o);
            if (s != null) {
                s.remove(o);
            }
        }
    }

    public boolean isLoaded() {
        return true;
    }

    public boolean load() {
        return true;
    }

    /**
     * Always true in this stub, even after the Realm is closed, where Realm returns false.
     */
    public boolean isValid() {
        return true;
    }

    public boolean isManaged() {
        return true;
    }

    public E first() {
        return firstOf(this);
    }

    public E first(E defaultValue) {
        return isEmpty() ? defaultValue : get(0);
    }

    public E last() {
        return lastOf(this);
    }

    public E last(E defaultValue) {
        return isEmpty() ? defaultValue : get(size() - 1);
    }

    public RealmQuery<E> where() {
        return new RealmQuery<E>(store, clazz, new ArrayList<Object>(this));
    }

    public RealmResults<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    public RealmResults<E> sort(String fieldName, Enum<?> sortOrder) {
        return where().sort(fieldName, sortOrder).findAll();
    }

    public RealmResults<E> sort(String fieldName1, Enum<?> sortOrder1, String fieldName2, Enum<?> sortOrder2) {
        return where().sort(fieldName1, sortOrder1, fieldName2, sortOrder2).findAll();
    }

    /** Deletes the found objects from the Realm; the results are left empty. */
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<E>(this);
        clear();
        deleteEach(store, all);
        return !all.isEmpty();
    }

    public void deleteFromRealm(int location) {
        List<E> one = new ArrayList<E>();
        one.add(remove(location));
        deleteEach(store, one);
    }

    public boolean deleteFirstFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(0);
        return true;
    }

    public boolean deleteLastFromRealm() {
        if (isEmpty()) {
            return false;
        }
        deleteFromRealm(size() - 1);
        return true;
    }
}
