/*
 * Holds one card for CarAdapter: two drawable resource ids, one for the normal look and one for
 * the selected look, plus a select flag where 0 means normal and any other value means selected.
 */
package com.module.childeducation.bean;

public class CardBean {

    private int picNor;

    private int picSel;

    private int select;

    public int getPicNor() {
        return picNor;
    }

    public int getPicSel() {
        return picSel;
    }

    public int getSelect() {
        return select;
    }

    public void setPicNor(int picNor) {
        this.picNor = picNor;
    }

    public void setPicSel(int picSel) {
        this.picSel = picSel;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
