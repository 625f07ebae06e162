/*
 * Plain mutable holder for one position fix: a timestamp, coordinates and address parts, each with
 * its own getter and setter. No setter checks or converts its value, so the object holds exactly
 * what the last caller wrote.
 */
package com.belnetec.location;

import com.jeremyliao.liveeventbus.core.LiveEvent;

/**
 * One position fix with its address, as the app keeps it (stored as JSON under
 * LocationManager.LAST_LOCATIONINFO). Also posted on LiveEventBus under its class.
 */
public class LocationInfo implements LiveEvent {

    /**
     * Time of the fix in milliseconds.
     */
    private long time;
    /**
     * Latitude and longitude in degrees. An unset field reads 0.0, which cannot be told apart from
     * a real fix at that point.
     */
    private double lat;
    private double lon;
    /**
     * Address parts run from province down to street number. Each stays null until its setter is
     * called, so readers must handle null.
     */
    private String province;
    private String city;
    private String district;
    private String streetName;
    private String streetNumber;
    /**
     * Free-text description of the place, kept alongside the structured address parts.
     */
    private String locationDescribe;

    public long getTime() {
        return time;
    }

    /**
     * Any value is accepted, including 0 or a negative one.
     */
    public void setTime(long time) {
        this.time = time;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreetName() {
        return streetName;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    public String getStreetNumber() {
        return streetNumber;
    }

    public void setStreetNumber(String streetNumber) {
        this.streetNumber = streetNumber;
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }
}
