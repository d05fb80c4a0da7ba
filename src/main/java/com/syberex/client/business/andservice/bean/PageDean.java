package com.syberex.client.business.andservice.bean;

/** Start-up image chosen over HTTP (/control/getImager). */
public class PageDean {
    private String page;

    public PageDean(String page) {
        this.page = page;
    }

    public String getPage() {
        return page;
    }
}
