/*
 * Builds test data in the default Realm: documents whose pages are 8x8 PNG files in the app's
 * files directory, empty folders, a full wipe, and lookup by id. make creates the page files
 * first, then writes the document with copyToRealmOrUpdate. It returns the unmanaged bean it
 * built, so its fields do not follow later changes in the store; find reads the stored state
 * instead. Every id is a random UUID, while page file names come from the title. Two documents
 * with the same title therefore reuse, and overwrite, the same files.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import androidx.test.core.app.ApplicationProvider;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import io.realm.Realm;
import java.io.File;
import java.io.FileOutputStream;
import java.util.UUID;

/** Test data: documents in the app's store whose pages are small PNG files. */
final class Documents {
    private Documents() {
    }

    /**
     * Writes an 8x8 bitmap of one colour as a PNG named name + ".png" and returns that file,
     * replacing any file of the same name.
     */
    static File png(String name, int color) throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        File file = new File(context.getFilesDir(), name + ".png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    static RealmFoldBean make(String title, int pages) throws Exception {
        return make(title, pages, "");
    }

    /**
     * Each page gets its own file, and image and originalImage both point to it. All pages share
     * one timestamp for create and update times.
     */
    static RealmFoldBean make(String title, int pages, String folderId) throws Exception {
        long now = System.currentTimeMillis();
        RealmFoldBean fold = new RealmFoldBean();
        fold.setId(UUID.randomUUID().toString());
        fold.setTitle(title);
        fold.setCreateTime(now);
        fold.setUpdateTime(now);
        fold.setFolderId(folderId);
        for (int i = 0; i < pages; i++) {
            // Spaces in the title become underscores, and pages alternate red and blue. For
            // make("My Doc", 2) this gives My_Doc_0.png (red) and My_Doc_1.png (blue), with titles
            // "My Doc 1" and "My Doc 2".
            File page = png(title.replace(' ', '_') + "_" + i, i % 2 == 0 ? Color.RED : Color.BLUE);
            RealmFileBean file = new RealmFileBean();
            file.setId(UUID.randomUUID().toString());
            file.setTitle(title + " " + (i + 1));
            file.setCreateTime(now);
            file.setUpdateTime(now);
            file.setImage(page.getAbsolutePath());
            file.setOriginalImage(page.getAbsolutePath());
            fold.getImages().add(file);
        }
        // With zero pages no cover image is set.
        if (pages > 0) fold.setCoverImage(fold.getImages().get(0).getImage());
        Realm realm = Realm.getDefaultInstance();
        // copyToRealmOrUpdate replaces a stored object with the same id, but the ids here are new
        // UUIDs, so every call stores a new document.
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(fold));
        return fold;
    }

    static RealmFoldBean folder(String title) {
        long now = System.currentTimeMillis();
        RealmFoldBean fold = new RealmFoldBean();
        fold.setId(UUID.randomUUID().toString());
        fold.setTitle(title);
        fold.setFolder(true);
        fold.setCreateTime(now);
        fold.setUpdateTime(now);
        Realm.getDefaultInstance().executeTransaction(r -> r.copyToRealmOrUpdate(fold));
        return fold;
    }

    static void clear() {
        // deleteAll removes every object of every class in the default Realm, including saved
        // records such as RealmWordBean, not just documents.
        Realm.getDefaultInstance().executeTransaction(r -> r.deleteAll());
    }

    /**
     * Returns the live stored document, or null when no document has that id, for example after a
     * merge that removes its sources.
     */
    static RealmFoldBean find(String id) {
        return Realm.getDefaultInstance().where(RealmFoldBean.class).equalTo("id", id).findFirst();
    }
}
