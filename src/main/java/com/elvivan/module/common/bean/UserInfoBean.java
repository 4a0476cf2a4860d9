/*
 * Carries one user's account data as private fields with a plain getter and setter each; nothing
 * is validated, derived or kept in step between fields. Member status is spread over several
 * independent fields (isMember, share_member, recall_member, lifelongFlag, start_date and
 * end_date), so a caller that needs one answer must combine them itself. As a Serializable object,
 * the token travels with it wherever an instance is serialized.
 */
package com.elvivan.module.common.bean;

/**
 * The signed-in user as the backend's login and member calls return it.
 */
public class UserInfoBean implements java.io.Serializable {

    /**
     * Null until a setter stores it, so reading before any login data is stored gives null.
     */
    private String token;
    /**
     * id and createtime are long, so values beyond int range fit, and both read 0 when never set.
     */
    private long id;
    private String mobile;
    private String avatar;
    private String username;
    /**
     * The time and date fields are kept as given strings; nothing here parses or checks their
     * format.
     */
    private String register_time;
    private long createtime;
    private String start_date;
    private String end_date;
    private String channel;
    /**
     * These flags are ints, not booleans: 0 when unset, and no value is rejected.
     */
    private int is_tourist;
    private int isMember;
    private int share_member;
    private int recall_member;
    private String is_partner_text;
    /**
     * The only boolean field, false until set.
     */
    private boolean lifelongFlag;
    private String cover;
    private String default_video;
    private String template_url;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getRegister_time() {
        return register_time;
    }

    public void setRegister_time(String register_time) {
        this.register_time = register_time;
    }

    public long getCreatetime() {
        return createtime;
    }

    public void setCreatetime(long createtime) {
        this.createtime = createtime;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public int getIs_tourist() {
        return is_tourist;
    }

    public void setIs_tourist(int is_tourist) {
        this.is_tourist = is_tourist;
    }

    public int getIsMember() {
        return isMember;
    }

    public void setIsMember(int isMember) {
        this.isMember = isMember;
    }

    public int getShare_member() {
        return share_member;
    }

    public void setShare_member(int share_member) {
        this.share_member = share_member;
    }

    public int getRecall_member() {
        return recall_member;
    }

    public void setRecall_member(int recall_member) {
        this.recall_member = recall_member;
    }

    public String getIs_partner_text() {
        return is_partner_text;
    }

    public void setIs_partner_text(String is_partner_text) {
        this.is_partner_text = is_partner_text;
    }

    /**
     * Returns the primitive, so an unset flag reads as false, never null.
     */
    public boolean getLifelongFlag() {
        return lifelongFlag;
    }

    public void setLifelongFlag(boolean lifelongFlag) {
        this.lifelongFlag = lifelongFlag;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDefault_video() {
        return default_video;
    }

    public void setDefault_video(String default_video) {
        this.default_video = default_video;
    }

    public String getTemplate_url() {
        return template_url;
    }

    public void setTemplate_url(String template_url) {
        this.template_url = template_url;
    }
}
