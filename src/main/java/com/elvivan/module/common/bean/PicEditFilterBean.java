package com.elvivan.module.common.bean;

import java.io.Serializable;

/**
 * The filter of one page: type (the filter chosen) and the brightness, contrast and exposure
 * adjustments, with the same types as RealmFileBean keeps them. isChangeFilter marks a page whose
 * filter changed since it was last drawn.
 */
public class PicEditFilterBean implements Serializable {

    private static final long serialVersionUID = 1L;

    public int type;
    public float brightness;
    public float contrast;
    public float exposure;
    public boolean isChangeFilter;
    /** Whether this filter is the chosen one in the filter popup's list. */
    public transient boolean isSelected;
}
