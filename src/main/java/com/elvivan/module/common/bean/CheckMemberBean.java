package com.elvivan.module.common.bean;

/**
 * The member check (/index/member/checkMember): membership kinds, the member text and the wait times before a non-member's result.
 */
public class CheckMemberBean implements java.io.Serializable {

    private int isMember;
    private int share_member;
    private int recall_member;
    private String content;
    private long face_wait_time;
    private long free_wait_time;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getFace_wait_time() {
        return face_wait_time;
    }

    public void setFace_wait_time(long face_wait_time) {
        this.face_wait_time = face_wait_time;
    }

    public long getFree_wait_time() {
        return free_wait_time;
    }

    public void setFree_wait_time(long free_wait_time) {
        this.free_wait_time = free_wait_time;
    }

    /** A member of any kind. */
    public boolean isVIP() {
        return isMember == 1;
    }

    /** Membership shared from another account. */
    public boolean isShareVIP() {
        return share_member == 1;
    }

    /** Membership given back to a returning user. */
    public boolean isRecallVIP() {
        return recall_member == 1;
    }

    /** A member who bought the membership: neither shared nor recalled. */
    public boolean isNormalVIP() {
        return isVIP() && !isShareVIP() && !isRecallVIP();
    }
}
