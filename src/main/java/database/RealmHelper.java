package database;

import com.elvivan.module.common.bean.RealmWordBean;

import java.util.List;

import io.realm.Realm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Queries of the converted-file records (RealmWordBean) that run inside a caller's transaction.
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
        Realm.getDefaultInstance().executeTransaction(block);
    }
}
