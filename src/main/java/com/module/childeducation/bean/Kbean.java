/*
 * Mutable holder with no checks; until the setters run, name and pinyin are null and pic is 0, so
 * readers must allow for unset values.
 */
package com.module.childeducation.bean;

/**
 * One word card: its name, pinyin and picture resource id.
 */
public class Kbean {

    private String name;

    private String pinyin;

    private int pic;

    public String getName() {
        return name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public int getPic() {
        return pic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
