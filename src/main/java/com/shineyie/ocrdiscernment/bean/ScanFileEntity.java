package com.shineyie.ocrdiscernment.bean;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One scan in the history: its name, date, text, card type and the picture of its kind. */
@Entity(tableName = "scan_file")
public class ScanFileEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String name;
    public String date;
    public String text;
    public int type;
    public int pic;

    public void setName(String name) {
        this.name = name;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }
}
