package com.zenvalix.module_hanyupinyin.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One three-part spelling of PinyipinActivity: initial + medial + final = pinyin.
 */
@Entity
public class PypNewBean {
    @Id
    private Long id;
    private String shengmu;
    private String jieyin;
    private String yunmu;
    private String pinyin;

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getShengmu() {
        return this.shengmu;
    }

    public void setShengmu(String shengmu) {
        this.shengmu = shengmu;
    }

    public String getJieyin() {
        return this.jieyin;
    }

    public void setJieyin(String jieyin) {
        this.jieyin = jieyin;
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
