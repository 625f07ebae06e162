package com.belnetec.underthemoon.entity;

/**
 * One VIP privilege shown on the mine page's VIP card, read from res/raw/mine_vip_privilege.json.
 * normalIcon is a drawable name.
 */
public class MineVIpPrivilege {

    private String normalTitle;
    private String normalIcon;

    public String getNormalTitle() {
        return normalTitle;
    }

    public void setNormalTitle(String normalTitle) {
        this.normalTitle = normalTitle;
    }

    public String getNormalIcon() {
        return normalIcon;
    }

    public void setNormalIcon(String normalIcon) {
        this.normalIcon = normalIcon;
    }
}
