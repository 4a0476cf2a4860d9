// Part of the stand-in for Realm Java (realm-android-library), whose native core (librealm-jni.so)
// cannot load here: the store behind one RealmConfiguration. It keeps the model objects in memory,
// one table (list) per model class, and writes them all to the configuration's file with Java
// serialization at each commit, so what one screen writes the next reads back, across restarts too.
package io.realm;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Keeps every object in memory and rewrites the whole file with Java serialization on each save,
 * where Realm uses its native database; open transactions are counted here, not rejected.
 */
final class RealmStore {

    private static final Map<String, RealmStore> STORES = new HashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new ConcurrentHashMap<>();

    final File file;
    /** Model class name to its rows, in insertion order. */
    private LinkedHashMap<String, ArrayList<Object>> tables = new LinkedHashMap<>();
    /** The rows of all tables, by identity: the "managed" objects. */
    private final Set<Object> managed = Collections.newSetFromMap(new IdentityHashMap<>());
    /** Open write transactions (begun and not yet committed or cancelled). */
    private int transactionDepth;

    private RealmStore(File file) {
        this.file = file;
        load();
    }

    static synchronized RealmStore forFile(File file) {
        String key = file.getAbsolutePath();
        RealmStore store = STORES.get(key);
        if (store == null) {
            store = new RealmStore(file);
            STORES.put(key, store);
        }
        return store;
    }

    static synchronized List<RealmStore> all() {
        return new ArrayList<>(STORES.values());
    }

    // ---- transactions ----

    synchronized void beginTransaction() {
        // In this stub, transactions nest and only the depth counter grows; Realm throws
        // IllegalStateException when a write transaction is already open.
        transactionDepth++;
    }

    synchronized boolean isInTransaction() {
        return transactionDepth > 0;
    }

    synchronized void commitTransaction() {
        // With no open transaction this stub still writes the file and leaves the depth at zero,
        // where Realm throws IllegalStateException.
        save();
        transactionDepth = Math.max(0, transactionDepth - 1);
    }

    /** Drops what the transaction changed by reading the last committed state back from the file. */
    synchronized void cancelTransaction() {
        load();
        transactionDepth = Math.max(0, transactionDepth - 1);
    }

    private void saveIfOutsideTransaction() {
        if (transactionDepth == 0) {
            save();
        }
    }

    // ---- tables ----

