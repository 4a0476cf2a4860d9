/*
 * For every fold, walks its pages and removes each page's shown picture and its original picture
 * from disk; null or empty paths are skipped.
 */
package storage;

import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;

import java.io.File;
import java.util.List;

/** Deletes the page pictures that documents keep on disk, before their records go. */
public final class FoldFileCleaner {
    private FoldFileCleaner() {
    }

    public static void deleteLocalFiles(List<RealmFoldBean> folds) {
        for (RealmFoldBean fold : folds) {
            for (RealmFileBean page : fold.getImages()) {
                delete(page.getImage());
                delete(page.getOriginalImage());
            }
        }
    }

    private static void delete(String path) {
        if (path != null && !path.isEmpty()) {
            // The delete result is ignored, so a missing file does not stop the loop.
            new File(path).delete();
        }
    }
}
