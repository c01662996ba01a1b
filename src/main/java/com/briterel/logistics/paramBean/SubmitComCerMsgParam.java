/*
 * Carries a company certification submission: company name, contact person and mobile, license
 * number, corporation and an agency flag. The one constructor sets all six together, and each can
 * later be replaced through its setter. No value is checked or trimmed, so null or empty strings
 * reach the getters unchanged.
 */
package com.briterel.logistics.paramBean;

public class SubmitComCerMsgParam {
    private String comName;
    private String contacts;
    private String contactsMobile;
    private String licenseNum;
    private String corporation;
    /**
     * A plain int, so unlike the string fields it can never be null. The constructor decides its
     * value, and no set of allowed values is enforced here.
     */
    private int isAgency;

    public SubmitComCerMsgParam(String comName, String contacts, String contactsMobile, String licenseNum, String corporation, int isAgency) {
        this.comName = comName;
        this.contacts = contacts;
        this.contactsMobile = contactsMobile;
        this.licenseNum = licenseNum;
        this.corporation = corporation;
        this.isAgency = isAgency;
    }

    public String getContactsMobile() {
        return contactsMobile;
    }

    public void setContactsMobile(String contactsMobile) {
        this.contactsMobile = contactsMobile;
    }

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

    public int getIsAgency() {
        return isAgency;
    }

    public void setIsAgency(int isAgency) {
        this.isAgency = isAgency;
    }
}
