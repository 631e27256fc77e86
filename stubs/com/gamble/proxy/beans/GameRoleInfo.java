/*
 * Stand-in for the channel's SDK (com.gamble.proxy, a sign-in and billing service), not the real one:
 * only the members that the LUODUN plug-in calls, written from its calls.
 */
package com.gamble.proxy.beans;

/* Keeps what the setters set. */
public class GameRoleInfo {
    private int submitType;
    private int balance;
    private int partyId;
    private String partyName;
    private int roleCreateTime;
    private String roleId;
    private String roleName;
    private int roleLevel;
    private int roleLevelUpTime;
    private String serverId;
    private String serverName;
    private int vip;

    public void setSubmitType(int submitType) { this.submitType = submitType; }
    public void setBalance(int balance) { this.balance = balance; }
    public void setPartyId(int partyId) { this.partyId = partyId; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setRoleCreateTime(int roleCreateTime) { this.roleCreateTime = roleCreateTime; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setRoleLevel(int roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleLevelUpTime(int roleLevelUpTime) { this.roleLevelUpTime = roleLevelUpTime; }
    public void setServerId(String serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setVip(int vip) { this.vip = vip; }

    public int getSubmitType() { return submitType; }
    public int getPartyId() { return partyId; }
    public int getRoleLevel() { return roleLevel; }
    public int getVip() { return vip; }

    @Override
    public String toString() {
        return "type=" + submitType + " role=" + roleId + "/" + roleName + " level=" + roleLevel + " vip=" + vip
                + " party=" + partyId + " server=" + serverId + "/" + serverName;
    }
}
