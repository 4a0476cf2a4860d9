// Part of the stand-in for Realm Java (realm-android-library): the [B] copy's name of io.realm.RealmResults as a type; io.realm.RealmResults implements it.
package LMF39YILFFaQnXiFJvuV;

import java.util.List;

public interface JjgJyQBaCyLQViMcqaEu_2<E> extends List<E> {
    boolean deleteAllFromRealm();

    /** deleteAllFromRealm */
    boolean eHaXvLQB99qqHv9uFjlX();
}
