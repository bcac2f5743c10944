/*
 * Mutable holder for one consumption reading: energy as a primitive double, cost as a nullable
 * Double, and the tariff heading and timestamp as strings, each with a getter and a setter.
 */
package com.zalvonex.edfetmoi.data.model.edelia;

public class Consumptions{

    public double energy;
    public String tariffHeading;
    /**
     * Boxed, so it can be null when no cost is present, while energy defaults to 0.0.
     */
    public Double cost;
    public String timestamp;

    public Double getCost() {
        return cost;
    }

    public double getEnergy() {
        return energy;
    }

    public String getTariffHeading() {
        return tariffHeading;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setCost(Double cost) {
        this.cost = cost;
    }

    public void setEnergy(double energy) {
        this.energy = energy;
    }

    public void setTariffHeading(String tariffHeading) {
        this.tariffHeading = tariffHeading;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
