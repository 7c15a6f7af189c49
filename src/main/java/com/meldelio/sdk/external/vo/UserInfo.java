/*
 * A payment as the SDK takes it through SDKPay: the order, the product and the paying role.
 */
package com.meldelio.sdk.external.vo;

public class UserInfo {

    private String appId;
    private String username;
    private String channel;
    /**
     * The amount is text. The adapter test's order JSON gives "6", and the channel's answer reads
     * "amount 6".
     */
    private String amount;
    private String productId;
    /**
     * The adapter test expects the order's URL-encoded "Gold+Pack" to arrive here decoded, as
     * "Gold Pack".
     */
    private String productname;
    private String productdesc;
    private String currency_name;
    private String productcount;
    private String roleId;
    private String roleName;
    private String role_create_time;
    private String roleLevel;
    private String serverID;
    private String serverName;
    /**
     * In the adapter test this comes from the order JSON's "remarks", and the payFail message
     * names it as "order ORD-1".
     */
    private String remark;
    private String party_name;
    private String sign;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    /**
     * doPay reads amount, product name and remark, the fields that have getters, to build its
     * payFail message, for example "order ORD-1 (Gold Pack, amount 6) not paid".
     */
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public void setProductdesc(String productdesc) {
        this.productdesc = productdesc;
    }

    public void setCurrency_name(String currency_name) {
        this.currency_name = currency_name;
    }

    public void setProductcount(String productcount) {
        this.productcount = productcount;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRole_create_time(String role_create_time) {
        this.role_create_time = role_create_time;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
