// Part of the stand-in for Realm Java (realm-android-library): the name of io.realm.Realm as a type in
// the app's other ([B]) copy, with the names that copy calls for Realm's members. Realm implements it.
package io.realm;

import java.util.List;

public interface QCCYEen0FluCyuIgV3L3_2 extends IIi11lil1ll1Illi_2 {

    /** where */
    default <E extends RealmModel> RealmQuery<E> L3yLiXHjkcXFuMcckyag(Class<E> clazz) {
        return where(clazz);
    }

    /** createObject with a primary key */
    default <E extends RealmModel> E HueB3LVkMlicvv3niqXj(Class<E> clazz, Object primaryKeyValue) {
        return createObject(clazz, primaryKeyValue);
    }

    /** copyFromRealm of a list */
    default <E extends RealmModel> List<E> Yvn39ECnQgMulVcLe93c(Iterable<E> objects) {
        return copyFromRealm(objects);
    }

    /** copyFromRealm of one object */
    default <E extends RealmModel> E ylVnnjuelPcJ9yFg09cn(E object) {
        return copyFromRealm(object);
    }

    /** copyToRealmOrUpdate */
    default <E extends RealmModel> E Bekj9XYgkuHuViBIL3V3(E object) {
        return copyToRealmOrUpdate(object);
    }

    /** copyToRealm */
    default <E extends RealmModel> E YBI3kjXiPeeY0CHeVPqc(E object) {
        return copyToRealm(object);
    }

    /** executeTransactionAsync */
    default RealmAsyncTask euJF3EYE3IVMl0C90uE0(Realm.Transaction transaction) {
        return executeTransactionAsync(transaction);
    }
}
