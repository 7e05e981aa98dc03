/*
 * Plain greenDAO entity for one row of table PYP_BEAN: a nullable Long key plus four strings, each
 * read and written only through its getter and setter.
 */
package com.zenvalix.module_hanyupinyin.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One two-part spelling of PinyipinActivity: initial + final of group type = pinyin.
 */
@Entity
public class PypBean {
    /**
     * A null id marks an object not yet stored; PypBeanDao.hasKey reads it that way, and after an
     * insert the DAO sets it to the row id.
     */
    @Id
    private Long id;
    private String type;
    /**
     * shengmu and yunmu map to columns SHENGMU and YUNMU, read at cursor positions 2 and 3 in
     * PypBeanDao.
     */
    private String shengmu;
    private String yunmu;
    private String pinyin;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getType() {
        return this.type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getShengmu() {
        return this.shengmu;
    }

    public void setShengmu(String shengmu) {
        this.shengmu = shengmu;
    }

    public String getYunmu() {
        return this.yunmu;
    }

    public void setYunmu(String yunmu) {
        this.yunmu = yunmu;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }
}
