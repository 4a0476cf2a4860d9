package com.elvivan.module.common.util.timer;

/**
 * A CountDownTimer listener with every callback optional: pages override onTick and onFinish, and
 * may follow start, pause, resume and cancel (onStop and onCancel both report a cancel).
 */
public interface CountDownListener extends CountDownTimer.TickListener {

    default void onStart(long millisInFuture) {
    }

    default void onPause(long millisUntilFinished) {
    }

    default void onResume(long millisUntilFinished) {
    }

    default void onStop(long millisUntilFinished) {
        onCancel(millisUntilFinished);
    }

    default void onCancel(long millisUntilFinished) {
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
    default void onResume2(long millisUntilFinished) {
        onResume(millisUntilFinished);
    }

    @Override
    default void onStop2(long millisUntilFinished) {
        onStop(millisUntilFinished);
    }
}
