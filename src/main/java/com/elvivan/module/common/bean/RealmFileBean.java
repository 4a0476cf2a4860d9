/*
 * Holds one page's persisted fields behind getters and setters that store and return values
 * unchanged, with no checks, so null and empty strings pass through as given. Realm persists every
 * non-static field here, including the list flags itemType and isSelected, because none carries
 * @Ignore. Once Realm manages the object, each setter call must run inside a write transaction or
 * Realm throws. An unmanaged instance can be filled freely and then copied in. A RealmFoldBean
 * holds its pages as a RealmList of these objects.
 */
package com.elvivan.module.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One page (image) of a document, stored in Realm, with the edit settings it was saved with.
 */
public class RealmFileBean extends RealmObject implements MultiItemEntity {

    private static final long serialVersionUID = 1L;

    /**
     * Realm keeps id unique among RealmFileBean objects. copyToRealm with an id already stored
     * throws, while copyToRealmOrUpdate overwrites the stored page. Nothing here assigns id, so it
     * stays null until setId is called.
     */
    @PrimaryKey
    private String id;
    private String title;
    /**
     * Both timestamps take System.currentTimeMillis() when the object is constructed, so a new
     * page gets its creation moment without a setter. updateTime changes only through
     * setUpdateTime, never on its own when other fields change.
     */
    private long createTime = System.currentTimeMillis();
    private long updateTime = System.currentTimeMillis();
    private String image;
    private String originalImage;
    private String contentStr;
    private String contentStr2;
    // The count marks and the crop corners as JSON arrays; none is "", which the count pages read
    // as no marks and the page editors as no corners (the whole picture).
    private String countPoints = "";
    private String newPoints = "";
    private String rectPoints = "";
    private String locationPoints = "";
    private String newRecognizeText;
    private int type;
    private int rotateDirection;
    /**
     * scale starts at 1.0f rather than the float default 0, so a page whose scale was never set is
     * saved with 1.0f. The adjustments below start at 0.
     */
    private float scale = 1.0f;
    /**
     * These have the same names and float types as PicEditFilterBean's adjustments, so a page's
     * values can be copied field by field into a filter bean and back with no conversion.
     */
    private float brightness;
    private float contrast;
    private float exposure;
    private String cutOriginalImage;
    private String cutOriginalTwoImage;
    private String sourceTwo;
    private String sourceFilterPath;
    private String sourceTwoFilterPath;
    private int selectType;
    /**
     * The row type is persisted with the page, so a type set on a managed page stays in the
     * database between list loads.
     */
    private int itemType;
    /**
     * Setting this on a managed page writes the selection to the database, where it stays until it
     * is cleared.
     */
    private boolean isSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getOriginalImage() {
        return originalImage;
    }

    public void setOriginalImage(String originalImage) {
        this.originalImage = originalImage;
    }

    public String getContentStr() {
        return contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    public String getContentStr2() {
        return contentStr2;
    }

    public void setContentStr2(String contentStr2) {
        this.contentStr2 = contentStr2;
    }

    public String getCountPoints() {
        return countPoints;
    }

    public void setCountPoints(String countPoints) {
        this.countPoints = countPoints;
    }

    public String getNewPoints() {
        return newPoints;
    }

    public void setNewPoints(String newPoints) {
        this.newPoints = newPoints;
    }

    public String getRectPoints() {
        return rectPoints;
    }

    public void setRectPoints(String rectPoints) {
        this.rectPoints = rectPoints;
    }

    public String getLocationPoints() {
        return locationPoints;
    }

    public void setLocationPoints(String locationPoints) {
        this.locationPoints = locationPoints;
    }

    public String getNewRecognizeText() {
        return newRecognizeText;
    }

    public void setNewRecognizeText(String newRecognizeText) {
        this.newRecognizeText = newRecognizeText;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getRotateDirection() {
        return rotateDirection;
    }

    public void setRotateDirection(int rotateDirection) {
        this.rotateDirection = rotateDirection;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(float brightness) {
        this.brightness = brightness;
    }

    public float getContrast() {
        return contrast;
    }

    public void setContrast(float contrast) {
        this.contrast = contrast;
    }

    public float getExposure() {
        return exposure;
    }

    public void setExposure(float exposure) {
        this.exposure = exposure;
    }

    public String getCutOriginalImage() {
        return cutOriginalImage;
    }

    public void setCutOriginalImage(String cutOriginalImage) {
        this.cutOriginalImage = cutOriginalImage;
    }

    public String getCutOriginalTwoImage() {
        return cutOriginalTwoImage;
    }

    public void setCutOriginalTwoImage(String cutOriginalTwoImage) {
        this.cutOriginalTwoImage = cutOriginalTwoImage;
    }

    public String getSourceTwo() {
        return sourceTwo;
    }

    public void setSourceTwo(String sourceTwo) {
        this.sourceTwo = sourceTwo;
    }

    public String getSourceFilterPath() {
        return sourceFilterPath;
    }

    public void setSourceFilterPath(String sourceFilterPath) {
        this.sourceFilterPath = sourceFilterPath;
    }

    public String getSourceTwoFilterPath() {
        return sourceTwoFilterPath;
    }

    public void setSourceTwoFilterPath(String sourceTwoFilterPath) {
        this.sourceTwoFilterPath = sourceTwoFilterPath;
    }

    public int getSelectType() {
        return selectType;
    }

    public void setSelectType(int selectType) {
        this.selectType = selectType;
    }

    /**
     * Returns the stored value unchanged. Unlike RealmFoldBean, which derives 1 or 2 from isFolder
     * when the field is 0, a page never given a type reports 0.
     */
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
