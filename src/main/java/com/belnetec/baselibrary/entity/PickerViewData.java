package com.belnetec.baselibrary.entity;

import com.contrarywind.interfaces.IPickerViewData;

/**
 * 选择器的一项
 */
public class PickerViewData implements IPickerViewData {
    private int positon;

    private String text;

    public PickerViewData() {
    }

    public PickerViewData(int positon, String text) {
        this.positon = positon;
        this.text = text;
    }

    public int getPositon() {
        return positon;
    }

    public void setPositon(int positon) {
        this.positon = positon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String getPickerViewText() {
        return text;
    }
}
