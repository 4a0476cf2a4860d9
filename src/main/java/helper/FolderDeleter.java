package helper;

import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.common.bean.RealmOutFileBean;
import com.elvivan.module.common.bean.RealmWordBean;

import io.realm.QCCYEen0FluCyuIgV3L3_2;
import io.realm.RealmModel;

/**
 * Deletes a document folder inside the caller's transaction: its fold record and, with
 * withContents, everything filed in it (sub-folders in turn, scans, imports, Word results and
 * outside files).
 */
public final class FolderDeleter {
    private FolderDeleter() {
    }

    public static void deleteFolder(QCCYEen0FluCyuIgV3L3_2 realm, String id, boolean withContents) {
        if (withContents) {
            for (RealmFoldBean child : realm.where(RealmFoldBean.class).equalTo("folderId", id).findAll()) {
                deleteFolder(realm, child.getId(), true);
            }
            deleteIn(realm, RealmMyImportBean.class, id);
            deleteIn(realm, RealmWordBean.class, id);
            deleteIn(realm, RealmOutFileBean.class, id);
        }
        RealmFoldBean fold = realm.where(RealmFoldBean.class).equalTo("id", id).findFirst();
        if (fold != null) {
            fold.deleteFromRealm();
        }
    }

    private static <E extends RealmModel> void deleteIn(QCCYEen0FluCyuIgV3L3_2 realm, Class<E> type, String folderId) {
        realm.where(type).equalTo("folderId", folderId).findAll().deleteAllFromRealm();
    }
}
