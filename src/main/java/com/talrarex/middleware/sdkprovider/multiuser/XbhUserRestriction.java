/*
 * Parcelable record of one restriction entry: a nullable numeric id, a user type, the restriction
 * text, a description, scopes and a valid flag. It can be built empty, from all six values, or
 * from a parcel. The Parcel constructor must read in the same order writeToParcel writes.
 */
package com.talrarex.middleware.sdkprovider.multiuser;

import android.os.Parcel;
import android.os.Parcelable;

public class XbhUserRestriction implements Parcelable {
    /**
     * id is a boxed Long so that it can be null. The parcel records whether it is present with a
     * marker byte written before it.
     */
    public Long id;
    public String userType;
    public String restriction;
    public String desc;
    public String scopes;
    public boolean valid;

    public String getDesc() {
        return desc;
    }

    public Long getId() {
        return id;
    }

    public String getRestriction() {
        return restriction;
    }

    public String getScopes() {
        return scopes;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isValid() {
        return valid;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRestriction(String restriction) {
        this.restriction = restriction;
    }

    public void setScopes(String scopes) {
        this.scopes = scopes;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        return "XbhUserRestriction{" +
                "id=" + id +
                ", userType='" + userType + '\'' +
                ", restriction='" + restriction + '\'' +
                ", desc='" + desc + '\'' +
                ", scopes='" + scopes + '\'' +
                ", valid=" + valid +
                '}';
    }

    public XbhUserRestriction(Long id, String userType, String restriction, String desc, String scopes, boolean valid) {
        this.id = id;
        this.userType = userType;
        this.restriction = restriction;
        this.desc = desc;
        this.scopes = scopes;
        this.valid = valid;
    }

    public XbhUserRestriction() {
    }

    public XbhUserRestriction(Parcel in) {
        // A 0 marker means no long follows. Any other marker reads the long, so id 5 travels as
        // byte 1 followed by long 5.
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        userType = in.readString();
        restriction = in.readString();
        desc = in.readString();
        scopes = in.readString();
        // valid travels as one byte, and any non-zero value reads back as true.
        valid = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing a null id with writeLong would fail on unboxing, so a null id is sent as a lone
        // 0 byte.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        dest.writeString(userType);
        dest.writeString(restriction);
        dest.writeString(desc);
        dest.writeString(scopes);
        dest.writeByte((byte) (valid ? 1 : 0));
    }

    /**
     * CREATOR is the static field Android uses to rebuild instances and arrays of this type from a
     * parcel.
     */
    public static final Creator<XbhUserRestriction> CREATOR = new Creator<XbhUserRestriction>() {
        @Override
        public XbhUserRestriction createFromParcel(Parcel in) {
            return new XbhUserRestriction(in);
        }

        @Override
        public XbhUserRestriction[] newArray(int size) {
            return new XbhUserRestriction[size];
        }
    };
}
