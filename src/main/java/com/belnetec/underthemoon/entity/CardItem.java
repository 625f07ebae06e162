package com.belnetec.underthemoon.entity;

/**
 * One card of the "others" grid on the mine page, read from res/raw/mine_others.json. url names
 * the action the card starts; icon is a drawable name.
 */
public class CardItem {

    private String url;
    private String mainTitle;
    private String subtitle;
    private String icon;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
