/*
 * Stand-in for the channel's SDK (com.gamble.proxy, a sign-in and billing service), not the real one:
 * only the members that the LUODUN plug-in calls, written from its calls.
 */
package com.gamble.proxy.beans;

/* Keeps what the setters set. */
public class GamePayParams {
    private int balance;
    private int buyNum;
    private String callBackUrl;
    private String extension;
    private String gameOrderID;
    private String partyName;
    private int per_price;
    private String productDesc;
    private String productId;
    private String productName;
    private int ratio;
    private String roleId;
    private String roleLevel;
    private String roleName;
    private int serverId;
    private String serverName;
    private long timeStamp;
    private int totalPrice;
    private String vip;

    public void setBalance(int balance) { this.balance = balance; }
    public void setBuyNum(int buyNum) { this.buyNum = buyNum; }
    public void setCallBackUrl(String callBackUrl) { this.callBackUrl = callBackUrl; }
    public void setExtension(String extension) { this.extension = extension; }
    public void setGameOrderID(String gameOrderID) { this.gameOrderID = gameOrderID; }
    public void setPartyName(String partyName) { this.partyName = partyName; }
    public void setPer_price(int per_price) { this.per_price = per_price; }
    public void setProductDesc(String productDesc) { this.productDesc = productDesc; }
    public void setProductId(String productId) { this.productId = productId; }
    public void setProductName(String productName) { this.productName = productName; }
    public void setRatio(int ratio) { this.ratio = ratio; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public void setServerId(int serverId) { this.serverId = serverId; }
    public void setServerName(String serverName) { this.serverName = serverName; }
    public void setTimeStamp(long timeStamp) { this.timeStamp = timeStamp; }
    public void setTotalPrice(int totalPrice) { this.totalPrice = totalPrice; }
    public void setVip(String vip) { this.vip = vip; }

    public String getCallBackUrl() { return callBackUrl; }
    public String getExtension() { return extension; }
    public String getGameOrderID() { return gameOrderID; }
    public int getServerId() { return serverId; }
    public int getTotalPrice() { return totalPrice; }

    @Override
    public String toString() {
        return "order=" + gameOrderID + " product=" + productId + "/" + productName + " totalPrice=" + totalPrice
                + " server=" + serverId + " role=" + roleId + " callBackUrl=" + callBackUrl;
    }
}
