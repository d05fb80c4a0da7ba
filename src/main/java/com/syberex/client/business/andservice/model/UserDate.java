package com.syberex.client.business.andservice.model;

import com.alibaba.fastjson.annotation.JSONField;

import android.os.Parcel;
import android.os.Parcelable;

public class UserDate implements Parcelable {
    @JSONField(name = "userId")
    private String mUserId;
    @JSONField(name = "userName")
    private String mUserName;

    public UserDate() {
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUserId() {
        return mUserId;
    }

    public String getUserName() {
        return mUserName;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mUserId);
        dest.writeString(mUserName);
    }

    public static final Parcelable.Creator<UserDate> CREATOR =
            new Parcelable.Creator<UserDate>() {
                @Override
                public UserDate createFromParcel(Parcel in) {
                    return new UserDate(in);
                }

                @Override
                public UserDate[] newArray(int size) {
                    return new UserDate[size];
                }
            };

    public UserDate(Parcel parcel) {
        mUserId = parcel.readString();
        mUserName = parcel.readString();
    }
}
