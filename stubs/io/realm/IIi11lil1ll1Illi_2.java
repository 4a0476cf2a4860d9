// Part of the stand-in for Realm Java (realm-android-library): the app's ([A] copy) name of io.realm.Realm
// as a type, with the names its code calls for Realm's members. Realm implements it.
package io.realm;

import java.io.Closeable;
import java.util.List;

public interface IIi11lil1ll1Illi_2 extends Closeable {

    /** The app's name of Realm.Transaction, with its own name of execute. */
    interface ii11IIIIii_2 extends Realm.Transaction {
        void il11iiIIl1I(IIi11lil1ll1Illi_2 realm);

        @Override
        default void execute(Realm realm) {
            il11iiIIl1I(realm);
        }
    }

    // Realm's own names

    <E extends RealmModel> RealmQuery<E> where(Class<E> clazz);

    <E extends RealmModel> E createObject(Class<E> clazz);

    <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue);

    <E extends RealmModel> E copyToRealm(E object);

    <E extends RealmModel> E copyToRealmOrUpdate(E object);

    void insertOrUpdate(RealmModel object);

    <E extends RealmModel> E copyFromRealm(E object);

    <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects);

    void beginTransaction();

    void commitTransaction();

    void cancelTransaction();

    boolean isInTransaction();

    void executeTransaction(Realm.Transaction transaction);

    RealmAsyncTask executeTransactionAsync(Realm.Transaction transaction);

    RealmAsyncTask executeTransactionAsync(Realm.Transaction transaction, Realm.Transaction.OnSuccess onSuccess);

    RealmAsyncTask executeTransactionAsync(Realm.Transaction transaction, Realm.Transaction.OnError onError);

    RealmAsyncTask executeTransactionAsync(Realm.Transaction transaction, Realm.Transaction.OnSuccess onSuccess,
                                           Realm.Transaction.OnError onError);

    @Override
    void close();

    boolean isClosed();

    // The app's names

    /** where */
    default <E extends RealmModel> RealmQuery<E> lIIi1Ii111(Class<E> clazz) {
        return where(clazz);
    }

    /** createObject with a primary key */
    default <E extends RealmModel> E i1liilIl1IiII(Class<E> clazz, Object primaryKeyValue) {
        return createObject(clazz, primaryKeyValue);
    }

    /** copyFromRealm of a list */
    default <E extends RealmModel> List<E> lIillll1lI11I(Iterable<E> objects) {
        return copyFromRealm(objects);
    }

    /** copyFromRealm of one object */
    default <E extends RealmModel> E lllII1li1iI1lll(E object) {
        return copyFromRealm(object);
    }

    /** copyToRealmOrUpdate */
    default <E extends RealmModel> E Iil1l11lI1lIl1l1(E object) {
        return copyToRealmOrUpdate(object);
    }

    /** copyToRealmOrUpdate (insertOrUpdate) */
    default <E extends RealmModel> E i11Iiil1i1iiIiI(E object) {
        return copyToRealmOrUpdate(object);
    }

    /** executeTransaction */
    default void llillii1iIliliI(Realm.Transaction transaction) {
        executeTransaction(transaction);
    }

    /** isInTransaction */
    default boolean Illli1I1l1l111I() {
        return isInTransaction();
    }

    /** beginTransaction */
    default void llilI1liIiIl() {
        beginTransaction();
    }

    /** commitTransaction */
    default void liiliiliI1ilill1() {
        commitTransaction();
    }

    /** cancelTransaction */
    default void ii11IIIIii() {
        if (isInTransaction()) {
            cancelTransaction();
        }
    }
}
