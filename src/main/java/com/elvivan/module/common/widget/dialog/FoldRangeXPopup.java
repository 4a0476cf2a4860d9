package com.elvivan.module.common.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Sort order of a folder list: 0 created first, 1 created last, 2 changed first, 3 changed last,
 * 4 by name. A choice closes the popup.
 */
public class FoldRangeXPopup extends BottomPopupView {
    public interface RangeListener {
        void onRangeSelected(int rangeType);
    }

    public RangeListener listener;

    public FoldRangeXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_fold_range;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        int[] ids = {R.id.tv_create_asc, R.id.tv_create_desc, R.id.tv_update_asc, R.id.tv_update_desc, R.id.tv_title_asc};
        for (int i = 0; i < ids.length; i++) {
            int rangeType = i;
            findViewById(ids[i]).setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.onRangeSelected(rangeType);
                }
            });
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(RangeListener listener) {
        this.listener = listener;
    }
}
