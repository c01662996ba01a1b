/*
 * Holds the details of a single listing as plain fields behind getters and setters that store and
 * return values as given, with no validation, conversion or derived values. Several facts are held
 * twice in different forms, as an int and as a String or under two spellings, and nothing keeps
 * the copies in step. Unset numbers read 0 and unset strings and objects read null.
 */
package com.briterel.logistics.entityBean;

public class KeYunFindPersonInfoBean {
    private String id;
    private int info_type;
    private String member_id;
    /**
     * single_or_round is an int, while singleOrRound below is a String; neither is derived from
     * the other, so both must be set if both are read.
     */
    private int single_or_round;
    /**
     * pathWayStr and pathway are two independent Strings, and updating one leaves the other
     * unchanged.
     */
    private String pathWayStr;
    private int need_type;
    private String need_brand;
    /**
     * start_place and end_place are ints that start at 0, kept apart from the city and place text
     * fields below.
     */
    private int start_place;
    private int end_place;
    private int departure_time;
    private int create_time;
    private int update_time;
    private String description;
    /**
     * startCityStr, startPlaceStr, endCityStr and endPlaceStr are four separate Strings, and none
     * is built from another or from the int place fields.
     */
    private String startCityStr;
    private String startPlaceStr;
    private String endCityStr;
    private String endPlaceStr;
    private int sign_id;
    private String contacts;
    private String contacts_mobile;
    private String pathway;
    /**
     * interval is held as text and never parsed here, so any numeric meaning is left to whoever
     * reads it.
     */
    private String interval;
    private String note;
    private int order_status;
    private String singleOrRound;
    private int publish_time;

    private String name;
    private String typeStr;
    private String unConfirmedMobile;
    /**
     * Declared as Object, so companyName accepts any value and starts null; a reader must test the
     * runtime type before casting.
     */
    private Object companyName;
    private String departureTimeStr;
    private String registerTimeStr;

    private String avatar;
    private int check_status;
    /**
     * count and totals are independent ints, and nothing here computes one from the other or from
     * a list.
     */
    private int count;
    private int totals;

    private String confirmedMobile;
    /**
     * infoType and info_type are separate fields with separate accessors, so a value set through
     * setInfoType does not appear in getInfo_type, and the reverse holds too.
     */
    private int infoType;

    private int orderSign;
    /**
     * pay_sign and orderSign both start at 0 and are stored independently of order_status.
     */
    private int pay_sign;

    public int getOrderSign() {
        return orderSign;
    }

    public void setOrderSign(int orderSign) {
        this.orderSign = orderSign;
    }

    public int getPay_sign() {
        return pay_sign;
    }

    public void setPay_sign(int pay_sign) {
        this.pay_sign = pay_sign;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public String getStartCityStr() {
        return startCityStr;
    }

    public void setStartCityStr(String startCityStr) {
        this.startCityStr = startCityStr;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getEnd_place() {
        return end_place;
    }

    public void setEnd_place(int end_place) {
        this.end_place = end_place;
    }

    public String getEndCityStr() {
        return endCityStr;
    }

    public void setEndCityStr(String endCityStr) {
        this.endCityStr = endCityStr;
    }

    public String getContacts_mobile() {
        return contacts_mobile;
    }

    public void setContacts_mobile(String contacts_mobile) {
        this.contacts_mobile = contacts_mobile;
    }

    public String getStartPlaceStr() {
        return startPlaceStr;
    }

    public void setStartPlaceStr(String startPlaceStr) {
        this.startPlaceStr = startPlaceStr;
    }

    public String getEndPlaceStr() {
        return endPlaceStr;
    }

    public void setEndPlaceStr(String endPlaceStr) {
        this.endPlaceStr = endPlaceStr;
    }

    public String getSingleOrRound() {
        return singleOrRound;
    }

    public void setSingleOrRound(String singleOrRound) {
        this.singleOrRound = singleOrRound;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public int getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(int update_time) {
        this.update_time = update_time;
    }

    public String getConfirmedMobile() {
        return confirmedMobile;
    }

    public void setConfirmedMobile(String confirmedMobile) {
        this.confirmedMobile = confirmedMobile;
    }

    public int getInfoType() {
        return infoType;
    }

    public void setInfoType(int infoType) {
        this.infoType = infoType;
    }

    public String getNeed_brand() {
        return need_brand;
    }

    public void setNeed_brand(String need_brand) {
        this.need_brand = need_brand;
    }

    public int getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(int publish_time) {
        this.publish_time = publish_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDeparture_time() {
        return departure_time;
    }

    public void setDeparture_time(int departure_time) {
        this.departure_time = departure_time;
    }

    public String getUnConfirmedMobile() {
        return unConfirmedMobile;
    }

    public void setUnConfirmedMobile(String unConfirmedMobile) {
        this.unConfirmedMobile = unConfirmedMobile;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * The accessor names keep the underscore, so bean tooling sees single_or_round and
     * singleOrRound as two distinct properties.
     */
    public int getSingle_or_round() {
        return single_or_round;
    }

    public void setSingle_or_round(int single_or_round) {
        this.single_or_round = single_or_round;
    }

    public String getPathWayStr() {
        return pathWayStr;
    }

    public void setPathWayStr(String pathWayStr) {
        this.pathWayStr = pathWayStr;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public int getSign_id() {
        return sign_id;
    }

    public void setSign_id(int sign_id) {
        this.sign_id = sign_id;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getStart_place() {
        return start_place;
    }

    public void setStart_place(int start_place) {
        this.start_place = start_place;
    }

    public int getNeed_type() {
        return need_type;
    }

    public void setNeed_type(int need_type) {
        this.need_type = need_type;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getTotals() {
        return totals;
    }

    public void setTotals(int totals) {
        this.totals = totals;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public String getDepartureTimeStr() {
        return departureTimeStr;
    }

    public void setDepartureTimeStr(String departureTimeStr) {
        this.departureTimeStr = departureTimeStr;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * getPathway reads pathway, not pathWayStr; the two accessors differ only in the Str suffix
     * and case, so a wrong call silently returns the other field.
     */
    public String getPathway() {
        return pathway;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getRegisterTimeStr() {
        return registerTimeStr;
    }

    public void setRegisterTimeStr(String registerTimeStr) {
        this.registerTimeStr = registerTimeStr;
    }

    /**
     * As with every setter in this class, null is accepted and stored, and the getter returns it
     * unchanged.
     */
    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }
}
