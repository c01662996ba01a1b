/*
 * Holds one entry of a find-car listing as plain fields, each with a getter and setter that store
 * values unchanged. Several facts appear twice, under different spellings or in different forms,
 * such as info_type and infoType, plateNum and plate_num, and numeric places beside their text
 * forms. Each pair is two separate fields, so a setter updates only its own field, and a reader
 * must use the same field the writer filled. Unset numbers read as 0 and unset strings as null.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：找车大厅货主端的实体类
 */

public class HuoLobbyFindCarBean {

    private int order_status;
    /**
     * publish_time, update_time and create_time are int, so each holds at most 2147483647; nothing
     * here formats them or turns them into dates.
     */
    private int publish_time;
    private int update_time;
    private int create_time;
    private int sign_id;
    /**
     * id is a String, so comparisons must use equals rather than ==.
     */
    private String id;
    /**
     * start_place and end_place store numbers, while startPlaceStr, endPlaceStr, startCityStr and
     * endCityStr store text. Nothing here builds the text from the numbers, so both forms must be
     * set to stay in step.
     */
    private int start_place;
    private int end_place;
    private String startCityStr;
    private String endCityStr;
    private String startPlaceStr;
    private String endPlaceStr;
    /**
     * type and typeStr are likewise separate, as are free_time and carFreeTimeStr; changing type
     * does not refresh typeStr.
     */
    private int type;
    private String typeStr;
    /**
     * length is a double here but a float in CarMsgBean, so copying it across narrows the value;
     * for example, 9.6 becomes the nearest float.
     */
    private double length;
    private int load;
    /**
     * pathway and pathWayStr are two independent strings despite their similar names.
     */
    private String pathway;
    private String pathWayStr;
    private String free_time;
    private String carFreeTimeStr;
    private String plateNum;
    private String contacts;
    /**
     * There are three mobile fields: confirmedMobile, unConfirmedMobile and contacts_mobile. Each
     * is set and read on its own, and none falls back to another when null.
     */
    private String confirmedMobile;
    private String unConfirmedMobile;
    private String contacts_mobile;
    /**
     * info_type and infoType are distinct ints; setInfoType does not change getInfo_type, which
     * stays 0 until setInfo_type is called.
     */
    private int info_type;
    private int infoType;
    private String note;
    private int check_status;
    /**
     * lengthAndLoad is text kept apart from the numeric length and load, so updating either number
     * leaves this string as it was.
     */
    private String lengthAndLoad ;
    private String name;
    /**
     * is_whole and check_status are plain ints; no allowed range is enforced.
     */
    private int is_whole;
    /**
     * plate_num and plateNum are separate fields; getPlateNum returns null when only setPlate_num
     * was used.
     */
    private String plate_num;

    public int getIs_whole() {
        return is_whole;
    }

    public void setIs_whole(int is_whole) {
        this.is_whole = is_whole;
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

    public String getPlate_num() {
        return plate_num;
    }

    public void setPlate_num(String plate_num) {
        this.plate_num = plate_num;
    }

    public String getStartCityStr() {
        return startCityStr;
    }

    public void setStartCityStr(String startCityStr) {
        this.startCityStr = startCityStr;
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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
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

    public int getLoad() {
        return load;
    }

    public void setLoad(int load) {
        this.load = load;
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

    public String getUnConfirmedMobile() {
        return unConfirmedMobile;
    }

    public void setUnConfirmedMobile(String unConfirmedMobile) {
        this.unConfirmedMobile = unConfirmedMobile;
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

    public String getCarFreeTimeStr() {
        return carFreeTimeStr;
    }

    public void setCarFreeTimeStr(String carFreeTimeStr) {
        this.carFreeTimeStr = carFreeTimeStr;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public int getStart_place() {
        return start_place;
    }

    public void setStart_place(int start_place) {
        this.start_place = start_place;
    }

    public String getFree_time() {
        return free_time;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getLengthAndLoad() {
        return lengthAndLoad;
    }

    public void setLengthAndLoad(String lengthAndLoad) {
        this.lengthAndLoad = lengthAndLoad;
    }

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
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

    public String getPathway() {
        return pathway;
    }

    public void setPathway(String pathway) {
        this.pathway = pathway;
    }

    public String getContacts() {
        return contacts;
    }

    public void setContacts(String contacts) {
        this.contacts = contacts;
    }
}
