package com.elvivan.module.measure.photo_area.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityMeasureResultBinding;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * The result of an area measure: the picture with the polygon drawn ("result_image") and the area
 * ("result", such as "25.00cm²"). AreaPhotoActivity opens it once the measure is saved, the
 * document list from the saved record.
 */
@Route(path = "/measure/AreaPhotoResultActivity")
public class AreaPhotoResultActivity extends BaseBindingActivity<ActivityMeasureResultBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName(getString(R.string.measure_area_result_title));
        getBinding().tvHeight.setText(getIntent().getStringExtra("result"));
        String image = getIntent().getStringExtra("result_image");
        if (image != null) {
            Glide.with(this).load(image).into(getBinding().ivImage);
        }
    }
}
