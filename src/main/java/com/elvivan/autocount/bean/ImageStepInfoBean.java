package com.elvivan.autocount.bean;

import android.graphics.RectF;

/**
 * One step of the count result's undo and redo: a box that was removed (state 0) or added
 * (state 1), and whether it was one of the recognised boxes (isOld) or one added by hand.
 */
public class ImageStepInfoBean {
    public int state;
    public boolean isOld;
    public RectF postion;
}
