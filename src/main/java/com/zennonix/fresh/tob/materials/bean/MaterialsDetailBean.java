/*
 * Carries one material order line as public fields and makes it Parcelable so it can travel
 * between Android components in an Intent or Bundle. writeToParcel and the Parcel constructor form
 * a matched pair: they handle the same fields, in the same sequence and with the same types, and
 * CREATOR hands incoming parcels to that constructor. skuPrice is the one field outside this pair.
 */
package com.zennonix.fresh.tob.materials.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MaterialsDetailBean implements Parcelable {

    public String orderSkuId;
    public String orderId;
    public String materialOrderNo;
    public int materialOrderStatus;
    public String status;
    public String skuNo;
    public String skuImage;
    public String skuId;
    public String skuName;
    /**
     * Typed Object and never written to or read from the parcel, so after a round trip it is
     * always null.
     */
    public Object skuPrice;
    public double price;
    public int materialsNum;
    public double cashPledge;
    public String orderCode;
    public int inReturnNum;
    public double inReturnAmount;
    public int notReturnNum;
    public double notReturnAmount;
    public String orderCreateDate;
    public double canBeReturnAmount;
    public int canBeReturnNum;
    public boolean canReturnStatus;
    public int retiredNum;
    public double retiredAmount;

    /**
     * Uses string concatenation to give the count as decimal text for views that need a String,
     * e.g. retiredNum 3 gives "3" and 0 gives "0".
     */
    public String getRetiredNumToString() {
        return retiredNum+"";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSkuId);
        dest.writeString(this.orderId);
        dest.writeString(this.materialOrderNo);
        dest.writeInt(this.materialOrderStatus);
        dest.writeString(this.status);
        dest.writeString(this.skuNo);
        dest.writeString(this.skuImage);
        dest.writeString(this.skuId);
        dest.writeString(this.skuName);
        dest.writeDouble(this.price);
        dest.writeInt(this.materialsNum);
        dest.writeDouble(this.cashPledge);
        dest.writeString(this.orderCode);
        dest.writeInt(this.inReturnNum);
        dest.writeDouble(this.inReturnAmount);
        dest.writeInt(this.notReturnNum);
        dest.writeDouble(this.notReturnAmount);
        dest.writeString(this.orderCreateDate);
        dest.writeDouble(this.canBeReturnAmount);
        dest.writeInt(this.canBeReturnNum);
        // Parcel has no plain boolean writer here, so the flag is stored as byte 1 or 0.
        dest.writeByte(this.canReturnStatus ? (byte) 1 : (byte) 0);
        dest.writeInt(this.retiredNum);
        dest.writeDouble(this.retiredAmount);
    }

    /**
     * Reads the values back in exactly the order writeToParcel wrote them; a String read where an
     * int was written would corrupt every field after it.
     */
    protected MaterialsDetailBean(Parcel in) {
        this.orderSkuId = in.readString();
        this.orderId = in.readString();
        this.materialOrderNo = in.readString();
        this.materialOrderStatus = in.readInt();
        this.status = in.readString();
        this.skuNo = in.readString();
        this.skuImage = in.readString();
        this.skuId = in.readString();
        this.skuName = in.readString();
        this.price = in.readDouble();
        this.materialsNum = in.readInt();
        this.cashPledge = in.readDouble();
        this.orderCode = in.readString();
        this.inReturnNum = in.readInt();
        this.inReturnAmount = in.readDouble();
        this.notReturnNum = in.readInt();
        this.notReturnAmount = in.readDouble();
        this.orderCreateDate = in.readString();
        this.canBeReturnAmount = in.readDouble();
        this.canBeReturnNum = in.readInt();
        // Any nonzero byte counts as true, which matches the 1/0 written above.
        this.canReturnStatus = in.readByte() != 0;
        this.retiredNum = in.readInt();
        this.retiredAmount = in.readDouble();
    }

    /**
     * Parcelable needs this static field under exactly this name; the platform uses
     * createFromParcel to rebuild a single bean and newArray to size typed arrays.
     */
    public static final Creator<MaterialsDetailBean> CREATOR = new Creator<MaterialsDetailBean>() {
        @Override
        public MaterialsDetailBean createFromParcel(Parcel source) {
            return new MaterialsDetailBean(source);
        }

        @Override
        public MaterialsDetailBean[] newArray(int size) {
            return new MaterialsDetailBean[size];
        }
    };
}
