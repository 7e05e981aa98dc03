/*
 * Holds one MY_ZP_BEAN row: MyZpBeanDao reads columns into it through the five-argument
 * constructor or the setters and binds them back from the getters.
 */
package com.shineyie.ocrdiscernment.db;

/** One entry of the local certificate pack (证件包): a recognised text with its title and time. */
public class MyZpBean {
    /**
     * A null id marks a bean not yet inserted; MyZpBeanDao's hasKey tests it and
     * updateKeyAfterInsert fills in the row id.
     */
    private Long id;
    private String title;
    private String content;
    private long saveTime;
    private int type;

    /**
     * Argument order follows the column order used in readEntity.
     */
    public MyZpBean(Long id, String title, String content, long saveTime, int type) {
        this.id = id;
        this.title = title;
        this.content = content;
        this.saveTime = saveTime;
        this.type = type;
    }

    public MyZpBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getSaveTime() {
        return saveTime;
    }

    public void setSaveTime(long saveTime) {
        this.saveTime = saveTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
