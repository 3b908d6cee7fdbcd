/*
 * Mutable holder for one order, every field a string, that the game fills with setters and
 * N7277SDK.pay hands to the channel. Nothing here parses or checks a value, so formats are
 * whatever game and channel agree on. currencyName, ratio, callBack, payNotifyUrl and extension
 * have setters but no getters, so toString is the only way their values leave this class.
 */
package com.n7277p.sdk.open;

/**
 * An order the game asks the channel to pay; price is in yuan, two decimals.
 */
public class N7277OrderInfo {

    /**
     * The game's own order id, stored as given; empty or repeated ids are not rejected here.
     */
    private String cpOrderId;
    private String productId;
    private String productName;
    private String productDesc;
    /**
     * Kept as text, so "6.00" reaches the reader exactly as written; turning it into a number is
     * left to whoever reads it.
     */
    private String price;
    /**
     * Quantity as text; it stays null unless the game sets it, like every field here.
     */
    private String buyNum;
    private String currencyName;
    private String ratio;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleLevel;
    private String roleName;
    private String vip;
    /**
     * Also text; no relation to price or ratio is computed or checked here.
     */
    private String coinNum;
    private String callBack;
    /**
     * Text with no unit or format fixed by this class.
     */
    private String addTime;
    private String payNotifyUrl;
    /**
     * Free-form text for the channel; this class imposes no structure on it.
     */
    private String extension;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(String buyNum) {
        this.buyNum = buyNum;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    public void setRatio(String ratio) {
        this.ratio = ratio;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public String getCoinNum() {
        return coinNum;
    }

    public void setCoinNum(String coinNum) {
        this.coinNum = coinNum;
    }

    public void setCallBack(String callBack) {
        this.callBack = callBack;
    }

    public String getAddTime() {
        return addTime;
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setPayNotifyUrl(String payNotifyUrl) {
        this.payNotifyUrl = payNotifyUrl;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        // Plain concatenation: a field never set prints as null, and values appear without quotes
        // or escaping.
        return "N7277OrderInfo{cpOrderId=" + cpOrderId + ", productId=" + productId
                + ", productName=" + productName + ", productDesc=" + productDesc
                + ", price=" + price + ", buyNum=" + buyNum + ", currencyName=" + currencyName
                + ", ratio=" + ratio + ", serverId=" + serverId + ", serverName=" + serverName
                + ", roleId=" + roleId + ", roleLevel=" + roleLevel + ", roleName=" + roleName
                + ", vip=" + vip + ", coinNum=" + coinNum + ", callBack=" + callBack
                + ", addTime=" + addTime + ", payNotifyUrl=" + payNotifyUrl
                + ", extension=" + extension + "}";
    }
}
