/*
 * The same action sheet for a RealmFoldBean. It shows the title of the fold set through
 * setContentData. Each of three action rows reports code 0, 1 or 2 with the fold's id to the
 * listener and then closes the sheet, while the remaining control only closes it. Callers may pass
 * either a FoldOperationListener or an OperationListener, whose default method forwards each
 * report to onOperation. The listener is cleared when the popup is destroyed.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupDocumentFoldOperationBinding;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.lxj.xpopup.core.BottomPopupView;

public class FoldOperationXPopup extends BottomPopupView {
    public FoldOperationListener listener;
    public XpopupDocumentFoldOperationBinding binding;
    public RealmFoldBean fold;

    public interface FoldOperationListener {
        void onFoldOperation(int which, String id);

    }

    /** The same choice under the name the Documents pages implement. */
    public interface OperationListener extends FoldOperationListener {
        void onOperation(int type, String id);

        @Override
        default void onFoldOperation(int which, String id) {
            onOperation(which, id);
        }
    }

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
        // fold must already be set through setContentData, because it is dereferenced here without
        // a check.
        binding.launchComplete.setText(fold.getTitle());

        binding.resumeFlag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.canSkipSplash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // The null check lets the sheet work without a listener: the tap still
                    // dismisses it.
                    listener.onFoldOperation(0, fold.getId());
                }
                dismiss();

            }
        });
        binding.secondOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFoldOperation(1, fold.getId());
                }
                dismiss();

            }
        });
        binding.finishOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFoldOperation(2, fold.getId());
                }
                dismiss();

            }
        });
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }

    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        listener = null;
    }

    public void setContentData(RealmFoldBean data){
        this.fold = data;
        // binding exists only after onCreate, so an earlier call just stores the fold, and its
        // title is shown during creation.
        if(binding != null){
            binding.launchComplete.setText(data.getTitle());
        }

    }
    public void setListener(FoldOperationListener listener) {
        this.listener = listener;
    }
}
