/*
 * Review record read through getters. hide and back_comment are its only writable fields, so a
 * local copy can mirror a hide or reply without rebuilding the object. star is an int while the
 * other scalars are strings, and member holds the reviewer's name and avatar.
 */
package com.melbelio.app.entity;

/** 评价 */
public class Evaluation {

    private String id;
    private String hide;
    private String back_comment;
    private String created_at;
    private int star;
    private Member member;
    private String comment;

    public String getId() {
        return id;
    }

    public String getHide() {
        return hide;
    }

    public void setHide(String hide) {
        this.hide = hide;
    }

    public String getBack_comment() {
        return back_comment;
    }

    public void setBack_comment(String back_comment) {
        this.back_comment = back_comment;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getStar() {
        return star;
    }

    public Member getMember() {
        return member;
    }

    public String getComment() {
        return comment;
    }
}
