/*
 * Holds the details of a single listing as plain fields behind getters and setters that store and
 * return values as given, with no validation or conversion. Many field names match those of
 * HuoYunFindGoodsBean.DataBean, but the two types share no supertype, so moving data between them
 * means copying field by field. Unset numbers read 0 or 0.0 and unset strings read null, which is
 * indistinguishable from a value deliberately set to those defaults.
 */
package com.briterel.logistics.entityBean;

public class HuoYunFindGoodsInfoBean {

    /**
     * These int fields start at 0, so a count or status that was never filled reads the same as
     * one set to 0.
     */
    private int totalGoods;
    private int is_need_whole;
    private int create_time;
    private int update_time;
    private int check_status;
    private String member_id;
    private int need_type;
    private int departure_time;
    /**
     * info_type here and infoType below are two separate int fields with their own accessors,
     * getInfo_type and getInfoType. Setting one leaves the other at its last value, 0 by default,
     * so a reader must know which one its source filled.
     */
    private int info_type;
    private String id;
    private String contacts;
    /**
     * contacts_mobile, unConfirmedMobile and confirmedMobile are three independent Strings, and
     * none is copied into another here.
     */
    private String contacts_mobile;
    private String goods_name;
    private String goods_type;
    private double goods_weight;
    private double goods_volume;
    private int sign_id;
    private int order_status;
    private String avatar;
    /**
     * start_place and end_place are ints, and startPlaceStr and endPlaceStr are stored separately,
     * so updating the number does not refresh the text.
     */
    private int start_place;
    private int end_place;
    private String typeAndLengthStr;
    /**
     * Unlike DataBean, this class has no String publish time field, so only the int form is
     * carried.
     */
    private int publish_time;
    private String startPlaceStr;
    private String endPlaceStr;
    private String departureTimeStr;
    private String registerTimeStr;


    /**
     * description and note are separate Strings; filling one leaves the other null.
     */
    private String description;
    private String note;
    /**
     * need_length and need_load start at 0.0, so an absent measure reads as zero.
     */
    private double need_length;
    private double need_load;
    /**
     * Here singleOrRound is a String, and this class has no int counterpart for it.
     */
    private String singleOrRound;
    private String name;
    private String unConfirmedMobile;
    private int infoType;
    private String confirmedMobile;
    /**
     * orderSign starts at 0 and is not linked to order_status, so the two can hold different
     * values.
     */
    private int orderSign;

    public int getOrderSign() {
        return orderSign;
    }

    public void setOrderSign(int orderSign) {
        this.orderSign = orderSign;
    }

    public double getNeed_load() {
        return need_load;
    }

    public void setNeed_load(double need_load) {
        this.need_load = need_load;
    }

    public String getSingleOrRound() {
        return singleOrRound;
    }

    public void setSingleOrRound(String singleOrRound) {
        this.singleOrRound = singleOrRound;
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

    public int getTotalGoods() {
        return totalGoods;
    }

    public void setTotalGoods(int totalGoods) {
        this.totalGoods = totalGoods;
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

    /**
     * The accessor names keep the underscore, giving the bean property is_need_whole; the value is
     * an int, not a boolean, so reading it as yes or no is the caller's choice.
     */
    public int getIs_need_whole() {
        return is_need_whole;
    }

    public void setIs_need_whole(int is_need_whole) {
        this.is_need_whole = is_need_whole;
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

    public double getNeed_length() {
        return need_length;
    }

    public void setNeed_length(double need_length) {
        this.need_length = need_length;
    }

    public String getUnConfirmedMobile() {
        return unConfirmedMobile;
    }

    public void setUnConfirmedMobile(String unConfirmedMobile) {
        this.unConfirmedMobile = unConfirmedMobile;
    }

    public double getGoods_volume() {
        return goods_volume;
    }

    public void setGoods_volume(double goods_volume) {
        this.goods_volume = goods_volume;
    }

    public double getGoods_weight() {
        return goods_weight;
    }

    public void setGoods_weight(double goods_weight) {
        this.goods_weight = goods_weight;
    }

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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

    public String getTypeAndLengthStr() {
        return typeAndLengthStr;
    }

    public void setTypeAndLengthStr(String typeAndLengthStr) {
        this.typeAndLengthStr = typeAndLengthStr;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The stored text is returned exactly as set, with no date parsing or formatting.
     */
    public String getRegisterTimeStr() {
        return registerTimeStr;
    }

    public void setRegisterTimeStr(String registerTimeStr) {
        this.registerTimeStr = registerTimeStr;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    /**
     * The accessors follow no order relative to the field list, but each still reads or writes
     * exactly the one field of the same name.
     */
    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }
}
