/*
 * A bottom sheet on the same layout as the file import popup; onCreate relabels its two rows for
 * pictures and wires each to report its index.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Where the Documents tab imports pictures from: 0 WeChat, 1 the album. A choice closes the popup.
 */
public class ImportImageXPopup extends BottomPopupView {
    public interface OnSelectListener {
        void onSelect(int type);
    }

    public OnSelectListener listener;

    public ImportImageXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_import_source;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_from_wx)).setText("从微信导入图片");
        ((TextView) findViewById(R.id.tv_from_local)).setText("从相册导入图片");
        // The array position is the reported type, so the WeChat row sends 0 and the album row
        // sends 1.
        int[] ids = {R.id.tv_from_wx, R.id.tv_from_local};
        for (int i = 0; i < ids.length; i++) {
            int type = i;
            findViewById(ids[i]).setOnClickListener(v -> {
                // Dismissing comes first; a null listener leaves the tap as a plain close.
                dismiss();
                if (listener != null) {
                    listener.onSelect(type);
                }
            });
        }
        // Cancel only closes; the listener hears nothing.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    public void setListener(OnSelectListener listener) {
        this.listener = listener;
    }
}
