/*
 * Shows a bottom sheet with two option buttons and a cancel button. An option click reports 0 for
 * the first button or 1 for the second to the listener, then closes. Cancel only closes. Each
 * option click checks the listener for null, so without one the options just dismiss. onDestroy
 * drops the listener so nothing is reported after teardown.
 */
package com.elvivan.module.common.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.module.common.R;
import com.elvivan.module.common.databinding.XpopupDocumentFoldCopyMoveBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class FoldCopyMoveXPopup extends BottomPopupView {
    public XpopupDocumentFoldCopyMoveBinding binding;
    public Listener listener;

    public FoldCopyMoveXPopup(@NonNull Context context) {
        super(context);
    }

    @Override public int getImplLayoutId() {
        return R.layout.xpopup_document_fold_copy_move;
    }

    @Override public void onCreate() {
        super.onCreate();
        binding = XpopupDocumentFoldCopyMoveBinding.bind(getPopupImplView());
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismiss();
            }
        });
        binding.firstOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (listener != null) {
                    // The callback runs before dismiss(), so the listener is called while the
                    // sheet is still showing.
                    listener.onSelect(0);
                }
                dismiss();
            }
        });
        binding.secondOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (listener != null) {
                    listener.onSelect(1);
                }
                dismiss();
            }
        });
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Prevents a listener set for one use from being called after the popup is destroyed.
        listener = null;
    }

    @Override public int getMaxWidth() {
        return 0;
    }

    @Override public int getMaxHeight() {
        return 0;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        /**
         * type is only ever 0 or 1 here, matching the first and second option buttons.
         */
        void onSelect(int type);
    }
}
