/*
 * City list response split into hot cities under hot_city and all cities under city_list, where
 * each entry holds only a name.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 城市列表（热门城市与全部城市）
 */
public class CityContainer implements Serializable {
    /**
     * Either list is null, not empty, when its key is absent.
     */
    @SerializedName("hot_city")
    private List<HotCityDTO> hotCity;

    @SerializedName("city_list")
    private List<CityListDTO> cityList;

    public List<HotCityDTO> getHotCity() {
        return hotCity;
    }

    public void setHotCity(List<HotCityDTO> hotCity) {
        this.hotCity = hotCity;
    }

    /**
     * cityList has no setter, so only deserialization fills it.
     */
    public List<CityListDTO> getCityList() {
        return cityList;
    }

    /**
     * 热门城市
     */
    public static class HotCityDTO implements Serializable {
        /**
         * Same shape as CityListDTO, but kept as a separate type for the hot list.
         */
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 全部城市中的一个城市
     */
    public static class CityListDTO implements Serializable {
        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
