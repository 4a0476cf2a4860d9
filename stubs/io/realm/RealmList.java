// Stand-in for Realm Java's io.realm.RealmList (realm-android-library): a plain list; when it belongs to
// a stored object, the model objects added to it are stored too (see RealmStore).
package io.realm;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A list counts as managed when its store field is set, and add, set and addAll then hand each
 * model element to that store before keeping it. where() and sort() query a copy of the current
 * elements even for an unmanaged list, where Realm Java throws. isValid and isLoaded always return
 * true.
 */
public class RealmList<E> extends ArrayList<E> {

    private static final long serialVersionUID = 1L;

    /** The store of the object that holds this list, or null for a list of an unmanaged object. */
    transient RealmStore store;

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super();
        for (E o : objects) {
            super.add(o);
        }
    }

    private E managed(E o) {
        if (store != null && o instanceof RealmModel) {
            return store.manage(o, true);
        }
        return o;
    }

    void addPlain(E o) {
        super.add(o);
    }

    void removeByIdentity(Object o) {
        for (int i = size() - 1; i >= 0; i--) {
            if (get(i) == o) {
                super.remove(i);
            }
        }
    }

    @Override
    public boolean add(E object) {
        return super.add(managed(object));
    }

    @Override
    public void add(int index, E object) {
        super.add(index, managed(object));
    }

    @Override
    public E set(int index, E object) {
        return super.set(index, managed(object));
    }

    @Override
    public boolean addAll(Collection<? extends E> c) {
        for (E o : new ArrayList<E>(c)) {
            add(o);
        }
        return !c.isEmpty();
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        int i = index;
        for (E o : new ArrayList<E>(c)) {
            add(i++, o);
        }
        return !c.isEmpty();
    }

    public boolean isManaged() {
        return store != null;
    }

    public boolean isValid() {
        return true;
    }

    public boolean isLoaded() {
        return true;
    }

    public E first() {
        return RealmResults.firstOf(this);
    }

    public E last() {
        return RealmResults.lastOf(this);
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> where() {
        Class<E> clazz = isEmpty() ? null : (Class<E>) get(0).getClass();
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

    /** Deletes the objects of the list from the Realm; the list is left empty. */
    public boolean deleteAllFromRealm() {
        List<E> all = new ArrayList<E>(this);
        super.clear();
        RealmResults.deleteEach(store, all);
        return !all.isEmpty();
    }

    public void deleteFromRealm(int location) {
        E o = super.remove(location);
        List<E> one = new ArrayList<E>();
        one.add(o);
        RealmResults.deleteEach(store, one);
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

    // ---- the app's names of the members above ----

    /** deleteAllFromRealm */
    public boolean i1I1lIIIlliili1() {
        return deleteAllFromRealm();
    }
}
