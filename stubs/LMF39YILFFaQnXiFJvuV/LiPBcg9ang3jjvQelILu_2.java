// Part of the stand-in for Realm Java (realm-android-library): the [B] copy's name of io.realm.Sort. Every sort of the stand-in takes it, as any enum named so.
package LMF39YILFFaQnXiFJvuV;

public enum LiPBcg9ang3jjvQelILu_2 {
    ASCENDING,
    DESCENDING
}
