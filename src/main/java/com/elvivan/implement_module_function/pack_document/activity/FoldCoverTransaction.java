/*
 * Runs inside a Realm transaction on the RealmFoldBean fetched with "id" and the activity's
 * currentId. It sorts that folder's images by updateTime ascending, retitles them by position, and
 * makes the first image the folder cover. It then hands the image list and the folder type back to
 * the activity through static setters.
 */
package com.elvivan.implement_module_function.pack_document.activity;

import io.realm.RealmResults;
import io.realm.Sort;

import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;

import app.document.data.RealmTransactionHelper;

import io.realm.Realm;

import java.util.ArrayList;

public class FoldCoverTransaction implements RealmTransactionHelper.Transaction {
    public final DocumentDetailActivity activity;

    public FoldCoverTransaction(DocumentDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(Realm realm) {
        RealmFoldBean folderBean = realm.lIIi1Ii111(RealmFoldBean.class)
                .IilI1i111IiI("id", activity.currentId)
                .l1lI11I1i1I();
        RealmResults<RealmFileBean> images = folderBean.getImages()
                .sort("updateTime", Sort.ASCENDING);
        // Number the images in update order, starting at 1
        for (int i = 0; i < images.size(); i++) {
            RealmFileBean realmFileBean = images.get(i);
            // Titles follow sort position: the image at index 2, the third oldest, gets "3".
            String title = String.valueOf(i + 1);
            realmFileBean.setTitle(title);
        }
        // An empty folder keeps its previous cover; get(0) would fail on empty results.
        if (!images.isEmpty()) {
            folderBean.setCoverImage(images.get(0).getImage());
        }
        DocumentDetailActivity.setDocumentList(activity, (ArrayList<RealmFileBean>) realm.lIillll1lI11I(images));
        folderBean = realm.lllII1li1iI1lll(folderBean);
        // The share type is read from the folder value that replaced folderBean on the line above.
        DocumentDetailActivity.setShareType(activity, (folderBean.getFolderType()));
    }
}
