/*
 * Holds one user record — identity, login and screen-lock settings, icon and resource data,
 * permissions, account fields, five reserve slots, two timestamps and a disabled flag — and
 * carries it across process boundaries as a Parcelable. It can be built empty, from all 32 values
 * at once, or from a Parcel. The Parcel constructor and writeToParcel must handle the fields in
 * the same order, because a Parcel stores values by position only. CREATOR ties the Parcel
 * constructor into Android's unmarshaling.
 */
package com.talrarex.middleware.sdkprovider.multiuser;

import android.os.Parcel;
import android.os.Parcelable;

public class XbhUserInfo implements Parcelable {
    /**
     * The fields are public, so code may read and assign them directly as well as through the
     * getters and setters. None of these paths applies any check.
     */
    public int uid;
    public String name;
    public String nickName;
    public String password;
    public String screenLockStatus;
    public String screenLockType;
    public String screenLockPsw;
    /**
     * screenLockPswLen is stored on its own; nothing here derives it from screenLockPsw or keeps
     * the two in step.
     */
    public int screenLockPswLen;
    public String screenLockGesturePsw;
    public String passwordType;
    public String passwordHint;
    /**
     * The same holds for passwordLen and password.
     */
    public int passwordLen;
    public String pinCode;
    public String iconPath;
    public String iconUri;
    public String sticker;
    public String resource;
    public int resIndex;
    public int resId;
    public String userType;
    public String permissions;
    public String account;
    public String accountPsw;
    public String reserve1;
    public String reserve2;
    /**
     * flags is declared between reserve2 and reserve3, but the constructor, the parcel and
     * toString all place it after reserve5. For marshaling, only the parcel order counts.
     */
    public int flags;
    public String reserve3;
    public String reserve4;
    public String reserve5;
    /**
     * Both timestamps are longs and travel as full 64-bit values through writeLong and readLong.
     */
    public long creationTime;
    public long lastLoggedInTime;
    /**
     * disable travels as a single byte, 1 for true and 0 for false.
     */
    public boolean disable;

    /**
     * Getters return the stored value as is. String fields stay null until a setter, the full
     * constructor or a parcel gives them a value.
     */
    public String getAccount() {
        return account;
    }

    public String getAccountPsw() {
        return accountPsw;
    }

    public long getCreationTime() {
        return creationTime;
    }

    public int getFlags() {
        return flags;
    }

    public String getIconPath() {
        return iconPath;
    }

    public String getIconUri() {
        return iconUri;
    }

    public long getLastLoggedInTime() {
        return lastLoggedInTime;
    }

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public String getPasswordHint() {
        return passwordHint;
    }

    public int getPasswordLen() {
        return passwordLen;
    }

