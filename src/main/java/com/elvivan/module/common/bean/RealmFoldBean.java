/*
 * Describes a document or folder row and its ordered pages. images holds the RealmFileBean pages
 * as a Realm list, so each page is its own Realm object with its own primary key. getItemType is
 * the only accessor with logic: it derives the list row type from isFolder when none is stored.
 * Realm does not cascade deletes, so removing a RealmFoldBean leaves the page objects from its
 * images list stored.
 */
package com.elvivan.module.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A document (isFolder false: its pages are images) or a folder (isFolder true), stored in Realm.
 * folderId is the id of the folder that holds it, "" at the top level.
 */
public class RealmFoldBean extends RealmObject implements MultiItemEntity {

    private static final long serialVersionUID = 1L;

    /**
     * id must be unique among RealmFoldBean objects. It is the value other rows store in folderId
     * to point at this folder.
     */
    @PrimaryKey
    private String id;
    private String title;
    private long createTime = System.currentTimeMillis();
    private long updateTime = System.currentTimeMillis();
    private String folderId = "";
    private boolean isFolder;
    private boolean isCountFolder;
    private int folderType;
    /** The card type of a certificate patchwork's folder (folderType 9). */
    private int cardType;
    private String coverImage;
    /**
     * Starts as an empty unmanaged RealmList rather than null, so pages can be added before the
     * fold is copied into Realm. Copying the fold copies these pages too.
     */
    private RealmList<RealmFileBean> images = new RealmList<>();
    private String contentStr;
    private int itemType;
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

    public String getFolderId() {
        return folderId;
    }

    public void setFolderId(String folderId) {
        this.folderId = folderId;
    }

    public boolean isFolder() {
        return isFolder;
    }

    public void setFolder(boolean isFolder) {
        this.isFolder = isFolder;
    }

    public boolean isCountFolder() {
        return isCountFolder;
    }

    public void setCountFolder(boolean isCountFolder) {
        this.isCountFolder = isCountFolder;
    }

    public int getFolderType() {
        return folderType;
    }

    public void setFolderType(int folderType) {
        this.folderType = folderType;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public RealmList<RealmFileBean> getImages() {
        return images;
    }

    public void setImages(RealmList<RealmFileBean> images) {
        this.images = images;
    }

    public String getContentStr() {
        return contentStr;
    }

    public void setContentStr(String contentStr) {
        this.contentStr = contentStr;
    }

    /** The document list's row type: 1 folder, 2 document, unless one was set. */
    public int getItemType() {
        // 0 means unset. With itemType 0, a folder (isFolder true) gives 1 and a document gives 2,
        // while itemType 5 gives 5 whatever isFolder is. setItemType(0) goes back to the derived
        // value.
        if (itemType == 0) return isFolder ? 1 : 2;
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
