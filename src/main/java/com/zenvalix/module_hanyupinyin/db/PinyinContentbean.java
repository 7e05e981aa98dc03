package com.zenvalix.module_hanyupinyin.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One card of ReadActivity: in group type, the mipmap name of its picture and the asset path of
 * its sound.
 */
@Entity
public class PinyinContentbean {
    @Id
    private Long id;
    private String type;
    private String image;
    private String sound;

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

    public String getImage() {
        return this.image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getSound() {
        return this.sound;
    }

    public void setSound(String sound) {
        this.sound = sound;
    }
}
