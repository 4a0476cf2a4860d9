// Stand-in for LFilePicker (com.leon.lfilepickerlibrary), not served here, under the renamed builder
// the other version's Documents tab calls: host fragment, request code, file filter, multiple
// choice, the most files, files mode, start. The picking screen is FilePickerActivity; the chosen
// paths come back to the fragment's onActivityResult as the string list "paths".
package com.leon.lfilepickerlibrary;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public class HklIiuMM3MQQiuv3cge3_2 {
    private Fragment fragment;
    private int requestCode;
    private String[] filter = new String[0];
    private boolean multiple;
    private int maxNum = Integer.MAX_VALUE;

    /** withSupportFragment */
    public HklIiuMM3MQQiuv3cge3_2 yalXeqjCBFv9gJMXlE9M(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    /** withRequestCode */
    public HklIiuMM3MQQiuv3cge3_2 lyaV0Puvaan9jnXBQQHl(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /** withFileFilter: the name endings listed (".pdf", ...) */
    public HklIiuMM3MQQiuv3cge3_2 qQiggPCegLYeBHB3ccYF(String[] filter) {
        this.filter = filter;
        return this;
    }

    /** withMutilyMode */
    public HklIiuMM3MQQiuv3cge3_2 VH3FQnaCQQPVyieciJjL(boolean multiple) {
        this.multiple = multiple;
        return this;
    }

    /** withMaxNum */
    public HklIiuMM3MQQiuv3cge3_2 jqCFIajCMuQjeYe3lcEy(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    /** withChooseMode: files (the only mode this picker offers) */
    public HklIiuMM3MQQiuv3cge3_2 PI03QJLXyveEFu0e3aXu(boolean chooseFiles) {
        return this;
    }

    /** start */
    public void QCCYEen0FluCyuIgV3L3() {
        Intent intent = new Intent(fragment.requireContext(), FilePickerActivity.class)
                .putExtra("filter", filter)
                .putExtra("maxNum", multiple ? maxNum : 1);
        fragment.startActivityForResult(intent, requestCode);
    }
}
