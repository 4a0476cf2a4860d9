package com.elvivan.module.common.feedback;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.resource.RouteNavigator;

/**
 * The feedback page: hosts the feedback form (the fragment at /commonex/FeedbackFragment) and hands
 * it this page's extras ("tabType", "ossUrl") as its arguments. Closes when the form can't be
 * had.
 */
@Route(path = "/commonex/FeedbackActivity")
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState != null) {
            return;
        }
        Fragment form;
        try {
            form = RouteNavigator.getFragment(this, "/commonex/FeedbackFragment", getIntent().getExtras());
        } catch (RuntimeException e) {
            form = null;
        }
        if (form == null) {
            finish();
            return;
        }
        getSupportFragmentManager().beginTransaction().replace(container.getId(), form).commit();
    }
}
