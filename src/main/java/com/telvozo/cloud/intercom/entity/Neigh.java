/*
 * Serializable holder for a neighbourhood's number and structure strings, read and written only
 * through getters and setters. Both fields start as null, and no setter checks its value.
 */
package com.telvozo.cloud.intercom.entity;

import java.io.Serializable;

/**
 * 描述：小区
 */

public class Neigh implements Serializable {
    /**
     * 小区编号
     */
    private String  neighNo;
    /**
     * 小区名称
     */
    private String  neighStructure;

    public String getNeighNo() {
        return neighNo;
    }

    public void setNeighNo(String neighNo) {
        this.neighNo = neighNo;
    }

    public String getNeighStructure() {
        return neighStructure;
    }

    public void setNeighStructure(String neighStructure) {
        this.neighStructure = neighStructure;
    }
}
