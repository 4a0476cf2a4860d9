package com.elvivan.module.common.widget.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.databinding.XpopupDocumentFoldOperationBinding;
import com.elvivan.module.common.R;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Actions on one folder, shown under its title: 0 copy or move, 1 rename, 2 delete. The listener
 * gets the action and the folder id; any choice closes the popup.
 */
public class FoldOperationXPopup extends BottomPopupView {
    public interface OperationListener {
        void onOperation(int type, String id);
    }

    public OperationListener listener;
    public XpopupDocumentFoldOperationBinding binding;
    public RealmFoldBean fold;

    public FoldOperationXPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_document_fold_operation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding = XpopupDocumentFoldOperationBinding.bind(getPopupImplView());
        binding.resumeFlag.setOnClickListener(v -> dismiss());
        binding.canSkipSplash.setOnClickListener(v -> choose(0));
        binding.secondOperation.setOnClickListener(v -> choose(1));
        binding.finishOnBack.setOnClickListener(v -> choose(2));
        showTitle();
    }

    private void choose(int type) {
        dismiss();
        if (listener != null && fold != null) {
            listener.onOperation(type, fold.getId());
        }
    }

    private void showTitle() {
        if (binding != null && fold != null) {
            binding.launchComplete.setText(fold.getTitle());
        }
    }

    public void setContentData(RealmFoldBean data) {
        this.fold = data;
        showTitle();
    }

    public void setListener(OperationListener listener) {
        this.listener = listener;
    }
}
