/*
 * Carries one vehicle listing's data as private fields reached only through matching get/set
 * pairs, with no logic, validation or cross-field updates. Several facts come both as a numeric
 * code and as display text (start_place with startPlaceStr, type with typeStr, free_time with
 * carFreeTimeStr, pathway with pathWayStr). The two halves of each pair are separate fields that
 * callers must fill together. Until a setter runs, every int reads 0 and every String reads null.
 */
package com.briterel.logistics.entityBean;

/**
 * Accessor names copy the field names exactly, underscores included (getStart_place,
 * getLoad_leave), so JavaBeans introspection reports snake_case property names; renaming a getter
 * or setter renames the property it exposes.
 */
public class KeYunLobbyFindCarBean {
    private String companyName;//公司名称
    private String startPlaceStr;//开始地点，城市，杭州，宁波
    /**
     * start_place holds a numeric place code while startPlaceStr and startCityStr hold text;
     * setStart_place leaves both text fields untouched, so a changed code needs its strings reset
     * by the caller.
     */
    private int start_place;
    private String startCityStr;
    private String endPlaceStr;
    /**
     * The end fields follow the same split as the start fields: end_place is the code, endPlaceStr
     * and endCityStr are the text, and all three are set independently.
     */
    private int end_place;
    private String endCityStr;
    private int type;//车型号
    /**
     * publish_time, create_time and update_time are plain ints with no conversion here, while
     * registerTime is already a String, so the two kinds of time arrive in different forms.
     */
    private int publish_time;//发布时间
    private int total;//本订单成员数
    /**
     * load_leave is stored as given; no method here derives it from load or total, so a caller
     * that changes load must also set load_leave itself.
     */
    private int load_leave;//剩余空位，总位—sign_id
    private String name;//用户姓名昵称XXX
    private String registerTime;//注册时间
    private String member_id;//用户id
    private String typeStr;//车辆型号，多种车型顺风车车型也未完全固定，
    private String plateNum;//车牌号
    /**
     * free_time keeps the raw value and carFreeTimeStr a separate text form; neither setter parses
     * or reformats the other.
     */
    private String free_time;//用户空车时间(格式为“周5 20:00”，yyyy-mm-dd(myhis))
    private String carFreeTimeStr;
    private String pathway;//预期路线(提车-目的地 城市)
    private String pathWayStr;
    private String avatar;//头像，非必填
    private String contacts;//联系人姓名
    private String contacts_mobile;//联系人电话
    /**
     * info_type and infoType are two distinct fields with distinct accessors (getInfo_type,
     * getInfoType), and writing one never changes the other.
     */
    private int info_type;//信息标签
    private String id;//车主车辆信息补充id
    private int infoType;//1是车辆部分待审核，2是车辆部分已通过，3是车辆部分未通过，现用2
    /**
     * check_status also starts at 0, which none of the listed codes uses.
     */
    private int check_status;//1 所有待审核， 2 所有已通过  ， 3 车辆审核不通过， 4 人员审核不通过， 5 全部未通过    ，6 部分待审核， 7 部分已通过
    private int create_time;
    private String note;
    private String brand;
    /**
     * confirmedMobile and unConfirmedMobile are both stored as given; no masking happens in this
     * class, so the hidden form must be produced before setUnConfirmedMobile is called.
     */
    private String confirmedMobile;//接单显示手机号
    private String  unConfirmedMobile;//未接单隐藏手机号123****6789

    private int update_time;
    /**
     * An order_status of 0 is outside the listed codes and cannot be told apart from a field that
     * was never set.
     */
    private int order_status;//1 刚发布   2 已接单  3 已取消     4 已过期  5 已完成  6 被强制下单的未完成订单
    /**
     * load is stored as passed and is not checked against total or load_leave.
     */
    private int load;//车乘坐人数
    /**
     * note, like every String here, is null if its setter was never called, so callers should
     * null-check before use.
     */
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

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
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

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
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
