package com.elvivan.module.common.util.timer;

/**
 * A CountDownTimer listener under the names the pages override: every step has an empty default,
 * and the timer's own step calls (onStart2, onPause2, onResume2, onStop2) reach these.
 */
public interface CountDownListener extends CountDownTimer.TickListener {
    default void onStart(long millisUntilFinished) {
    }

    default void onPause(long millisUntilFinished) {
    }

    default void onResume(long millisUntilFinished) {
    }

    default void onCancel(long millisUntilFinished) {
    }

    @Override
    default void onTick(long millisUntilFinished) {
    }

    @Override
    default void onFinish() {
    }

    @Override
    default void onStart2(long millisUntilFinished) {
        onStart(millisUntilFinished);
    }

    @Override
    default void onPause2(long millisUntilFinished) {
        onPause(millisUntilFinished);
    }

    @Override
    default void onStop2(long millisUntilFinished) {
        onCancel(millisUntilFinished);
    }

    @Override
    default void onResume2(long millisUntilFinished) {
        onResume(millisUntilFinished);
    }
}
