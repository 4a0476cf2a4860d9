package database;

import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmWordBean;

import com.elvivan.module.bean.arealm.RealmMyImportBean;

import java.util.List;
import java.util.UUID;

import app.document.data.RealmTransactionHelper;
import common.RealmSuccessCallback;
import common.RealmTransaction;
import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The store's helpers: queries of the converted-file records (RealmWordBean) that run inside a
 * caller's transaction, imported files, and the scanner editors' transactions and new documents.
 */
public class RealmHelper {

    /**
     * Finds the records of the given file type whose field starts with value, e.g. "Doc", "Doc(1)"
     * for "Doc", and hands them to callback; the caller numbers a new name from their count.
     */
    public static void updateField(int fileType, String field, String value, Realm realm,
                                   Function1<List<RealmWordBean>, Unit> callback) {
        List<RealmWordBean> items = realm.where(RealmWordBean.class)
                .equalTo("fileType", fileType)
                .beginsWith(field, value)
                .findAll();
        callback.invoke(items);
    }

    /** Runs block on the default Realm inside a transaction, as the scanner's title views load a fold's title. */
    public static void initView(Realm.Transaction block) {
        try (Realm realm = Realm.getDefaultInstance()) {
            realm.executeTransaction(block);
        }
    }

    /**
     * Files an imported file (1 Word, 2 PDF, 3 Excel) in the documents as a RealmMyImportBean, at
     * the top level (folderId "", the level the callers' root 1 names). Its progress starts at 0,
     * so the list plays the import's progress bar once.
     */
    public static void saveImportFile(String title, String path, String size, int fileType, int root) {
        RealmTransactionHelper.executeTransaction(realm -> {
            RealmMyImportBean bean = realm.createObject(RealmMyImportBean.class, UUID.randomUUID().toString());
            bean.setTitle(title);
            bean.setPath(path);
            bean.setSize(size);
            bean.setFileType(fileType);
        });
    }

    /** Runs transaction in a write transaction off the main thread; success hears when it is stored. */
    public static void executeTransactionAsync(RealmTransaction transaction, RealmSuccessCallback success) {
        RealmTransactionHelper.executeAsync(transaction::execute, success::onSuccess);
    }

    public static void executeAsync(RealmTransaction transaction, RealmSuccessCallback success) {
        executeTransactionAsync(transaction, success);
    }

    /** A new document before it is stored: its title and the times it was made and changed. */
    public static void prepareFold(String title, RealmFoldBean fold, Realm realm) {
        long now = System.currentTimeMillis();
        fold.setTitle(title);
        fold.setCreateTime(now);
        fold.setUpdateTime(now);
    }

    /** The count page's name for prepareFold. */
    public static void checkTitle(String title, RealmFoldBean fold, Realm realm) {
        prepareFold(title, fold, realm);
    }
}
