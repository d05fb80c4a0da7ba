package com.calleto.lib_common.utils.push;

/** The location service found the city. */
public class OnCityLocationSuccessEvent {
    private String city;

    public OnCityLocationSuccessEvent(String city) {
        this.city = city;
    }
}
