/*
 * Holds one grid cell: its number as a string, shown as a label by ShuAdapter or compared to "1"
 * by GeziAdapter, and an int select flag.
 */
package com.module.childeducation.bean;

public class ShuBean {

    private String number;

    private int select;

    public String getNumber() {
        return number;
    }

    public int getSelect() {
        return select;
    }


    public void setNumber(String number) {
        this.number = number;
    }

    public void setSelect(int select) {
        this.select = select;
    }

}
