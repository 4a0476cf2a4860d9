/*
 * A bottom popup with a 0 to 100 opacity slider, two label-mode choices (1 and 2) and a reset,
 * forwarding each user change to a single listener. displayProgress keeps the slider value, so a
 * value set before the popup's views exist is applied in onCreate. Each change is reported under
 * both of the listener's names for it.
 */
package com.elvivan.autocount.dialog;

import android.content.Context;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.elvivan.autocount.R;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * The display settings of a count result: the mask's opacity (a 0..100 slider) and how each
 * counted point is labelled (1 numbered, 2 a plain dot).
 */
public class DisplaySettingWindow extends BottomPopupView {

    /** Both pages listen under their own names; the window calls each. */
    public interface DisplaySettingListener {
        default void onOverlayChanged(int progress) {
        }

        default void onAlphaChanged(int progress) {
        }

        default void onTextModeChanged(int mode) {
        }

        default void onLabelModeChanged(int mode) {
        }

        /** The labels went back to their default (numbered). */
        default void onResume() {
        }
    }

    private DisplaySettingListener listener;
    /**
     * Starting slider value, used by onCreate unless setDisplayProgress changed it first.
     */
    private int displayProgress = 50;

    public DisplaySettingWindow(@NonNull Context context) {
        super(context);
    }

    public void setListener(DisplaySettingListener listener) {
        this.listener = listener;
    }

    /**
     * If the popup's views are not inflated yet, findViewById gives null and the value is only
     * stored for onCreate to apply.
     */
    public void setDisplayProgress(int progress) {
        displayProgress = progress;
        SeekBar seekBar = findViewById(R.id.seek_bar);
        if (seekBar != null) {
            seekBar.setProgress(progress);
        }
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.window_display_setting;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        SeekBar seekBar = findViewById(R.id.seek_bar);
        // The slider's range is fixed at 0 to 100 before the stored progress is applied.
        seekBar.setMax(100);
        seekBar.setProgress(displayProgress);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Programmatic setProgress calls arrive with fromUser false, so setDisplayProgress
                // never echoes back to the listener.
                if (fromUser && listener != null) {
                    displayProgress = progress;
                    listener.onOverlayChanged(progress);
                    listener.onAlphaChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        TextView numbered = findViewById(R.id.tv_numbered);
        TextView plain = findViewById(R.id.tv_plain);
        // Tapping numbered selects mode 1 and tapping plain selects mode 2; each tap reports the
        // mode even if it is already selected.
        numbered.setOnClickListener(v -> setMode(1));
        plain.setOnClickListener(v -> setMode(2));
        findViewById(R.id.tv_reset).setOnClickListener(v -> {
            // Order on reset: the listener first gets mode 1 through both mode callbacks, then
            // onResume.
            setMode(1);
            if (listener != null) {
                listener.onResume();
            }
        });
    }

    private void setMode(int mode) {
        // Only the matching choice is marked selected; a mode other than 1 or 2 would leave both
        // unselected.
        findViewById(R.id.tv_numbered).setSelected(mode == 1);
        findViewById(R.id.tv_plain).setSelected(mode == 2);
        if (listener != null) {
            listener.onTextModeChanged(mode);
            listener.onLabelModeChanged(mode);
        }
    }
}
