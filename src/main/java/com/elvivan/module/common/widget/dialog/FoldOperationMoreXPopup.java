package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * More actions on the selected documents: 0 save to album, 1 open, 2 rename. With several
 * selected (multi UI) only saving is offered.
 */
public class FoldOperationMoreXPopup extends BottomPopupView {
    public interface OnOperationListener {
        void onSelect(int position);
    }

    public OnOperationListener listener;
    public boolean multi;

    public FoldOperationMoreXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_fold_operation_more;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int[] ids = {R.id.tv_save_album, R.id.tv_open_detail, R.id.tv_rename};
        for (int i = 0; i < ids.length; i++) {
            int position = i;
            findViewById(ids[i]).setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSelect(position);
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        applyMultiUI();
    }

    private void applyMultiUI() {
        View open = findViewById(R.id.tv_open_detail);
        if (open == null) {
            return;
        }
        open.setVisibility(multi ? View.GONE : View.VISIBLE);
        findViewById(R.id.tv_rename).setVisibility(multi ? View.GONE : View.VISIBLE);
    }

    public void setMultiUI(boolean multi) {
        this.multi = multi;
        applyMultiUI();
    }

    public void setListener(OnOperationListener listener) {
        this.listener = listener;
    }
}
