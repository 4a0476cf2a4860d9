// Stand-in for Realm Java's io.realm.Realm (realm-android-library), whose native core
// (librealm-jni.so) cannot load here. A Realm is a handle on the store of one RealmConfiguration
// (see RealmStore): queries, object creation, copies in and out, deletes and write transactions,
// persisted to the configuration's file at each commit. The app also names this class
// IIi11lil1ll1Illi_2 and QCCYEen0FluCyuIgV3L3_2 (interfaces it implements, with the app's names of
// its members).
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.Closeable;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only a handle on the store for its configuration's file. No method here checks the closed flag
 * or the calling thread, whereas Realm Java throws IllegalStateException when a closed instance is
 * used or an instance is used off the thread that opened it.
 */
public class Realm implements QCCYEen0FluCyuIgV3L3_2, Closeable {

    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final RealmStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = RealmStore.forFile(new File(configuration.getPath()));
    }

    // ---- set-up ----

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The app's files directory: from init, else from the running application. */
    static synchronized File filesDir() {
        if (applicationContext == null) {
            try {
                Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
                if (app instanceof Context) {
                    applicationContext = (Context) app;
                }
            } catch (Throwable ignored) {
                // no running application
            }
        }
        if (applicationContext != null) {
            return applicationContext.getFilesDir();
        }
        return new File(System.getProperty("java.io.tmpdir"), "realm");
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static synchronized RealmConfiguration getDefaultConfiguration() {
        if (defaultConfiguration == null) {
            // When none was set, a configuration is built on demand (default.realm in the files
            // directory), whereas Realm Java's getDefaultInstance throws IllegalStateException
            // until Realm.init has run.
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
        return defaultConfiguration;
    }

    public static Realm getDefaultInstance() {
        return new Realm(getDefaultConfiguration());
    }

    /** The app's name of getDefaultInstance. */
    public static Realm I1Il1Ii1l1() {
        return getDefaultInstance();
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        return new Realm(configuration);
    }

    static List<RealmStore> openStores() {
        return RealmStore.all();
    }

    public RealmConfiguration getConfiguration() {
        return configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public boolean isClosed() {
        return closed;
    }

    public boolean isEmpty() {
        return store.isEmpty();
    }

    /**
     * Does nothing here, while Realm Java moves the instance to the newest committed data.
     */
    public void refresh() {
    }

    // ---- queries ----

    @Override
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<E>(store, clazz, null);
    }

    // ---- writes ----

    @Override
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return store.createObject(clazz, null, false);
    }

    @Override
    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return store.createObject(clazz, primaryKeyValue, true);
    }

    @Override
    public <E extends RealmModel> E copyToRealm(E object) {
        checkNotNull(object);
        // As copyToRealmOrUpdate: a second object with a stored primary key updates that row.
        return store.manage(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) {
            out.add(copyToRealm(o));
        }
        return out;
    }

    @Override
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkNotNull(object);
        return store.manage(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) {
            out.add(copyToRealmOrUpdate(o));
        }
        return out;
    }

    public void insert(RealmModel object) {
        copyToRealm(object);
    }

    public void insert(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) {
            insert(o);
        }
    }

    @Override
    public void insertOrUpdate(RealmModel object) {
        copyToRealmOrUpdate(object);
    }

    public void insertOrUpdate(Collection<? extends RealmModel> objects) {
        for (RealmModel o : objects) {
            insertOrUpdate(o);
        }
    }

    @Override
    public <E extends RealmModel> E copyFromRealm(E object) {
        return copyFromRealm(object, Integer.MAX_VALUE);
    }

    public <E extends RealmModel> E copyFromRealm(E object, int maxDepth) {
        checkNotNull(object);
        return store.detach(object, maxDepth);
    }

    @Override
    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> out = new ArrayList<>();
        for (E o : objects) {
            out.add(copyFromRealm(o));
        }
        return out;
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.removeAll(clazz);
    }

    public void deleteAll() {
        store.clear();
    }

    private static void checkNotNull(Object object) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into or from Realm.");
        }
    }

    // ---- transactions ----

    @Override
    public void beginTransaction() {
        store.beginTransaction();
    }

    @Override
    public void commitTransaction() {
        store.commitTransaction();
    }

    @Override
    public void cancelTransaction() {
        store.cancelTransaction();
    }

    @Override
    public boolean isInTransaction() {
        return store.isInTransaction();
    }

    /** Runs transaction in a write transaction; a failure cancels it and is thrown on. */
    @Override
    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        // Realm Java forbids nested write transactions. Here a call made inside one runs in it,
        // and on failure it calls commitTransaction rather than cancelTransaction, so only the
        // outermost call cancels.
        boolean outer = !isInTransaction();
        beginTransaction();
        try {
            transaction.execute(this);
            commitTransaction();
        } catch (RuntimeException | Error e) {
            if (outer) {
                cancelTransaction();
            } else {
                commitTransaction();
            }
            throw e;
        }
    }

    @Override
    public RealmAsyncTask executeTransactionAsync(Transaction transaction) {
        return executeTransactionAsync(transaction, null, null);
    }

    @Override
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess) {
        return executeTransactionAsync(transaction, onSuccess, null);
    }

    @Override
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnError onError) {
        return executeTransactionAsync(transaction, null, onError);
    }

    /**
     * The transaction runs at once (the store is in memory); onSuccess or onError then runs on the
     * main thread, after the caller's code, as with Realm.
     */
    @Override
    public RealmAsyncTask executeTransactionAsync(Transaction transaction, Transaction.OnSuccess onSuccess,
                                                  Transaction.OnError onError) {
        Throwable failure = null;
        Realm background = new Realm(configuration);
        try {
            background.executeTransaction(transaction);
        } catch (Throwable t) {
            failure = t;
        } finally {
            background.close();
        }
        final Throwable error = failure;
        Runnable callback = () -> {
            if (error == null) {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            } else if (onError != null) {
                onError.onError(error);
            }
        };
        if (onSuccess != null || onError != null) {
            new Handler(Looper.getMainLooper()).post(callback);
        }
        // cancel does nothing and isCancelled always returns false, since the transaction has
        // already run; Realm Java's task can stop a pending transaction.
        return new RealmAsyncTask() {
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
