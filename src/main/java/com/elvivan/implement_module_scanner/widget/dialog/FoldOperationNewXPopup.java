/*
 * Bottom sheet of actions on one document. It shows the document's title and reports which of
 * three action rows was tapped, as code 0, 1 or 2, together with the document id. Each action row
 * notifies the listener if one is set and then closes the sheet, while a fourth control only
 * closes it. setContentData must supply the document before the sheet is created, because creation
 * reads its title directly.
 */
package com.elvivan.implement_module_scanner.widget.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.elvivan.implement_module_scanner.R;
import com.elvivan.implement_module_scanner.databinding.XpopupDocumentFoldOperationBinding;
import com.elvivan.module.bean.DocumentNewBean;
import com.lxj.xpopup.core.BottomPopupView;

public class FoldOperationNewXPopup extends BottomPopupView {
    public NewFoldOperationListener listener;
    public XpopupDocumentFoldOperationBinding binding;
    public DocumentNewBean document;

    public interface NewFoldOperationListener {
        void onFoldOperation(int which, String id);

    }

    public FoldOperationNewXPopup(@NonNull Context context) {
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
        // Requires setContentData to have been called before the popup is created, since document
        // is read without a check.
        binding.launchComplete.setText(document.getTitle());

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
                    // canSkipSplash maps to 0, secondOperation to 1 and finishOnBack to 2. Callers
                    // tell the actions apart only by these numbers.
                    listener.onFoldOperation(0, document.getId());
                }
                dismiss();

            }
        });
        binding.secondOperation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFoldOperation(1, document.getId());
                }
                dismiss();

            }
        });
        binding.finishOnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFoldOperation(2, document.getId());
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

        // Drops the caller's listener reference once the popup is destroyed.
        listener = null;
    }

    public void setContentData(DocumentNewBean data){
        this.document = data;
        // Before onCreate the binding is still null, so only the field is stored and onCreate
        // shows the title later. After creation, the title view is updated in place.
        if(binding != null){
            binding.launchComplete.setText(data.getTitle());
        }

    }
    public void setListener(NewFoldOperationListener listener) {
        this.listener = listener;
    }
}
