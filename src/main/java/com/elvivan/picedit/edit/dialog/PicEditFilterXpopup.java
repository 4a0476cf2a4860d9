/*
 * Shows a bottom popup that edits three image adjustments (contrast, brightness and exposure) with
 * one shared SeekBar. The caller seeds values through setValues and registers a FilterListener.
 * Tapping a mode tab switches which field the SeekBar edits, and refreshViews loads that field
 * into the bar and its label. Each SeekBar change is written into the current mode's field, and
 * all three values are reported together. The close and next-step buttons call i1I1lIIIlliili1
 * first and then notify the listener.
 */
package com.elvivan.picedit.edit.dialog;

import android.content.Context;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.elvivan.picedit.R;
import com.elvivan.picedit.databinding.XpopupPiceditFilterBinding;
import com.lxj.xpopup.core.BottomPopupView;

public class PicEditFilterXpopup extends BottomPopupView implements View.OnClickListener {

    /**
     * Callbacks that carry values always pass all three, not only the one being edited.
     */
    public interface FilterListener {
        void onValuesChanged(int brightness, int contrast, int exposure);
        void onNextStep(int brightness, int contrast, int exposure);
        void onClose();
    }

    public FilterListener listener;
    public XpopupPiceditFilterBinding binding;

    /**
     * These hold whatever setValues or the SeekBar progress gave them; this class does no range
     * check.
     */
    public int brightness;
    public int contrast;
    public int exposure;

    /**
     * Selects which field the shared SeekBar edits, starting on contrast. Any value other than the
     * three MODE_ constants matches no switch case, so nothing is loaded or stored for it.
     */
    public int selectedMode = MODE_CONTRAST;
    public static final int MODE_CONTRAST = 1;
    public static final int MODE_BRIGHTNESS = 2;
    public static final int MODE_EXPOSURE = 3;

    public PicEditFilterXpopup(@NonNull Context context) {
        super(context);
    }

    public void setListener(FilterListener listener) {
        this.listener = listener;
    }

    /**
     * This works before the views exist. refreshViews returns early while binding is null, and
     * lIiIll1I1li calls it again once bound, so the stored values still show.
     */
    public void setValues(int brightness, int contrast, int exposure) {
        this.brightness = brightness;
        this.contrast = contrast;
        this.exposure = exposure;
        refreshViews();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.xpopup_picedit_filter;
    }

    @Override
    public void lIiIll1I1li() {
        super.lIiIll1I1li();
        // binding stays null until this line runs. refreshViews follows at once so that values set
        // earlier appear.
        binding = XpopupPiceditFilterBinding.bind(getPopupImplView());
        refreshViews();

        binding.close.setOnClickListener(this);
        binding.brightness.setOnClickListener(this);
        binding.exposure.setOnClickListener(this);
        binding.contrast.setOnClickListener(this);
        binding.nextStep.setOnClickListener(this);

        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // fromUser is ignored, so setProgress in refreshViews also lands here when it
                // moves the bar. For example, with contrast 40 and brightness 70, tapping the
                // brightness tab moves the bar to 70, and the listener receives (70, 40,
                // exposure).
                switch (selectedMode) {
                    case MODE_CONTRAST: contrast = progress; break;
                    case MODE_BRIGHTNESS: brightness = progress; break;
                    case MODE_EXPOSURE: exposure = progress; break;
                }
                binding.valueText.setText(String.valueOf(progress));

                if (listener != null) {
                    listener.onValuesChanged(brightness, contrast, exposure);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 不需要操作
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 不需要操作
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Close and next step both call i1I1lIIIlliili1 before notifying the listener. Only next
        // step hands back the values.
        if (v.getId() == R.id.close) {
            i1I1lIIIlliili1();
            if (listener != null) {
                listener.onClose();
            }
        }else if (v.getId() == R.id.brightness) {
            selectedMode = MODE_BRIGHTNESS;
            refreshViews();
        } else if (v.getId() == R.id.contrast) {
            selectedMode = MODE_CONTRAST;
            refreshViews();
        } else if (v.getId() == R.id.exposure) {
            selectedMode = MODE_EXPOSURE;
            refreshViews();
        } else if (v.getId() == R.id.next_step) {
            i1I1lIIIlliili1();
            if (listener != null) {
                listener.onNextStep(brightness, contrast, exposure);
            }
        }
    }

    /**
     * For a valid mode, exactly one tab ends up selected, and then that mode's value is loaded
     * into both the label and the bar.
     */
    public final void refreshViews() {
        if (binding == null) {
            return;
        }
        binding.contrast.setSelected(selectedMode == MODE_CONTRAST);
        binding.brightness.setSelected(selectedMode == MODE_BRIGHTNESS);
        binding.exposure.setSelected(selectedMode == MODE_EXPOSURE);

        switch (selectedMode) {
            case MODE_CONTRAST:
                binding.valueText.setText(String.valueOf(contrast));
                binding.seekBar.setProgress(contrast);
                break;
            case MODE_BRIGHTNESS:
                binding.valueText.setText(String.valueOf(brightness));
                binding.seekBar.setProgress(brightness);
                break;
            case MODE_EXPOSURE:
                binding.valueText.setText(String.valueOf(exposure));
                binding.seekBar.setProgress(exposure);
                break;
        }
    }

    /**
     * Both size overrides return 0, and the meaning of that value is left to BottomPopupView.
     */
    @Override
    public int getMaxWidth() {
        return 0;
    }

    @Override
    public int getMaxHeight() {
        return 0;
    }
}
