/*
 * Holds the full details of one find-car entry as plain fields, each with a getter and setter that
 * store and return the value unchanged. Many facts are kept twice in separate fields, either as a
 * number and as text (start_place and startPlaceStr, type and typeStr, length and load beside
 * lengthAndLoad) or under two spellings (info_type and infoType). Setting one never updates its
 * partner. Unset numbers read as 0 and unset strings as null.
 */
package com.briterel.logistics.entityBean;

/**
 * 文件描述：找车大厅货主端的实体类
 */

public class HuoYunFindCarInfoBean {

    private int order_status;
    /**
     * The time fields are ints, so each holds at most 2147483647; free_time and carFreeTimeStr are
     * strings kept apart from them.
     */
    private int publish_time;
    private int update_time;
    private int create_time;
    private int sign_id;
    /**
     * pic_id, avatar, truckPic, trucktrim1Pic and trucktrim2Pic are five independent strings; any
     * of them may be null while others are set.
     */
    private String pic_id;
    /**
     * id and member_id are Strings, so compare them with equals rather than ==.
     */
    private String id;
    /**
     * check_status and orderSign are plain ints; no allowed values are enforced, so any int that
     * is set is read back as is.
     */
    private int check_status;
    private int orderSign;
    private String member_id;
    /**
     * start_place and end_place are numbers, while startPlaceStr, endPlaceStr, startCityStr and
     * endCityStr are text. All six are set separately and none is built from another.
     */
    private int start_place;
    private int end_place;
    private String startPlaceStr;
    private String endPlaceStr;
    private int type;
    /**
     * totalTrucks is an int, but load, length and volume are doubles, so fractional sizes such as
     * 9.6 are kept as given.
     */
    private int totalTrucks;
    private double load;
    private double length;
    private double volume;
    private String free_time;
    private String avatar;
    private String name;
    private String pathway;
    /**
     * lengthAndLoad is text kept apart from the numeric length and load, so changing either number
     * leaves it stale.
     */
    private String lengthAndLoad;
    private String registerTimeStr;
    /**
     * note is free text; nothing limits its length or checks it for null.
     */
    private String note;
    /**
     * info_type and infoType are two fields; setInfo_type leaves getInfoType at its old value, or
     * 0 if it was never set.
     */
    private int info_type;
    /**
     * companyName is filled only through setCompanyName; no other method here sets it.
     */
    private String companyName;
    private String startCityStr ;
    private String endCityStr;
    /**
     * confirmedMobile and unConfirmedMobile are separate strings; neither falls back to the other
     * when null.
     */
    private String confirmedMobile;
    private int infoType;
    /**
     * pathWayStr and pathway are independent strings despite their similar names.
     */
    private String pathWayStr;
    /**
     * Only plateNum exists here, whereas HuoLobbyFindCarBean also has plate_num, so code copying
     * from that bean must choose which of its two fields to read.
     */
    private String plateNum;
    private String unConfirmedMobile;
    private String trucktrim1Pic;
    private String trucktrim2Pic;
    private String carFreeTimeStr;
    private String truckPic;
    /**
     * typeStr is text kept apart from the int type, so setting type alone leaves typeStr as it
     * was.
     */
    private String typeStr;
    /**
     * is_whole is a plain int with no range check.
     */
    private int is_whole;

    public int getOrderSign() {
        return orderSign;
    }

    public void setOrderSign(int orderSign) {
        this.orderSign = orderSign;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getIs_whole() {
        return is_whole;
    }

    public void setIs_whole(int is_whole) {
        this.is_whole = is_whole;
    }

    public int getInfo_type() {
        return info_type;
    }

    public void setInfo_type(int info_type) {
        this.info_type = info_type;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public String getStartPlaceStr() {
        return startPlaceStr;
    }

    public void setStartPlaceStr(String startPlaceStr) {
        this.startPlaceStr = startPlaceStr;
    }

    public String getTrucktrim1Pic() {
        return trucktrim1Pic;
    }

    public void setTrucktrim1Pic(String trucktrim1Pic) {
        this.trucktrim1Pic = trucktrim1Pic;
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

    public int getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(int publish_time) {
        this.publish_time = publish_time;
    }

    public int getTotalTrucks() {
        return totalTrucks;
    }

    public void setTotalTrucks(int totalTrucks) {
        this.totalTrucks = totalTrucks;
    }

    /**
     * getId returns the stored String reference, which is null until setId is called.
     */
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

    public String getMember_id() {
        return member_id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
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

    public String getPic_id() {
        return pic_id;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public String getTrucktrim2Pic() {
        return trucktrim2Pic;
    }

    public void setTrucktrim2Pic(String trucktrim2Pic) {
        this.trucktrim2Pic = trucktrim2Pic;
    }

    public String getLengthAndLoad() {return lengthAndLoad;}

    public void setLengthAndLoad(String lengthAndLoad) {this.lengthAndLoad = lengthAndLoad;}

    public int getCheck_status() {return check_status;}

    public void setCheck_status(int check_status) {this.check_status = check_status;}

    public double getLoad() {
        return load;
    }

    public void setLoad(double load) {
        this.load = load;
    }

    public double getLength() {
        return length;
    }

    public void setLength(double length) {
        this.length = length;
    }

    public double getVolume() {
        return volume;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }

    public String getTruckPic() {
        return truckPic;
    }

    public void setTruckPic(String truckPic) {
        this.truckPic = truckPic;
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

    public String getRegisterTimeStr() {
        return registerTimeStr;
    }

    public void setRegisterTimeStr(String registerTimeStr) {
        this.registerTimeStr = registerTimeStr;
    }
}
