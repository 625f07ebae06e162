package com.belnetec.baselibrary.entity;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省份与其城市（province.json）
 */
public class JsonBean implements IPickerViewData {
    private String name;

    private List<CityBean> city;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    /**
     * 城市与其区县
     */
    public static class CityBean {
        private String name;

        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
