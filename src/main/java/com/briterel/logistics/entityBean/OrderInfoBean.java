/*
 * Mutable holder for one order record: ids, mobile, sign and status values for the pa and pb
 * sides, route and goods details, truck and bus figures, money amounts and trip fields. Every
 * method only reads or writes one field, with no validation or conversion, so callers can fill and
 * read it in any order. Unset fields keep Java defaults, null for strings and zero for numbers, so
 * a zero status or amount looks the same as one never assigned.
 */
package com.briterel.logistics.entityBean;

public class OrderInfoBean {

    /**
     * Stored as a String with no format or uniqueness check; null until setId is called.
     */
    private String id;
    private int wlType;
    private int type;
    private String paMobile;
    private String paSign;
    /**
     * paStatus and pbStatus are plain ints with no allowed range enforced; any value passed to the
     * setters is kept as given.
     */
    private int paStatus;
    private String pbMobile;
    private String pbSign;
    private int pbStatus;
    private String num;
    private int preStatus;
    private String startPlace;
    private String endPlace;
    private String goodsDeparture;
    private String busBrand;
    private String goodsType;
    private int truckType;
    /**
     * busLoadLeave and busLoad are separate ints and nothing here checks one against the other, so
     * a busLoadLeave larger than busLoad is stored as given.
     */
    private int busLoadLeave;
    private int busLoad;
    private String goodsName;
    /**
     * goodsWeight, goodsVolume, truckLoad and truckLength are doubles, so fractions survive; an
     * int passed to an int-taking setter is widened exactly, since every int fits a double without
     * loss.
     */
    private double goodsWeight;
    private double goodsVolume;
    private double truckLoad;
    private double truckLength;
    private String note;
    /**
     * paDeposit and paDepositStr, like the pb and infoFees pairs below, are not kept in step:
     * setPaDeposit(500) leaves getPaDepositStr() at its earlier value or null, so a caller
     * changing one must set the other itself.
     */
    private int paDeposit;
    private String paDepositStr;
    private int pbDeposit;
    private String pbDepositStr;
    private int infoFees;
    private String infoFeesStr;
    /**
     * paySign is an int with no meaning enforced here; the bean only stores and returns it.
     */
    private int paySign;
    private String paId;
    private String pbId;
    private String wlId;
    private String goodsOwner;
    private String truckOwner;
    private String truckNum;
    private String busType;
    /**
     * tripCnt is an int while the other trip fields are free-text Strings; nothing checks the
     * count against them.
     */
    private int tripCnt;
    private String tripDeparture;
    private String tripPathway;
    private String tripContact;
    private String tripInterval;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getWlType() {
        return wlType;
    }

    public void setWlType(int wlType) {
        this.wlType = wlType;
    }

    public String getWlId() {
        return wlId;
    }

