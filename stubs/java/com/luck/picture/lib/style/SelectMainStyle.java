/* Stand-in for the unserved PictureSelector 3.x library (com.luck.picture.lib): SelectMainStyle, look of the picker's main screen. */
package com.luck.picture.lib.style;

/**
 * Look of the picker's grid, complete button and preview select box.
 */
public class SelectMainStyle {

    /** Selected items show their order number. */
    private boolean selectNumberStyle;
    /** The preview check box shows the order number. */
    private boolean previewSelectNumberStyle;
    /** The preview shows a strip of the selected items. */
    private boolean previewDisplaySelectGallery;
    /** Drawable of the check box on grid items. */
    private int selectBackground;
    /** Colour of the number on grid items. */
    private int adapterSelectTextColor;
    /** Drawable of the check box in the preview. */
    private int previewSelectBackground;
    /** Background of the complete button with nothing selected. */
    private int selectNormalBackgroundResources;
    /** Text colour of the complete button with nothing selected. */
    private int selectNormalTextColor;
    /** Text of the complete button with nothing selected. */
    private String selectNormalText;
    /** Background of the preview strip. */
    private int adapterPreviewGalleryBackgroundResource;
    /** Item size of the preview strip in px. */
    private int adapterPreviewGalleryItemSize;
    /** Text beside the preview check box. */
    private String previewSelectText;
    /** Size of the preview select text. */
    private int previewSelectTextSize;
    /** Colour of the preview select text. */
    private int previewSelectTextColor;
    /** Right margin of the preview select text in px. */
    private int previewSelectMarginRight;
    /** Background of the complete button with a selection. */
    private int selectBackgroundResources;
    /** Text of the complete button with a selection (may hold a count format). */
    private String selectText;
    /** Text colour of the complete button with a selection. */
    private int selectTextColor;
    /** Background colour of the grid. */
    private int mainListBackgroundColor;
    /** The complete button sits in the title bar. */
    private boolean completeSelectRelativeTop;
    /** The preview select box sits in the bottom bar. */
    private boolean previewSelectRelativeBottom;
    /** Grid spacing also applies on the outer edges. */
    private boolean adapterItemIncludeEdge;

    public boolean isSelectNumberStyle() {
        return selectNumberStyle;
    }

    public void setSelectNumberStyle(boolean selectNumberStyle) {
        this.selectNumberStyle = selectNumberStyle;
    }

    public boolean isPreviewSelectNumberStyle() {
        return previewSelectNumberStyle;
    }

    public void setPreviewSelectNumberStyle(boolean previewSelectNumberStyle) {
        this.previewSelectNumberStyle = previewSelectNumberStyle;
    }

    public boolean isPreviewDisplaySelectGallery() {
        return previewDisplaySelectGallery;
    }

    public void setPreviewDisplaySelectGallery(boolean previewDisplaySelectGallery) {
        this.previewDisplaySelectGallery = previewDisplaySelectGallery;
    }

    public int getSelectBackground() {
        return selectBackground;
    }

    public void setSelectBackground(int selectBackground) {
        this.selectBackground = selectBackground;
    }

    public int getAdapterSelectTextColor() {
        return adapterSelectTextColor;
    }

    public void setAdapterSelectTextColor(int adapterSelectTextColor) {
        this.adapterSelectTextColor = adapterSelectTextColor;
    }

    public int getPreviewSelectBackground() {
        return previewSelectBackground;
    }

    public void setPreviewSelectBackground(int previewSelectBackground) {
        this.previewSelectBackground = previewSelectBackground;
    }

    public int getSelectNormalBackgroundResources() {
        return selectNormalBackgroundResources;
    }

    public void setSelectNormalBackgroundResources(int selectNormalBackgroundResources) {
        this.selectNormalBackgroundResources = selectNormalBackgroundResources;
    }

    public int getSelectNormalTextColor() {
        return selectNormalTextColor;
    }

    public void setSelectNormalTextColor(int selectNormalTextColor) {
        this.selectNormalTextColor = selectNormalTextColor;
    }

    public String getSelectNormalText() {
        return selectNormalText;
    }

    public void setSelectNormalText(String selectNormalText) {
        this.selectNormalText = selectNormalText;
    }

    public int getAdapterPreviewGalleryBackgroundResource() {
        return adapterPreviewGalleryBackgroundResource;
    }

    public void setAdapterPreviewGalleryBackgroundResource(int adapterPreviewGalleryBackgroundResource) {
        this.adapterPreviewGalleryBackgroundResource = adapterPreviewGalleryBackgroundResource;
    }

    public int getAdapterPreviewGalleryItemSize() {
        return adapterPreviewGalleryItemSize;
    }

    public void setAdapterPreviewGalleryItemSize(int adapterPreviewGalleryItemSize) {
        this.adapterPreviewGalleryItemSize = adapterPreviewGalleryItemSize;
    }

    public String getPreviewSelectText() {
        return previewSelectText;
    }

    public void setPreviewSelectText(String previewSelectText) {
        this.previewSelectText = previewSelectText;
    }

    public int getPreviewSelectTextSize() {
        return previewSelectTextSize;
    }

    public void setPreviewSelectTextSize(int previewSelectTextSize) {
        this.previewSelectTextSize = previewSelectTextSize;
    }

    public int getPreviewSelectTextColor() {
        return previewSelectTextColor;
    }

    public void setPreviewSelectTextColor(int previewSelectTextColor) {
        this.previewSelectTextColor = previewSelectTextColor;
    }

    public int getPreviewSelectMarginRight() {
        return previewSelectMarginRight;
    }

    public void setPreviewSelectMarginRight(int previewSelectMarginRight) {
        this.previewSelectMarginRight = previewSelectMarginRight;
    }

    public int getSelectBackgroundResources() {
        return selectBackgroundResources;
    }

    public void setSelectBackgroundResources(int selectBackgroundResources) {
        this.selectBackgroundResources = selectBackgroundResources;
    }

    public String getSelectText() {
        return selectText;
    }

    public void setSelectText(String selectText) {
        this.selectText = selectText;
    }

    public int getSelectTextColor() {
        return selectTextColor;
    }

    public void setSelectTextColor(int selectTextColor) {
        this.selectTextColor = selectTextColor;
    }

    public int getMainListBackgroundColor() {
        return mainListBackgroundColor;
    }

    public void setMainListBackgroundColor(int mainListBackgroundColor) {
        this.mainListBackgroundColor = mainListBackgroundColor;
    }

    public boolean isCompleteSelectRelativeTop() {
        return completeSelectRelativeTop;
    }

    public void setCompleteSelectRelativeTop(boolean completeSelectRelativeTop) {
        this.completeSelectRelativeTop = completeSelectRelativeTop;
    }

    public boolean isPreviewSelectRelativeBottom() {
        return previewSelectRelativeBottom;
    }

    public void setPreviewSelectRelativeBottom(boolean previewSelectRelativeBottom) {
        this.previewSelectRelativeBottom = previewSelectRelativeBottom;
    }

    public boolean isAdapterItemIncludeEdge() {
        return adapterItemIncludeEdge;
    }

    public void setAdapterItemIncludeEdge(boolean adapterItemIncludeEdge) {
        this.adapterItemIncludeEdge = adapterItemIncludeEdge;
    }
}
