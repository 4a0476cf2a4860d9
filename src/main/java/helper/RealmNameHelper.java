package helper;

import com.elvivan.module.common.bean.RealmFoldBean;

import io.realm.Realm;

/**
 * Counts the documents whose name repeats a base name, so that a new document can be named
 * "name(n)".
 */
public class RealmNameHelper {

    public interface CallBack {
        /** The number of documents whose field starts with the base name; 0 when it is free. */
        void messageIndex(int index);

        void messageTitle(String title);
    }

    public static void queryRepeatIndex(String field, String name, Realm realm, CallBack callBack) {
        long count = realm.where(RealmFoldBean.class).beginsWith(field, name == null ? "" : name).count();
        callBack.messageIndex((int) count);
    }
}
