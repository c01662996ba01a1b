/*
 * Holds one company's details as plain string fields plus an int isAgency, each with a getter and
 * setter that store and return the value unchanged. Strings read as null and isAgency reads as 0
 * until they are set.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：公司信息的实体类
 */

public class CompanyMsgBean {

    private String comName;
    private String contacts;
    /**
     * contactsMobile is a String, so leading zeros or a plus sign are kept as given, but nothing
     * here checks its format.
     */
    private String contactsMobile;
    private String licenseNum;
    private String corporation;
    /**
     * idcardPic, zizhi1Pic and zizhi2Pic are independent strings; setting one leaves the others
     * unchanged, and each stays null until it is set.
     */
    private String idcardPic;
    private String zizhi1Pic;
    private String zizhi2Pic;
    /**
     * CarMsgBean has a field with the same name, but the two beans keep separate values and
     * nothing copies one into the other.
     */
    private int isAgency;

    public String getComName() {
        return comName;
    }

    public void setComName(String comName) {
        this.comName = comName;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public void setLicenseNum(String licenseNum) {
        this.licenseNum = licenseNum;
    }

    public String getCorporation() {
        return corporation;
    }

    public void setCorporation(String corporation) {
        this.corporation = corporation;
    }

    public String getIdcardPic() {
        return idcardPic;
    }

    public void setIdcardPic(String idcardPic) {
        this.idcardPic = idcardPic;
    }

    public String getZizhi1Pic() {
        return zizhi1Pic;
    }

    public void setZizhi1Pic(String zizhi1Pic) {
        this.zizhi1Pic = zizhi1Pic;
    }

    public String getZizhi2Pic() {
        return zizhi2Pic;
    }

    public void setZizhi2Pic(String zizhi2Pic) {
        this.zizhi2Pic = zizhi2Pic;
    }

    public int getIsAgency() {
        return isAgency;
    }

    public void setIsAgency(int isAgency) {
        this.isAgency = isAgency;
    }
}
