package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Sort order of the Documents tab: 0 changed last first, 1 changed first first, 2 created last
 * first, 3 created first first, 4 name ascending, 5 name descending. A choice closes the popup.
 */
public class FoldRangeNewXPopup extends BottomPopupView {
    public interface OnSortListener {
        void onSortSelected(int type);
    }

    public OnSortListener listener;

    public FoldRangeNewXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_fold_range_new;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int[] ids = {R.id.tv_update_desc, R.id.tv_update_asc, R.id.tv_create_desc, R.id.tv_create_asc, R.id.tv_title_asc, R.id.tv_title_desc};
        for (int i = 0; i < ids.length; i++) {
            int type = i;
            findViewById(ids[i]).setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onSortSelected(type);
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(OnSortListener listener) {
        this.listener = listener;
    }
}
