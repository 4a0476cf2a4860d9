package realmhelper;

import com.elvivan.module.common.bean.RealmFoldBean;

import java.util.ArrayList;
import java.util.List;

import io.realm.Realm;

/**
 * Finds the document titles that start with a base title ("Photo", "Photo(2)" ... for "Photo"),
 * so that the caller can pick the first free "(n)".
 */
public class RealmTitleHelper {

    public static void findSimilarTitles(String field, String title, Realm realm, TitleQueryCallback callback) {
        List<String> titles = new ArrayList<>();
        for (RealmFoldBean fold : realm.where(RealmFoldBean.class).beginsWith(field, title == null ? "" : title).findAll()) {
            titles.add(fold.getTitle());
        }
        callback.onTitles(titles);
    }
}
