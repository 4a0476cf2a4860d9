// Stand-in for Realm Java's io.realm.Sort (realm-android-library).
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }

    /** Any enum whose constant is named DESCENDING sorts descending. */
    static boolean ascending(Enum<?> order) {
        return order == null || !"DESCENDING".equals(order.name());
    }
}
