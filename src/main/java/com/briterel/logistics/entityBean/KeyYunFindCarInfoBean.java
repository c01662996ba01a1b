/*
 * Holds the detail of a single vehicle listing as a flat set of private fields with get/set pairs
 * and no behaviour beyond storing values. Besides the listing and contact data, it carries picture
 * references (busPic, bustrim1Pic, bustrim2Pic, pic_id) and plateNum, all as Strings. Pairs such
 * as start_place and startPlaceStr, or info_type and infoType, are separate fields that change
 * only through their own setters.
 */
package com.briterel.logistics.entityBean;

/**
 * Accessor names copy the field names including underscores, so JavaBeans introspection exposes
 * snake_case property names such as end_place; renaming an accessor renames the property.
 */
public class KeyYunFindCarInfoBean {

    /**
     * The picture fields are plain Strings with no format check; each stays null until its setter
     * runs, so display code has to handle a missing image.
     */
    private String busPic;
    private String pathWayStr;
    private int end_place;
    /**
     * total, load and load_leave are independent ints; setting one never updates another, and all
     * read 0 until set.
     */
    private int total;//本订单成员数
    private String companyName;//公司名称
    private String startPlaceStr;
    private int start_place;
    private String free_time;
    private String name;
    /**
     * order_status and check_status start at 0 and are not validated, so any int a caller passes
     * is kept.
     */
    private int order_status;
    /**
     * Both mobile fields are written only by their own setters, so showing the right one for an
     * order's state is up to the caller; neither is masked or copied from the other here.
     */
    private String confirmedMobile;//接单显示手机号
    private int check_status;
    private int load_leave;
    /**
     * publish_time, update_time and create_time are ints while registerTime and carFreeTimeStr are
     * Strings; no conversion between them happens in this class.
     */
    private int publish_time;
    private int update_time;
    private int load;
    private String avatar;
    private String registerTime;
    private int create_time;
    private int info_type;
    private int sign_id;
    private String pic_id;
    private String id;
    private String endPlaceStr;
    /**
     * note and member_id are Strings that stay null until set, so callers reading them should
     * allow for null.
     */
    private String note;
    private String member_id;
    private String carFreeTimeStr;
    private String startCityStr;
    private String endCityStr;

    private String bustrim1Pic;
    private String bustrim2Pic;
    /**
     * plateNum is kept exactly as passed, with no normalisation of case or spacing.
     */
    private String plateNum;

    private String unConfirmedMobile;//未接单隐藏手机号123****6789
    /**
     * infoType, like the other status ints here, reads 0 until set, a value the listed codes do
     * not use.
     */
    private int infoType;//1是车辆部分待审核，2是车辆部分已通过，3是车辆部分未通过,
    /**
     * orderSign has no documented codes in this class and is stored and returned unchanged; it has
     * no link to sign_id.
     */
    private int orderSign;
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

    public String getBusPic() {
        return busPic;
    }

    public void setBusPic(String busPic) {
        this.busPic = busPic;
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

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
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

    public String getBustrim1Pic() {
        return bustrim1Pic;
    }

    public void setBustrim1Pic(String bustrim1Pic) {
        this.bustrim1Pic = bustrim1Pic;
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

    public String getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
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

    public int getCheck_status() {
        return check_status;
    }

    public void setCheck_status(int check_status) {
        this.check_status = check_status;
    }

    public String getBustrim2Pic() {
        return bustrim2Pic;
    }

    public void setBustrim2Pic(String bustrim2Pic) {
        this.bustrim2Pic = bustrim2Pic;
    }

    public int getLoad_leave() {
        return load_leave;
    }

    public void setLoad_leave(int load_leave) {
        this.load_leave = load_leave;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
