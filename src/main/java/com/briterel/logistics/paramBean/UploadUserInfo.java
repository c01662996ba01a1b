/*
 * Holds a user's uploaded identity details (real name, ID card number, gender and agency flag).
 * They are set together through the constructor and one at a time through setters, and no value is
 * validated.
 */
package com.briterel.logistics.paramBean;

public class UploadUserInfo {
    private String realName;
    /**
     * Kept as a String, so leading zeros and any letters survive unchanged, which a numeric field
     * would lose.
     */
    private String idcardNum;
    private int gender;
    private int isAgency;

    public UploadUserInfo(String realName, String idcardNum, int gender, int isAgency) {
        this.realName = realName;
        this.idcardNum = idcardNum;
        this.gender = gender;
        this.isAgency = isAgency;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getIdcardNum() {
        return idcardNum;
    }

    public void setIdcardNum(String idcardNum) {
        this.idcardNum = idcardNum;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getIsAgency() {
        return isAgency;
    }

    public void setIsAgency(int isAgency) {
        this.isAgency = isAgency;
    }
}
