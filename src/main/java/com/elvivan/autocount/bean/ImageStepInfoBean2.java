package com.elvivan.autocount.bean;

import com.elvivan.module.common.bean.CountOperationBean;

/**
 * One step of the hand count's undo and redo: a point that was removed (state 0) or added (state 1),
 * and whether it was one of the recognised points (isOld) or one added by hand.
 */
public class ImageStepInfoBean2 {
    public int state;
    public boolean isOld;
    public CountOperationBean postion;
}