    public String getPasswordType() {
        return passwordType;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getPinCode() {
        return pinCode;
    }

    public int getResId() {
        return resId;
    }

    public int getResIndex() {
        return resIndex;
    }

    public String getReserve1() {
        return reserve1;
    }

    public String getReserve2() {
        return reserve2;
    }

    public String getReserve3() {
        return reserve3;
    }

    public String getReserve4() {
        return reserve4;
    }

    public String getReserve5() {
        return reserve5;
    }

    public String getResource() {
        return resource;
    }

    public String getScreenLockGesturePsw() {
        return screenLockGesturePsw;
    }

    public String getScreenLockPsw() {
        return screenLockPsw;
    }

    public int getScreenLockPswLen() {
        return screenLockPswLen;
    }

    public String getScreenLockStatus() {
        return screenLockStatus;
    }

    public String getScreenLockType() {
        return screenLockType;
    }

    public String getSticker() {
        return sticker;
    }

    public int getUid() {
        return uid;
    }

    public String getUserType() {
        return userType;
    }

    public boolean isDisable() {
        return disable;
    }

    /**
     * Setters only assign. They change no other field, including the paired length fields.
     */
    public void setAccount(String account) {
        this.account = account;
    }

    public void setAccountPsw(String accountPsw) {
        this.accountPsw = accountPsw;
    }

    public void setCreationTime(long creationTime) {
        this.creationTime = creationTime;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public void setIconPath(String iconPath) {
        this.iconPath = iconPath;
    }

    public void setIconUri(String iconUri) {
        this.iconUri = iconUri;
    }

    public void setLastLoggedInTime(long lastLoggedInTime) {
        this.lastLoggedInTime = lastLoggedInTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordHint(String passwordHint) {
        this.passwordHint = passwordHint;
    }

    public void setPasswordLen(int passwordLen) {
        this.passwordLen = passwordLen;
    }

    public void setPasswordType(String passwordType) {
        this.passwordType = passwordType;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setResIndex(int resIndex) {
        this.resIndex = resIndex;
    }

    public void setReserve1(String reserve1) {
        this.reserve1 = reserve1;
    }

    public void setReserve2(String reserve2) {
        this.reserve2 = reserve2;
    }

    public void setReserve3(String reserve3) {
        this.reserve3 = reserve3;
    }

    public void setReserve4(String reserve4) {
        this.reserve4 = reserve4;
    }

    public void setReserve5(String reserve5) {
        this.reserve5 = reserve5;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public void setScreenLockGesturePsw(String screenLockGesturePsw) {
        this.screenLockGesturePsw = screenLockGesturePsw;
    }

    public void setScreenLockPsw(String screenLockPsw) {
        this.screenLockPsw = screenLockPsw;
    }

    public void setScreenLockPswLen(int screenLockPswLen) {
        this.screenLockPswLen = screenLockPswLen;
    }

    public void setScreenLockStatus(String screenLockStatus) {
        this.screenLockStatus = screenLockStatus;
    }

    public void setScreenLockType(String screenLockType) {
        this.screenLockType = screenLockType;
    }

    public void setSticker(String sticker) {
        this.sticker = sticker;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    /**
     * Formats every field in parcel order, with String values in single quotes and unset Strings
     * printed as null.
     */
    @Override
    public String toString() {
        return "XbhUserInfo{" +
                "uid=" + uid +
                ", name='" + name + '\'' +
                ", nickName='" + nickName + '\'' +
                ", password='" + password + '\'' +
                ", screenLockStatus='" + screenLockStatus + '\'' +
                ", screenLockType='" + screenLockType + '\'' +
                ", screenLockPsw='" + screenLockPsw + '\'' +
                ", screenLockPswLen=" + screenLockPswLen +
                ", screenLockGesturePsw='" + screenLockGesturePsw + '\'' +
                ", passwordType='" + passwordType + '\'' +
                ", passwordHint='" + passwordHint + '\'' +
                ", passwordLen=" + passwordLen +
                ", pinCode='" + pinCode + '\'' +
                ", iconPath='" + iconPath + '\'' +
                ", iconUri='" + iconUri + '\'' +
                ", sticker='" + sticker + '\'' +
                ", resource='" + resource + '\'' +
                ", resIndex=" + resIndex +
                ", resId=" + resId +
                ", userType='" + userType + '\'' +
                ", permissions='" + permissions + '\'' +
                ", account='" + account + '\'' +
                ", accountPsw='" + accountPsw + '\'' +
                ", reserve1='" + reserve1 + '\'' +
                ", reserve2='" + reserve2 + '\'' +
                ", reserve3='" + reserve3 + '\'' +
                ", reserve4='" + reserve4 + '\'' +
                ", reserve5='" + reserve5 + '\'' +
                ", flags=" + flags +
                ", creationTime=" + creationTime +
                ", lastLoggedInTime=" + lastLoggedInTime +
                ", disable=" + disable +
                '}';
    }

    /**
     * Sets all 32 fields in one call, with parameters in parcel order, so flags comes after
     * reserve5 and disable comes last. Many neighbouring parameters are Strings, so the compiler
     * will not catch two that are swapped.
     */
    public XbhUserInfo(int uid, String name, String nickName, String password, String screenLockStatus, String screenLockType, String screenLockPsw, int screenLockPswLen, String screenLockGesturePsw, String passwordType, String passwordHint, int passwordLen, String pinCode, String iconPath, String iconUri, String sticker, String resource, int resIndex, int resId, String userType, String permissions, String account, String accountPsw, String reserve1, String reserve2, String reserve3, String reserve4, String reserve5, int flags, long creationTime, long lastLoggedInTime, boolean disable) {
        this.uid = uid;
        this.name = name;
        this.nickName = nickName;
        this.password = password;
        this.screenLockStatus = screenLockStatus;
        this.screenLockType = screenLockType;
        this.screenLockPsw = screenLockPsw;
        this.screenLockPswLen = screenLockPswLen;
        this.screenLockGesturePsw = screenLockGesturePsw;
        this.passwordType = passwordType;
        this.passwordHint = passwordHint;
        this.passwordLen = passwordLen;
        this.pinCode = pinCode;
        this.iconPath = iconPath;
        this.iconUri = iconUri;
        this.sticker = sticker;
        this.resource = resource;
        this.resIndex = resIndex;
        this.resId = resId;
        this.userType = userType;
        this.permissions = permissions;
        this.account = account;
        this.accountPsw = accountPsw;
        this.reserve1 = reserve1;
        this.reserve2 = reserve2;
        this.reserve3 = reserve3;
        this.reserve4 = reserve4;
        this.reserve5 = reserve5;
        this.flags = flags;
        this.creationTime = creationTime;
        this.lastLoggedInTime = lastLoggedInTime;
        this.disable = disable;
    }

    /**
     * Leaves ints and longs at 0, Strings at null and disable false. Such an object can still be
     * parceled, because writeString accepts null and readString returns it as null.
     */
    public XbhUserInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A Parcel keeps no field
     * names, so adding, removing or reordering a field on only one side shifts every later read,
     * for example an int read where a String was written.
     */
    public XbhUserInfo(Parcel in) {
        uid = in.readInt();
        name = in.readString();
        nickName = in.readString();
        password = in.readString();
        screenLockStatus = in.readString();
        screenLockType = in.readString();
        screenLockPsw = in.readString();
        screenLockPswLen = in.readInt();
        screenLockGesturePsw = in.readString();
        passwordType = in.readString();
        passwordHint = in.readString();
        passwordLen = in.readInt();
        pinCode = in.readString();
        iconPath = in.readString();
        iconUri = in.readString();
        sticker = in.readString();
        resource = in.readString();
        resIndex = in.readInt();
        resId = in.readInt();
        userType = in.readString();
        permissions = in.readString();
        account = in.readString();
        accountPsw = in.readString();
        reserve1 = in.readString();
        reserve2 = in.readString();
        reserve3 = in.readString();
        reserve4 = in.readString();
        reserve5 = in.readString();
        flags = in.readInt();
        creationTime = in.readLong();
        lastLoggedInTime = in.readLong();
        // Any non-zero byte reads back as true.
        disable = in.readByte() != 0;
    }

    /**
     * Returns 0 because the record holds only strings and numbers, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 23 Strings, 6 ints, 2 longs and one byte. This order is the contract the Parcel
     * constructor reads back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(uid);
        dest.writeString(name);
        dest.writeString(nickName);
        dest.writeString(password);
        dest.writeString(screenLockStatus);
        dest.writeString(screenLockType);
        dest.writeString(screenLockPsw);
        dest.writeInt(screenLockPswLen);
        dest.writeString(screenLockGesturePsw);
        dest.writeString(passwordType);
        dest.writeString(passwordHint);
        dest.writeInt(passwordLen);
        dest.writeString(pinCode);
        dest.writeString(iconPath);
        dest.writeString(iconUri);
        dest.writeString(sticker);
        dest.writeString(resource);
        dest.writeInt(resIndex);
        dest.writeInt(resId);
        dest.writeString(userType);
        dest.writeString(permissions);
        dest.writeString(account);
        dest.writeString(accountPsw);
        dest.writeString(reserve1);
        dest.writeString(reserve2);
        dest.writeString(reserve3);
        dest.writeString(reserve4);
        dest.writeString(reserve5);
        // The flags parameter hides the field of the same name, so this.flags is needed to write
        // the user's flags instead of the write flags passed in.
        dest.writeInt(this.flags);
        dest.writeLong(creationTime);
        dest.writeLong(lastLoggedInTime);
        dest.writeByte((byte) (disable ? 1 : 0));
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a parcel.
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Creator<XbhUserInfo> CREATOR = new Creator<XbhUserInfo>() {
        @Override
        public XbhUserInfo createFromParcel(Parcel in) {
            return new XbhUserInfo(in);
        }

        @Override
        public XbhUserInfo[] newArray(int size) {
            return new XbhUserInfo[size];
        }
    };
}
