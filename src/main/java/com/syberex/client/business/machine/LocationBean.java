package com.syberex.client.business.machine;

/**
 * All fields are strings and stay null until set. MyLocationListener puts the latitude into
 * altitude and the height into adressHeight.
 */
public class LocationBean {
    private String city;
    private String adress;
    private String longitude;//经度
    private String altitude;//纬度
    private String adressHeight;//高度

    public String getAdress() {
        return adress;
    }

    public void setAdress(String adress) {
        this.adress = adress;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAltitude() {
        return altitude;
    }

    public void setAltitude(String altitude) {
        this.altitude = altitude;
    }

    public String getAdressHeight() {
        return adressHeight;
    }

    public void setAdressHeight(String adressHeight) {
        this.adressHeight = adressHeight;
    }
}