    public void setWlId(String wlId) {
        this.wlId = wlId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPaId() {
        return paId;
    }

    public void setPaId(String paId) {
        this.paId = paId;
    }

    public String getPaMobile() {
        return paMobile;
    }

    public void setPaMobile(String paMobile) {
        this.paMobile = paMobile;
    }

    public int getPaDeposit() {
        return paDeposit;
    }

    public void setPaDeposit(int paDeposit) {
        this.paDeposit = paDeposit;
    }

    public String getPaDepositStr() {
        return paDepositStr;
    }

    public void setPaDepositStr(String paDepositStr) {
        this.paDepositStr = paDepositStr;
    }

    public String getPaSign() {
        return paSign;
    }

    public void setPaSign(String paSign) {
        this.paSign = paSign;
    }

    public String getPbId() {
        return pbId;
    }

    public void setPbId(String pbId) {
        this.pbId = pbId;
    }

    public String getPbMobile() {
        return pbMobile;
    }

    public void setPbMobile(String pbMobile) {
        this.pbMobile = pbMobile;
    }

    public int getPbDeposit() {
        return pbDeposit;
    }

    public void setPbDeposit(int pbDeposit) {
        this.pbDeposit = pbDeposit;
    }

    public String getPbDepositStr() {
        return pbDepositStr;
    }

    public void setPbDepositStr(String pbDepositStr) {
        this.pbDepositStr = pbDepositStr;
    }

    public String getPbSign() {
        return pbSign;
    }

    public void setPbSign(String pbSign) {
        this.pbSign = pbSign;
    }

    public int getInfoFees() {
        return infoFees;
    }

    public void setInfoFees(int infoFees) {
        this.infoFees = infoFees;
    }

    public String getInfoFeesStr() {
        return infoFeesStr;
    }

    public void setInfoFeesStr(String infoFeesStr) {
        this.infoFeesStr = infoFeesStr;
    }

    public String getStartPlace() {
        return startPlace;
    }

    public void setStartPlace(String startPlace) {
        this.startPlace = startPlace;
    }

    public String getEndPlace() {
        return endPlace;
    }

    public void setEndPlace(String endPlace) {
        this.endPlace = endPlace;
    }

    public String getGoodsDeparture() {
        return goodsDeparture;
    }

    public void setGoodsDeparture(String goodsDeparture) {
        this.goodsDeparture = goodsDeparture;
    }

    public String getGoodsOwner() {
        return goodsOwner;
    }

    public void setGoodsOwner(String goodsOwner) {
        this.goodsOwner = goodsOwner;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * This overload takes an int and writes the double field; the double overload further down
     * writes the same field. Java picks by the argument's static type, so setGoodsVolume(3) runs
     * this one and stores 3.0, while setGoodsVolume(3.5) runs the double one.
     */
    public void setGoodsVolume(int goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public String getTruckOwner() {
        return truckOwner;
    }

    public void setTruckOwner(String truckOwner) {
        this.truckOwner = truckOwner;
    }

    public String getTruckNum() {
        return truckNum;
    }

    public void setTruckNum(String truckNum) {
        this.truckNum = truckNum;
    }

    /**
     * Returns the int field autoboxed to an Integer but typed as Object, so callers must cast to
     * Integer or use equals; == against another boxed value tests identity, not the number.
     * setTruckType further down still takes an int.
     */
    public Object getTruckType() {
        return truckType;
    }

    /**
     * int overload of setTruckLoad: setTruckLoad(20) lands here and stores 20.0, while
     * setTruckLoad(20.5) goes to the double overload. Both write the field read by getTruckLoad.
     */
    public void setTruckLoad(int truckLoad) {
        this.truckLoad = truckLoad;
    }

    public int getTripCnt() {
        return tripCnt;
    }

    public void setTripCnt(int tripCnt) {
        this.tripCnt = tripCnt;
    }

    public String getTripDeparture() {
        return tripDeparture;
    }

    public void setTripDeparture(String tripDeparture) {
        this.tripDeparture = tripDeparture;
    }

    public String getTripPathway() {
        return tripPathway;
    }

    public void setTripPathway(String tripPathway) {
        this.tripPathway = tripPathway;
    }

    public String getTripContact() {
        return tripContact;
    }

    public void setTripContact(String tripContact) {
        this.tripContact = tripContact;
    }

    public String getTripInterval() {
        return tripInterval;
    }

    public void setTripInterval(String tripInterval) {
        this.tripInterval = tripInterval;
    }

    public String getBusType() {
        return busType;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public int getBusLoad() {
        return busLoad;
    }

    public void setBusLoad(int busLoad) {
        this.busLoad = busLoad;
    }

    public int getBusLoadLeave() {
        return busLoadLeave;
    }

    public void setBusLoadLeave(int busLoadLeave) {
        this.busLoadLeave = busLoadLeave;
    }

    public String getBusBrand() {
        return busBrand;
    }

    public void setBusBrand(String busBrand) {
        this.busBrand = busBrand;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getPaStatus() {
        return paStatus;
    }

    public void setPaStatus(int paStatus) {
        this.paStatus = paStatus;
    }

    public int getPbStatus() {
        return pbStatus;
    }

    public void setPbStatus(int pbStatus) {
        this.pbStatus = pbStatus;
    }

    public int getPreStatus() {
        return preStatus;
    }

    public void setPreStatus(int preStatus) {
        this.preStatus = preStatus;
    }

    public double getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public double getGoodsVolume() {
        return goodsVolume;
    }

    public void setGoodsVolume(double goodsVolume) {
        this.goodsVolume = goodsVolume;
    }

    public void setTruckType(int truckType) {
        this.truckType = truckType;
    }

    public double getTruckLength() {
        return truckLength;
    }

    public void setTruckLength(double truckLength) {
        this.truckLength = truckLength;
    }

    public double getTruckLoad() {
        return truckLoad;
    }

    public void setTruckLoad(double truckLoad) {
        this.truckLoad = truckLoad;
    }

    public int getPaySign() {
        return paySign;
    }

    public void setPaySign(int paySign) {
        this.paySign = paySign;
    }
}
