/*
 * Stand-in for the fusion SDK's entity: an order that the game pays for; payMoney as the fusion SDK gives it.
 */
package com.oblelio.fusionsdk.entity;

public class FsOrderInfo {

    private String goodsId;
    private String goodsName;
    private String goodsDesc;
    private int payMoney;
    private String fsBillNo;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public int getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(int payMoney) {
        this.payMoney = payMoney;
    }

    public String getFsBillNo() {
        return fsBillNo;
    }

    public void setFsBillNo(String fsBillNo) {
        this.fsBillNo = fsBillNo;
    }
}
