/*
 * Adapts a result callback that takes an Integer code and an Intent: a successful result makes the
 * held activity select the page at the stored index, and the Intent is never read.
 */
package com.elvivan.picedit.edit;

import com.elvivan.implement_module_scanner.ui.function.document.mutify.PicEditMutipleNewActivity;

import callback.ResultCallback;

import android.content.Intent;

public class PicEditMutipleNewActivity$ActivityResultOkCallback implements ResultCallback<Integer, Intent> {
    public final PicEditMutipleNewActivity activity;
    public final int index;
    
    // 构造函数接收原始activity和index
    public PicEditMutipleNewActivity$ActivityResultOkCallback(PicEditMutipleNewActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    
    @Override
    public void invoke(Integer resultCode, Intent data) {
        // -1 is the value of Activity.RESULT_OK, so cancelled or failed results return without
        // changing the page.
        if (resultCode != -1) return;
        
        // 调用原始activity的静态方法，传递activity和index
        PicEditMutipleNewActivity.selectPageStatic(activity, index);
    }
}
