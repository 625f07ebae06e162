/*
 * Holds the unlock cost figures that Gson reads from JSON. Each field is bound to a snake_case key
 * through @SerializedName and has a plain getter and setter pair.
 */
package com.belnetec.baselibrary.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 解锁用户需要的消耗
 */
public class UnlockUserInfo implements Serializable {
    /**
     * Every field here is a primitive int, so a key missing from the response leaves the field at
     * 0, and callers cannot tell a missing value from a real zero.
     */
    @SerializedName("unlock_user_consumption_times")
    private int unlockUserConsumptionTimes;

    @SerializedName("unlock_user_consumption_ec")
    private int unlockUserConsumptionEC;

    @SerializedName("unlock_wx_consumption_ec")
    private int unlockWxConsumptionEC;

    /**
     * Read under the same same_city_status key that UserAssociation uses, so both objects carry
     * this value in the same int form.
     */
    @SerializedName("same_city_status")
    private int sameCityStatus;

    public int getUnlockUserConsumptionTimes() {
        return unlockUserConsumptionTimes;
    }

    public void setUnlockUserConsumptionTimes(int unlockUserConsumptionTimes) {
        this.unlockUserConsumptionTimes = unlockUserConsumptionTimes;
    }

    public int getUnlockUserConsumptionEC() {
        return unlockUserConsumptionEC;
    }

    public void setUnlockUserConsumptionEC(int unlockUserConsumptionEC) {
        this.unlockUserConsumptionEC = unlockUserConsumptionEC;
    }

    public int getUnlockWxConsumptionEC() {
        return unlockWxConsumptionEC;
    }

    public void setUnlockWxConsumptionEC(int unlockWxConsumptionEC) {
        this.unlockWxConsumptionEC = unlockWxConsumptionEC;
    }

    public int getSameCityStatus() {
        return sameCityStatus;
    }

    public void setSameCityStatus(int sameCityStatus) {
        this.sameCityStatus = sameCityStatus;
    }
}
