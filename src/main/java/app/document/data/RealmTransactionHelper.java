/*
 * Runs Realm writes on the default instance through one Transaction callback, with asynchronous,
 * blocking and looper-posted variants. Every asynchronous entry point ends in the three-argument
 * executeAsync, which opens a Realm and closes it in whichever callback Realm reports. The
 * blocking paths open their own default instance and close it in finally. executeSync also counts
 * nested use through the singleton's shared refCount, using acquire and release.
 */
package app.document.data;

import io.realm.Realm;

public class RealmTransactionHelper {

    /**
     * Receives whichever Realm instance the calling helper supplies for the length of the call.
     */
    public interface Transaction {
        void execute(Realm realm);
    }

    public interface SuccessCallback { void onSuccess(); }
    public interface ErrorCallback { void onError(Throwable error); }

    /**
     * Listeners are optional, and a null one is skipped, so every overload may pass null for
     * either callback.
     */
    public static void notifySuccess(SuccessCallback l) { if (l != null) l.onSuccess(); }
    public static void notifyError(ErrorCallback l, Throwable e) { if (l != null) l.onError(e); }

    /**
     * A null transaction does nothing, so executeAsync and executeTransaction still complete an
     * empty write and report success instead of throwing.
     */
    public static void runTransaction(Transaction transaction, Realm realm) {
        if (transaction != null) {
            transaction.execute(realm);
        }
    }

    // ===== 异步事务 =====
    public static synchronized void executeAsync(Transaction transaction,
                                                 SuccessCallback success,
                                                 ErrorCallback error) {
        // Both callbacks capture this instance and close it, so the reference is released on
        // success and on error. The synchronized modifier only serialises starting the
        // transaction, not running it.
        Realm asyncRealm = Realm.getDefaultInstance();
        asyncRealm.executeTransactionAsync(
                realm -> runTransaction(transaction, realm),
                () -> { asyncRealm.close(); notifySuccess(success); },
                e -> { asyncRealm.close(); notifyError(error, e); }
        );
    }

    // 重载，方便不需要回调的场景
    public static void executeAsync(Transaction transaction, SuccessCallback success) {
        executeAsync(transaction, success, null);
    }

    public static void executeAsync(Transaction transaction) {
        executeAsync(transaction, null, null);
    }

    /**
     * 同步事务方法，出现异常时返回 false
     */
    public static synchronized boolean executeSync(Transaction transaction) {
        // getRealm opens a new default-instance reference on every call, and the finally below
        // closes it whichever branch returns.
        Realm realm = getInstance().getRealm();
        if(realm.Illli1I1l1l111I()) realm.liiliiliI1ilill1();
        // Only the first holder, at count 0, opens the long-lived reference. Nested executeSync
        // calls on one thread raise the count to 1 and then 2, and the outer release, bringing it
        // back to 0, closes that reference.
        getInstance().acquire();

        try {
            // release runs only when the block returns normally; a throw skips it, and the catch
            // unwinds the count instead.
            transaction.execute(realm);
            getInstance().release();
            return true;
        } catch (Exception e) {
            e.printStackTrace();

            if(!realm.isClosed())
            {
                realm.ii11IIIIii();

                // As release does, without the commit: the last holder's reference closes too.
                if(--getInstance().refCount <= 0) {
                    getInstance().refCount = 0;
                    realm.close();
                }
            }

            return false;
        } finally {
            realm.close();
        }
    }

    /**
     * Opens its own reference and leaves refCount untouched. A RuntimeException from the block is
     * rethrown after ii11IIIIii; checked exceptions cannot occur because Transaction.execute
     * declares none.
     */
    public static synchronized void update(Transaction transaction) {
        Realm realm = Realm.getDefaultInstance();
        try {
            if(realm.Illli1I1l1l111I()) realm.liiliiliI1ilill1();
            realm.llilI1liIiIl();
            try {
                transaction.execute(realm);
            } catch (RuntimeException e) {
                realm.ii11IIIIii();
                throw e;
            }
            realm.liiliiliI1ilill1();
        } finally {
            realm.close();
        }
    }

    public RealmTransactionHelper() {
    }

    /**
     * The JVM creates INSTANCE when this class is first initialised, which happens on the first
     * getInstance call.
     */
    public static class InstanceHolder {
        public static final RealmTransactionHelper INSTANCE = new RealmTransactionHelper();
    }

    public static RealmTransactionHelper getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Counts acquire calls not yet balanced by release or by the failure path of executeSync; 0
     * means no long-lived reference is open.
     */
    public int refCount = 0;

    /**
     * Returns a new reference on every call, and the caller must close it.
     */
    public Realm getRealm() {
        return Realm.getDefaultInstance();
    }

    public synchronized void release() {
        // This temporary reference is separate from the counted one and is closed at the end
        // whatever the count is.
        Realm realm = Realm.getDefaultInstance();
        refCount--;
        realm.liiliiliI1ilill1();
        if( refCount <= 0){

            // Closes the reference the first acquire opened; the count resets to 0 so it never
            // stays negative.
            realm.close();
            refCount = 0;
        }
        realm.close();
    }

    public synchronized void acquire()  {
        if (refCount == 0)
        {
            // This reference stays open until the last release closes it.
            Realm realm = Realm.getDefaultInstance();
            if(realm.Illli1I1l1l111I()) realm.liiliiliI1ilill1();
            realm.llilI1liIiIl();

            refCount = 0;
        }

        refCount++;
    }

    // ===== 同步事务（带回调） =====
    // Runs the transaction at once on the default Realm; success is called after the commit (posted
    // to the caller's looper, as Realm's transactions report, so a caller that sets up what its
    // callback uses after starting the transaction has done so), and a failing transaction is
    // rolled back and not reported.

    public static void executeTransaction(Transaction transaction) {
        executeTransaction(transaction, null);
    }

    /**
     * Realm is closed before success fires. myLooper is null on threads without a Looper, so
     * success then runs inline before this method returns.
     */
    public static void executeTransaction(Transaction transaction, SuccessCallback success) {
        Realm realm = Realm.getDefaultInstance();
        try {
            realm.executeTransaction(r -> runTransaction(transaction, r));
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            realm.close();
        }
        android.os.Looper looper = android.os.Looper.myLooper();
        if (success != null && looper != null) {
            new android.os.Handler(looper).post(() -> notifySuccess(success));
        } else {
            notifySuccess(success);
        }
    }

    /**
     * Same path as executeTransaction: commit first, then notify.
     */
    public static void executeTransactionWithCallback(Transaction transaction, SuccessCallback success) {
        executeTransaction(transaction, success);
    }

    // ===== 异步事务（别名） =====

    public static void executeTransactionAsync(Transaction transaction) {
        executeAsync(transaction, null, null);
    }

    public static void executeTransactionAsync(Transaction transaction, SuccessCallback success) {
        executeAsync(transaction, success, null);
    }

    public static void execute(Transaction transaction, SuccessCallback success) {
        executeAsync(transaction, success, null);
    }

    public static void execute(Transaction transaction, SuccessCallback success, ErrorCallback error) {
        executeAsync(transaction, success, error);
    }

    /**
     * A read-only transaction: the block queries, then success or error runs on the main thread.
     */
    public static void executeQuery(Transaction transaction, SuccessCallback success, ErrorCallback error) {
        // Delegates to executeAsync, so the block runs inside executeTransactionAsync exactly like
        // a write.
        executeAsync(transaction, success, error);
    }

}
