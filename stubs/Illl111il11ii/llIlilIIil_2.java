// Part of the stand-in for Realm Java (realm-android-library): the app's ([A] copy) name of io.realm.Sort. Every sort of the stand-in takes it, as any enum named so.
package Illl111il11ii;

public enum llIlilIIil_2 {
    ASCENDING,
    DESCENDING
}
