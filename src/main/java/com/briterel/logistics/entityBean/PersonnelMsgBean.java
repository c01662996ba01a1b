/*
 * Holds a member's real-name verification data: real name, ID card number, gender, an agency flag,
 * and three picture references for the driving document and both sides of the ID card. Every field
 * has a getter and a setter, so the same object can be filled from a response and then edited in
 * code.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：个人实名认证信息（member/profile）
 */
public class PersonnelMsgBean {

    private String realName;
    private String idcardNum;
    /**
     * gender and isAgency are primitive ints, so unset values read as 0. This class cannot tell an
     * unset value apart from an explicit 0.
     */
    private int gender;
    private int isAgency;
    private String drivingPic;
    private String idcardPicFront;
    private String idcardPicReverse;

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

    public String getDrivingPic() {
        return drivingPic;
    }

    public void setDrivingPic(String drivingPic) {
        this.drivingPic = drivingPic;
    }

    public String getIdcardPicFront() {
        return idcardPicFront;
    }

    public void setIdcardPicFront(String idcardPicFront) {
        this.idcardPicFront = idcardPicFront;
    }

    public String getIdcardPicReverse() {
        return idcardPicReverse;
    }

    public void setIdcardPicReverse(String idcardPicReverse) {
        this.idcardPicReverse = idcardPicReverse;
    }
}
