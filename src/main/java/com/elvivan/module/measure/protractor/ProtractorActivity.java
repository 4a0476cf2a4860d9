/*
 * Shows the on-screen protractor and writes each angle that ProtractorView reports into tvValue as
 * whole degrees.
 */
package com.elvivan.module.measure.protractor;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.measure.R;
import com.elvivan.module.measure.databinding.ActivityProtractorBinding;

import me.charity.core.base.activity.BaseBindingActivity;

/**
 * The protractor tile's screen (/measure/ProtractorActivity): the on-screen protractor, whose
 * pointer is dragged round the arc; the angle it makes is shown in degrees.
 */
@Route(path = "/measure/ProtractorActivity")
public class ProtractorActivity extends BaseBindingActivity<ActivityProtractorBinding> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleName(getString(R.string.measure_protractor_title));
        // Only onAngleChanged acts: an angle of 45 shows as "45°" whether userInput is true or
        // false, and tracking start and stop are ignored.
        getBinding().protractorView.setOnProtractorViewChangeListener(new ProtractorView.OnProtractorViewChangeListener() {
            @Override
            public void onStartTracking(ProtractorView view) {
            }

            @Override
            public void onStopTracking(ProtractorView view) {
            }

            @Override
            public void onAngleChanged(ProtractorView view, int angle, boolean userInput) {
                // The angle arrives as an int, so the label never shows fractions; it is formatted
                // as given, with no range check here.
                getBinding().tvValue.setText(angle + "°");
            }
        });
    }
}
