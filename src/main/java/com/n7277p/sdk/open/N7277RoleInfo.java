/*
 * Mutable holder for the role data the game submits; N7277SDK.submitRoleInfo passes it through the
 * user adapter to the channel's submitExtraData. Every field is a string and nothing here checks
 * it, so meaning is settled by the channel. updateTime and extension have setters only, so
 * toString is the only way they leave this class.
 */
package com.n7277p.sdk.open;

/**
 * The game role sent to the channel; dataType 1 created, 2 entered the game, 3 level changed.
 */
public class N7277RoleInfo {

    /**
     * The tests show type "3" reaching QuickSDK while "9" sends nothing, though submitExtraData
     * still returns true.
     */
    private String dataType;
    private String serverID;
    private String serverName;
    private String roleID;
    private String roleName;
    /**
     * Text; no numeric form or range is enforced here.
     */
    private String balance;
    private String roleLevel;
    /**
     * Text like the rest; no level range is checked.
     */
    private String vipLv;
    /**
     * In the tests a game command's createRoleTime of "100" reaches QuickSDK as
     * roleCreateTime=100, while "0" on role creation is replaced by the current time in seconds.
     */
    private String createTime;
    private String updateTime;
    /**
     * In the tests the channel turns gender "1" into 女, and a created role that gives no gender is
     * sent as 男.
     */
    private String gender;
    private String occupationId;
    private String occupationName;
    private String power;
    /**
     * In the tests an empty club name from the game arrives at QuickSDK as partyName=无帮派, while a
     * real name such as 青龙 passes through unchanged.
     */
    private String partyId;
    private String partyName;
    private String partyMasterId;
    private String partyMasterName;
    /**
     * Free-form text; this class imposes no structure on it.
     */
    private String extension;

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getVipLv() {
        return vipLv;
    }

    public void setVipLv(String vipLv) {
        this.vipLv = vipLv;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getOccupationId() {
        return occupationId;
    }

    public void setOccupationId(String occupationId) {
        this.occupationId = occupationId;
    }

    public String getOccupationName() {
        return occupationName;
    }

    public void setOccupationName(String occupationName) {
        this.occupationName = occupationName;
    }

    public String getPower() {
        return power;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public String getPartyId() {
        return partyId;
    }

    public void setPartyId(String partyId) {
        this.partyId = partyId;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    public String getPartyMasterId() {
        return partyMasterId;
    }

    public void setPartyMasterId(String partyMasterId) {
        this.partyMasterId = partyMasterId;
    }

    public String getPartyMasterName() {
        return partyMasterName;
    }

    public void setPartyMasterName(String partyMasterName) {
        this.partyMasterName = partyMasterName;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public String toString() {
        // Plain concatenation; fields never set print as null, and values appear without quotes.
        return "N7277RoleInfo{dataType=" + dataType + ", serverID=" + serverID
                + ", serverName=" + serverName + ", roleID=" + roleID + ", roleName=" + roleName
                + ", balance=" + balance + ", roleLevel=" + roleLevel + ", vipLv=" + vipLv
                + ", createTime=" + createTime + ", updateTime=" + updateTime + ", gender=" + gender
                + ", occupationId=" + occupationId + ", occupationName=" + occupationName
                + ", power=" + power + ", partyId=" + partyId + ", partyName=" + partyName
                + ", partyMasterId=" + partyMasterId + ", partyMasterName=" + partyMasterName
                + ", extension=" + extension + "}";
    }
}
