package com.elvivan.module.measure.ruler;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityRulerBinding;

import java.util.Locale;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * The ruler tile's screen (/measure/RulerActivity): the on-screen ruler, whose cursor is dragged
 * along the ticks; the length from the first tick to the cursor is shown in centimetres.
 */
@Route(path = "/measure/RulerActivity")
public class RulerActivity extends BaseBindingActivity<ActivityRulerBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName(getString(R.string.measure_ruler_title));
        getBinding().rulerView.setmOnChangeValueListener(value ->
                getBinding().tvValue.setText(String.format(Locale.US, "%.1fcm", value)));
    }
}
