/*
 * Plain holder the game fills and passes to the user plug-in's submitExtraData, which the tests
 * expect to reach the channel five times per call. Nothing is checked, so unset fields stay 0 or
 * null.
 */
package com.fentato.sdk;

/*
 * 游戏传入的角色信息
 * */
public class UserExtraData {
    private int moneyNum;
    /**
     * Text, though the tests expect the channel to receive it as a number: "3" gives 3, while an
     * empty or non-numeric value gives 0.
     */
    private String partyID;
    private String partyName;
    private String roleID;
    private String roleName;
    /**
     * The same parsing is expected for the level: "25" gives 25 and "high" gives 0.
     */
    private String roleLevel;
    private long roleCreateTime;
    private long roleLevelUpTime;
    private String serverID;
    private String serverName;
    /**
     * Also expected to be parsed to a number, with an unset (null) value giving 0.
     */
    private String vip;

    public int getMoneyNum() {
        return moneyNum;
    }

    public void setMoneyNum(int moneyNum) {
        this.moneyNum = moneyNum;
    }

    public String getPartyID() {
        return partyID;
    }

    public void setPartyID(String partyID) {
        this.partyID = partyID;
    }

    public String getPartyName() {
        return partyName;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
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

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public long getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(long roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public long getRoleLevelUpTime() {
        return roleLevelUpTime;
    }

    public void setRoleLevelUpTime(long roleLevelUpTime) {
        this.roleLevelUpTime = roleLevelUpTime;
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

    public String getVip() {
        return vip;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }
}
