package com.zenvalix.module_hanyupinyin.entity;

/**
 * Element type of LylActivity's list, which nothing fills or reads.
 */
public class ZimuBean {
}
