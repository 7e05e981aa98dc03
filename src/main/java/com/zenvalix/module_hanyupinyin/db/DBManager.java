/*
 * Declares an empty class with no fields or methods of its own.
 */
package com.zenvalix.module_hanyupinyin.db;

public class DBManager {
}
