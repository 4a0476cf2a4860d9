/*
 * Holds server switch values as plain private fields, each read and written only through its own
 * getter and setter, with no checks, defaults or logic between them. Because it is Serializable, a
 * filled instance can be stored or passed on whole.
 */
package com.elvivan.module.common.bean;

/**
 * The server's feature switches (/index/face/qyAdvSwitch): ads, splash, login method, recording and the VIP centre media.
 */
public class SwitchConfigBean implements java.io.Serializable {

    /**
     * Every int switch starts at 0 and is never range-checked, so a value that was never set reads
     * as 0 and callers decide what 0 means.
     */
    private int advert;
    private int face;
    private int login_method;
    private int tourist_bind_method;
    private int openscreen;
    private int hotstart;
    private int duration;
    /**
     * is_recordingscreen and recording_screen are separate fields with separate accessors, so
     * setting one leaves the other unchanged.
     */
    private int is_recordingscreen;
    private int recording_screen;
    private int watermark;
    private int picture_security;
    /**
     * retry_count is kept exactly as given; nothing here keeps it non-negative.
     */
    private int retry_count;
    /**
     * Unlike the int fields, the two media strings stay null until set, so readers must handle
     * null.
     */
    private String membercover;
    private String membervideo;
    private int first_cashier;

    public int getAdvert() {
        return advert;
    }

    public void setAdvert(int advert) {
        this.advert = advert;
    }

    public int getFace() {
        return face;
    }

    public void setFace(int face) {
        this.face = face;
    }

    /**
     * Accessor names keep the underscore field names (getLogin_method), so renaming a field also
     * changes the method callers use.
     */
    public int getLogin_method() {
        return login_method;
    }

    public void setLogin_method(int login_method) {
        this.login_method = login_method;
    }

    public int getTourist_bind_method() {
        return tourist_bind_method;
    }

    public void setTourist_bind_method(int tourist_bind_method) {
        this.tourist_bind_method = tourist_bind_method;
    }

    public int getOpenscreen() {
        return openscreen;
    }

    public void setOpenscreen(int openscreen) {
        this.openscreen = openscreen;
    }

    public int getHotstart() {
        return hotstart;
    }

    public void setHotstart(int hotstart) {
        this.hotstart = hotstart;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getIs_recordingscreen() {
        return is_recordingscreen;
    }

    public void setIs_recordingscreen(int is_recordingscreen) {
        this.is_recordingscreen = is_recordingscreen;
    }

    public int getRecording_screen() {
        return recording_screen;
    }

    public void setRecording_screen(int recording_screen) {
        this.recording_screen = recording_screen;
    }

    public int getWatermark() {
        return watermark;
    }

    public void setWatermark(int watermark) {
        this.watermark = watermark;
    }

    public int getPicture_security() {
        return picture_security;
    }

    public void setPicture_security(int picture_security) {
        this.picture_security = picture_security;
    }

    public int getRetry_count() {
        return retry_count;
    }

    public void setRetry_count(int retry_count) {
        this.retry_count = retry_count;
    }

    public String getMembercover() {
        return membercover;
    }

    public void setMembercover(String membercover) {
        this.membercover = membercover;
    }

    public String getMembervideo() {
        return membervideo;
    }

    public void setMembervideo(String membervideo) {
        this.membervideo = membervideo;
    }

    public int getFirst_cashier() {
        return first_cashier;
    }

    public void setFirst_cashier(int first_cashier) {
        this.first_cashier = first_cashier;
    }
}
