/*
 * Holds one bulletin as two strings, its content and its duration, with no validation or parsing.
 */
package com.briredex.qtvtutor.data.models;

public class Bulletin {
    /**
     * Fields are package-private, so other classes in this package can read or write them without
     * going through the setters.
     */
    String bulletinContent;
    String bulletinDuration;

    public Bulletin(String bulletinContent, String bulletinDuration) {
        this.bulletinContent = bulletinContent;
        this.bulletinDuration = bulletinDuration;
    }

    public String getBulletinContent() {
        return bulletinContent;
    }

    public void setBulletinContent(String bulletinContent) {
        this.bulletinContent = bulletinContent;
    }

    public String getBulletinDuration() {
        return bulletinDuration;
    }

    public void setBulletinDuration(String bulletinDuration) {
        this.bulletinDuration = bulletinDuration;
    }
}
