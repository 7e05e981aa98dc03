package com.shineyie.ocrdiscernment.db;

/** Saves entries of the certificate pack. */
public class ZpManager {
    private final MyZpBeanDao dao;

    ZpManager(MyZpBeanDao dao) {
        this.dao = dao;
    }

    public void insertData(MyZpBean bean) {
        dao.insert(bean);
    }
}
