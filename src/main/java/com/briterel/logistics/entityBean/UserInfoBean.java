/*
 * Serializable holder for one user's profile: identity and contact fields, balances and counts,
 * expiry values, several auth status codes and binding or application flags. Each accessor only
 * reads or writes its own field, with no validation or conversion. Numeric fields with a Str
 * companion, such as balanceDeposit and balanceDepositStr, are separate fields that the caller
 * must set together.
 */
package com.briterel.logistics.entityBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure;
 * adding, removing or retyping a field changes it, and older serialized instances then fail to
 * read with InvalidClassException.
 */
public class UserInfoBean implements Serializable {

    private String id;
    private String realName;
    private String mobile;
    /**
     * gender is an int code stored without a range check.
     */
    private int gender;
    /**
     * balanceDeposit and balanceProceeds are ints with no range check; setBalanceDeposit(100)
     * leaves getBalanceDepositStr() at its earlier value or null.
     */
    private int balanceDeposit;
    private String balanceDepositStr;
    private int balanceProceeds;
    private String balanceProceedsStr;
    private int proceedsCnt;
    private String proceedsCntStr;
    private String avatar;
    private int memberType;
    /**
     * expireFreight and expirePassenger are ints stored as given; their Str fields are set
     * separately, and nothing here compares either with the current time.
     */
    private int expireFreight;
    private String expireFreightStr;
    private int expirePassenger;
    private String expirePassengerStr;
    /**
     * The four auth fields are independent int codes with no allowed set enforced; each is 0 until
     * set, the same as an explicit 0.
     */
    private int authStatusMember;
    private int authStatusCom;
    private int authStatusCar;
    private int authIntegrity;
    private String inviteCode;
    private int carType;
    /**
     * isBind is an int, not a boolean, so the getter is getIsBind and introspection names the
     * property isBind, not bind; any int, not only 0 or 1, is stored.
     */
    private int isBind;
    private int applyType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getBalanceDeposit() {
        return balanceDeposit;
    }

    public void setBalanceDeposit(int balanceDeposit) {
        this.balanceDeposit = balanceDeposit;
    }

    public String getBalanceDepositStr() {
        return balanceDepositStr;
    }

    public void setBalanceDepositStr(String balanceDepositStr) {
        this.balanceDepositStr = balanceDepositStr;
    }

    public int getBalanceProceeds() {
        return balanceProceeds;
    }

    public void setBalanceProceeds(int balanceProceeds) {
        this.balanceProceeds = balanceProceeds;
    }

    public String getBalanceProceedsStr() {
        return balanceProceedsStr;
    }

    public void setBalanceProceedsStr(String balanceProceedsStr) {
        this.balanceProceedsStr = balanceProceedsStr;
    }

    public int getProceedsCnt() {
        return proceedsCnt;
    }

    public void setProceedsCnt(int proceedsCnt) {
        this.proceedsCnt = proceedsCnt;
    }

    public String getProceedsCntStr() {
        return proceedsCntStr;
    }

    public void setProceedsCntStr(String proceedsCntStr) {
        this.proceedsCntStr = proceedsCntStr;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getMemberType() {
        return memberType;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public int getExpireFreight() {
        return expireFreight;
    }

    public void setExpireFreight(int expireFreight) {
        this.expireFreight = expireFreight;
    }

    public String getExpireFreightStr() {
        return expireFreightStr;
    }

    public void setExpireFreightStr(String expireFreightStr) {
        this.expireFreightStr = expireFreightStr;
    }

    public int getExpirePassenger() {
        return expirePassenger;
    }

    public void setExpirePassenger(int expirePassenger) {
        this.expirePassenger = expirePassenger;
    }

    public String getExpirePassengerStr() {
        return expirePassengerStr;
    }

    public void setExpirePassengerStr(String expirePassengerStr) {
        this.expirePassengerStr = expirePassengerStr;
    }

    public int getAuthStatusMember() {
        return authStatusMember;
    }

    public void setAuthStatusMember(int authStatusMember) {
        this.authStatusMember = authStatusMember;
    }

    public int getAuthStatusCom() {
        return authStatusCom;
    }

    public void setAuthStatusCom(int authStatusCom) {
        this.authStatusCom = authStatusCom;
    }

    public int getAuthStatusCar() {
        return authStatusCar;
    }

    public void setAuthStatusCar(int authStatusCar) {
        this.authStatusCar = authStatusCar;
    }

    public int getAuthIntegrity() {
        return authIntegrity;
    }

    public void setAuthIntegrity(int authIntegrity) {
        this.authIntegrity = authIntegrity;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public int getCarType() {
        return carType;
    }

    public void setCarType(int carType) {
        this.carType = carType;
    }

    public int getIsBind() {
        return isBind;
    }

    public void setIsBind(int isBind) {
        this.isBind = isBind;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }
}
