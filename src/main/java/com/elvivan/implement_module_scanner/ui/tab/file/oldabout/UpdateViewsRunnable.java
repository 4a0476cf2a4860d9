/*
 * Updates a non-root CopyMoveActivity level on the UI thread after a folder load finishes. The
 * list is hidden when no sub-folders were loaded, and the detached current folder's title goes
 * into the title view. The activity's static accessors give access to its bindings and the loaded
 * list.
 */
package com.elvivan.implement_module_scanner.ui.tab.file.oldabout;

import android.view.View;

import com.elvivan.module.common.databinding.ActivityCopyMoveBinding;
import com.elvivan.module.common.bean.RealmFoldBean;

public class UpdateViewsRunnable implements Runnable {
    public final CopyMoveActivity activity;
    public final RealmFoldBean bean;
    public UpdateViewsRunnable(final CopyMoveActivity activity, final RealmFoldBean bean){
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void run() {
        ((ActivityCopyMoveBinding) CopyMoveActivity.getRootBinding(activity)).recyclerView.setVisibility(CopyMoveActivity.getFolders(activity).size() == 0 ? View.GONE : View.VISIBLE);
        ((ActivityCopyMoveBinding) CopyMoveActivity.getPathBinding(activity)).tvTitle.setText(bean.getTitle());
    }
}