    synchronized List<Object> rows(Class<?> clazz) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, ArrayList<Object>> e : tables.entrySet()) {
            for (Object o : e.getValue()) {
                if (clazz.isInstance(o)) {
                    out.add(o);
                }
            }
        }
        return out;
    }

    synchronized boolean isManaged(Object o) {
        return o != null && managed.contains(o);
    }

    synchronized boolean isEmpty() {
        return managed.isEmpty();
    }

    private void add(Object o) {
        tables.computeIfAbsent(o.getClass().getName(), k -> new ArrayList<>()).add(o);
        managed.add(o);
    }

    /** Removes a row from its table and from every list field of the other rows, as Realm does. */
    synchronized void remove(Object o) {
        // Deleting outside a transaction is allowed and saved at once in this stub, where Realm
        // throws IllegalStateException.
        if (o == null || !managed.remove(o)) {
            return;
        }
        List<Object> table = tables.get(o.getClass().getName());
        if (table != null) {
            for (int i = table.size() - 1; i >= 0; i--) {
                if (table.get(i) == o) {
                    table.remove(i);
                }
            }
        }
        for (Object row : managed) {
            for (Field f : fields(row.getClass())) {
                Object v = read(f, row);
                if (v instanceof RealmList) {
                    ((RealmList<?>) v).removeByIdentity(o);
                } else if (v == o) {
                    write(f, row, null);
                }
            }
        }
        saveIfOutsideTransaction();
    }

    synchronized void removeAll(Class<?> clazz) {
        for (Object o : rows(clazz)) {
            remove(o);
        }
    }

    synchronized void clear() {
        tables.clear();
        managed.clear();
        saveIfOutsideTransaction();
    }

    // ---- objects in and out ----

    synchronized <E> E createObject(Class<E> clazz, Object primaryKey, boolean hasKey) {
        // Outside a write transaction this stub creates the object and saves the file at once,
        // where Realm throws IllegalStateException.
        E o = newInstance(clazz);
        // Without a key, a class that has a primary key is still created in this stub, its key
        // left at the field's default; Realm throws RealmException and asks for the key.
        if (hasKey) {
            Field pk = primaryKeyField(clazz);
            if (pk == null) {
                throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined");
            }
            // A duplicate key gives IllegalArgumentException in this stub; Realm throws
            // RealmPrimaryKeyConstraintException.
            if (primaryKey != null && find(clazz, pk, primaryKey) != null) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKey);
            }
            write(pk, o, convert(primaryKey, pk.getType()));
        }
        attachLists(o);
        add(o);
        saveIfOutsideTransaction();
        return o;
    }

    /**
     * Makes object (and the objects it links to) managed: an object already stored is returned as
     * it is; with update set, a stored object with the same primary key takes the values over;
     * otherwise a copy is stored and returned.
     */
    @SuppressWarnings("unchecked")
    synchronized <E> E manage(E object, boolean update) {
        E out = (E) manage(object, update, new IdentityHashMap<>());
        saveIfOutsideTransaction();
        return out;
    }

    private Object manage(Object source, boolean update, IdentityHashMap<Object, Object> seen) {
        if (source == null || managed.contains(source)) {
            return source;
        }
        Object done = seen.get(source);
        if (done != null) {
            return done;
        }
        Class<?> clazz = source.getClass();
        Object target = null;
        Field pk = primaryKeyField(clazz);
        // Without update, an object whose primary key is already stored is added as a second row
        // in this stub, where Realm's copyToRealm throws RealmPrimaryKeyConstraintException.
        if (update && pk != null) {
            target = find(clazz, pk, read(pk, source));
        }
        boolean isNew = target == null;
        if (isNew) {
            target = newInstance(clazz);
        }
        seen.put(source, target);
        for (Field f : fields(clazz)) {
            Object v = read(f, source);
            if (v instanceof RealmModel) {
                v = manage(v, update, seen);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) v) {
                    list.addPlain(item instanceof RealmModel ? manage(item, update, seen) : item);
                }
                list.store = this;
                v = list;
            }
            write(f, target, v);
        }
        attachLists(target);
        if (isNew) {
            add(target);
        }
        return target;
    }

    /** An unmanaged deep copy, down to maxDepth levels of links. */
    @SuppressWarnings("unchecked")
    synchronized <E> E detach(E object, int maxDepth) {
        return (E) detach(object, 0, maxDepth, new IdentityHashMap<>());
    }

    private Object detach(Object source, int depth, int maxDepth, IdentityHashMap<Object, Object> seen) {
        if (source == null || depth > maxDepth) {
            return null;
        }
        Object done = seen.get(source);
        if (done != null) {
            return done;
        }
        Object target = newInstance(source.getClass());
        seen.put(source, target);
        for (Field f : fields(source.getClass())) {
            Object v = read(f, source);
            if (v instanceof RealmModel) {
                v = detach(v, depth + 1, maxDepth, seen);
            } else if (v instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                if (depth < maxDepth) {
                    for (Object item : (RealmList<?>) v) {
                        list.addPlain(item instanceof RealmModel ? detach(item, depth + 1, maxDepth, seen) : item);
                    }
                }
                v = list;
            }
            write(f, target, v);
        }
        return target;
    }

    private Object find(Class<?> clazz, Field pk, Object key) {
        if (key == null) {
            return null;
        }
        List<Object> table = tables.get(clazz.getName());
        if (table == null) {
            return null;
        }
        for (Object row : table) {
            if (RealmQuery.sameValue(read(pk, row), key, true)) {
                return row;
            }
        }
        return null;
    }

    /** Marks the list fields of a stored object as belonging to this store, so that what is added to them is stored too. */
    private void attachLists(Object o) {
        for (Field f : fields(o.getClass())) {
            Object v = read(f, o);
            if (v instanceof RealmList) {
                ((RealmList<?>) v).store = this;
            } else if (v == null && f.getType() == RealmList.class) {
                RealmList<Object> list = new RealmList<>();
                list.store = this;
                write(f, o, list);
            }
        }
    }

    // ---- reflection ----

    static List<Field> fields(Class<?> clazz) {
        List<Field> cached = FIELDS.get(clazz);
        if (cached != null) {
            return cached;
        }
        List<Field> out = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isAnnotationPresent(Ignore.class)
                        || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                out.add(f);
            }
        }
        FIELDS.put(clazz, out);
        return out;
    }

    static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    static Field primaryKeyField(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field f, Object o) {
        try {
            return f.get(o);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void write(Field f, Object o, Object v) {
        try {
            if (v == null && f.getType().isPrimitive()) {
                return;
            }
            f.set(o, v);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object convert(Object v, Class<?> type) {
        if (v instanceof Number) {
            Number n = (Number) v;
            if (type == long.class || type == Long.class) return n.longValue();
            if (type == int.class || type == Integer.class) return n.intValue();
            if (type == short.class || type == Short.class) return n.shortValue();
            if (type == byte.class || type == Byte.class) return n.byteValue();
        }
        return v;
    }

    static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    // ---- the file ----

    @SuppressWarnings("unchecked")
    private synchronized void load() {
        tables = new LinkedHashMap<>();
        managed.clear();
        if (!file.isFile()) {
            return;
        }
        // Any failure to read the file, a changed model class included, quietly starts from empty
        // tables in this stub, where Realm throws RealmMigrationNeededException for a changed
        // schema.
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)))) {
            tables = (LinkedHashMap<String, ArrayList<Object>>) in.readObject();
        } catch (Exception e) {
            // A file written by an older set of model classes: start again empty.
            tables = new LinkedHashMap<>();
        }
        for (ArrayList<Object> rows : tables.values()) {
            managed.addAll(rows);
        }
        for (Object o : managed) {
            attachLists(o);
        }
    }

    synchronized void save() {
        File dir = file.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
            return;
        }
        File tmp = new File(file.getPath() + ".tmp");
        try (ObjectOutputStream out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)))) {
            out.writeObject(tables);
        } catch (Exception e) {
            tmp.delete();
            throw new io.realm.exceptions.RealmException("Could not write " + file, e);
        }
        if (!tmp.renameTo(file)) {
            file.delete();
            tmp.renameTo(file);
        }
    }

}
