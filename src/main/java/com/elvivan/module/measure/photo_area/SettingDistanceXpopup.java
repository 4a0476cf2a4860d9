/*
 * Reads a positive length and a unit label in a CenterPopupView and reports them through
 * SettingDistanceListener. The input views are looked up once in onCreate and captured by the
 * click handlers. Confirm parses and checks the value, then calls i1I1lIIIlliili1() before
 * onDistanceSet, so rejected input leaves the popup as it is.
 */
package com.elvivan.module.measure.photo_area;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;

import com.elvivan.module.measure.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Asks for the real length of the polygon's selected side and its unit. Confirm hands a length
 * above zero and the checked unit to the listener; other text is not taken. Cancel closes it.
 */
public class SettingDistanceXpopup extends CenterPopupView {
    /**
     * May stay null; the handlers then skip only the listener call.
     */
    private SettingDistanceListener listener;

    public SettingDistanceXpopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.xpopup_setting_distance;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText etDistance = findViewById(R.id.et_distance);
        RadioGroup units = findViewById(R.id.rg_unit);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            i1I1lIIIlliili1();
            if (listener != null) {
                listener.onCancel();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            String text = etDistance.getText().toString().trim();
            double value;
            try {
                // Empty or unparsable text becomes 0, so "", "abc" and "-3" all fail the check
                // below, while "2.5" passes as 2.5.
                value = TextUtils.isEmpty(text) ? 0 : Double.parseDouble(text);
            } catch (NumberFormatException e) {
                value = 0;
            }
            if (value <= 0) {
                return;
            }
            // The unit is the checked button's visible text, and this relies on the group having a
            // checked button, since none checked gives an id of -1 and no view to cast.
            String unit = ((RadioButton) findViewById(units.getCheckedRadioButtonId())).getText().toString();
            i1I1lIIIlliili1();
            if (listener != null) {
                listener.onDistanceSet(value, unit);
            }
        });
    }

    public void setListener(SettingDistanceListener listener) {
        this.listener = listener;
    }

    public interface SettingDistanceListener {
        void onDistanceSet(double value, String unit);

        void onCancel();
    }
}
