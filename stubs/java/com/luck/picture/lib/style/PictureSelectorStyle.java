/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): PictureSelectorStyle, the picker's style holder. */
package com.luck.picture.lib.style;

/**
 * Holds the styles of the picker. Never hands out a null main style.
 */
public class PictureSelectorStyle {

    private SelectMainStyle selectMainStyle;

    public SelectMainStyle getSelectMainStyle() {
        if (selectMainStyle == null) {
            selectMainStyle = new SelectMainStyle();
        }
        return selectMainStyle;
    }

    public void setSelectMainStyle(SelectMainStyle selectMainStyle) {
        this.selectMainStyle = selectMainStyle;
    }
}
