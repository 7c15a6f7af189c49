/*
 * A role as the SDK uploads it through SDKUploadRole; type is 1 create, 2 enter game, 3 level up, 4 quit.
 */
package com.meldelio.sdk.external.vo;

public class RoleInfo {

    private String appId;
    /**
     * type is the only int field; every other field holds text. In the adapter test, game data
     * types 1, 2 and 3 arrive here as 1, 3 and 2, and data type 5 is not uploaded at all.
     */
    private int type;
    private String channelId;
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    /**
     * The level is kept as text, although GameRoleInfo takes it as a number.
     */
    private String roleLevel;
    private String roleCombat;
    /**
     * The create time is held as text. The adapter test expects every upload to carry the first
     * reported time (100), even when the role later says 200 or 300.
     */
    private String roleCreateTime;
    private String zs;
    private String vip;
    private String power;
    private String sex;
    private String job;
    private String balance;
    private String party_name;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * uploadRole reads this together with the role id, name and create time to build its success
     * message, for example "type=1, roleId=r1, roleName=Hero, roleCreateTime=100".
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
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

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }

    public void setRoleCombat(String roleCombat) {
        this.roleCombat = roleCombat;
    }

    public String getRoleCreateTime() {
        return roleCreateTime;
    }

    public void setRoleCreateTime(String roleCreateTime) {
        this.roleCreateTime = roleCreateTime;
    }

    public void setZs(String zs) {
        this.zs = zs;
    }

    public void setVip(String vip) {
        this.vip = vip;
    }

    public void setPower(String power) {
        this.power = power;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setJob(String job) {
        this.job = job;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setParty_name(String party_name) {
        this.party_name = party_name;
    }
}
