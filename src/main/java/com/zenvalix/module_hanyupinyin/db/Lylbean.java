package com.zenvalix.module_hanyupinyin.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class Lylbean {
    @Id
    private Long id;
    private String type;
    private String pinyin;
    private String source1;
    private String source1_url;
    private String source2;
    private String source2_url;
    private String source3;
    private String source3_url;
    private String source4;
    private String source4_url;

    @Generated(hash = 726260939)
    public Lylbean(Long id, String type, String pinyin, String source1,
            String source1_url, String source2, String source2_url, String source3,
            String source3_url, String source4, String source4_url) {
        this.id = id;
        this.type = type;
        this.pinyin = pinyin;
        this.source1 = source1;
        this.source1_url = source1_url;
        this.source2 = source2;
        this.source2_url = source2_url;
        this.source3 = source3;
        this.source3_url = source3_url;
        this.source4 = source4;
        this.source4_url = source4_url;
    }

    @Generated(hash = 182819791)
    public Lylbean() {
    }

    public Long getId() {
        return this.id;
    }

    public String getPinyin() {
        return this.pinyin;
    }

    public String getSource1() {
        return this.source1;
    }

    public String getSource1_url() {
        return this.source1_url;
    }

    public String getSource2() {
        return this.source2;
    }

    public String getSource2_url() {
        return this.source2_url;
    }

    public String getSource3() {
        return this.source3;
    }

    public String getSource3_url() {
        return this.source3_url;
    }

    public String getSource4() {
        return this.source4;
    }

    public String getSource4_url() {
        return this.source4_url;
    }

    public String getType() {
        return this.type;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setSource1(String source1) {
        this.source1 = source1;
    }

    public void setSource1_url(String source1_url) {
        this.source1_url = source1_url;
    }

    public void setSource2(String source2) {
        this.source2 = source2;
    }

    public void setSource2_url(String source2_url) {
        this.source2_url = source2_url;
    }

    public void setSource3(String source3) {
        this.source3 = source3;
    }

    public void setSource3_url(String source3_url) {
        this.source3_url = source3_url;
    }

    public void setSource4(String source4) {
        this.source4 = source4;
    }

    public void setSource4_url(String source4_url) {
        this.source4_url = source4_url;
    }

    public void setType(String type) {
        this.type = type;
    }
}
