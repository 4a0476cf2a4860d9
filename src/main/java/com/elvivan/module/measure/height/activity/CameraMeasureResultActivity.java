package com.elvivan.module.measure.height.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elvivan.module.common.bean.RealmFileBean;
import com.elvivan.module.common.bean.RealmFoldBean;
import com.elvivan.module.measure.databinding.ActivityMeasureResultBinding;

import io.realm.Realm;
import me.charity.core.base.activity.BaseBindingActivity;

/**
 * The result of a height measure: the photo and the height. CameraMeasureHeightActivity opens it
 * with "imagePath" and "foldId" once the fold is written; the document list opens it with
 * "height" too. The height and its unit are the ones stored in the fold's first file (contentStr,
 * contentStr2); the "height" extra stands in, in centimetres, where the fold holds none.
 */
@Route(path = "/measure/CameraMeasureResultActivity")
public class CameraMeasureResultActivity extends BaseBindingActivity<ActivityMeasureResultBinding> {

    public String imagePath;
    public String foldId;
    public double height;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePath = getIntent().getStringExtra("imagePath");
        foldId = getIntent().getStringExtra("foldId");
        height = getIntent().getDoubleExtra("height", 0);
        showResult();
    }

    private void showResult() {
        String title = null;
        String value = null;
        String unit = null;
        if (!TextUtils.isEmpty(foldId)) {
            Realm realm = Realm.getDefaultInstance();
            RealmFoldBean fold = realm.where(RealmFoldBean.class)
                    .equalTo("id", foldId).findFirst();
            if (fold != null) {
                title = fold.getTitle();
                if (fold.getImages() != null && !fold.getImages().isEmpty()) {
                    RealmFileBean file = fold.getImages().get(0);
                    value = file.getContentStr();
                    unit = file.getContentStr2();
                    if (TextUtils.isEmpty(imagePath)) {
                        imagePath = file.getOriginalImage();
                    }
                }
            }
            realm.close();
        }
        if (TextUtils.isEmpty(value)) {
            value = String.valueOf((int) height);
            unit = "cm";
        }
        setTitleName(TextUtils.isEmpty(title) ? "高度测量" : title);
        getBinding().tvHeight.setText(value);
        getBinding().tvUnit.setText(unit);
        if (!TextUtils.isEmpty(imagePath)) {
            Glide.with(this).load(imagePath).into(getBinding().ivImage);
        }
    }
}
