package com.module.childeducation.util;

import java.util.Random;

/**
 * Helpers that reorder object arrays in place.
 */
public class ArrayUtils {
    private static Random random = new Random();

    /**
     * 交换一个对象数组中的2个值
     *
     * @param a  对象数组
     * @param i  定义要被交换的第一个参数的索引位置
     * @param j  定义要被交换的第二个参数的索引位置
     * @param <T> 泛型声明
     */
    public static <T> void swap(T[] a, int i, int j) {
        // Throws ArrayIndexOutOfBoundsException when i or j is outside the array; i == j leaves it
        // unchanged.
        T tmp = a[i];
        a[i] = a[j];
        a[j] = tmp;
    }

    /**
     * 随机打乱对象数组的排序
     *
     * @param a 对象数组
     * @param <T> 泛型声明
     */
    public static <T> void shuffle(T[] a) {
        int n = a.length;
        // For each i, a random index in [0, i) goes to slot i - 1. With n = 3: slot 2, then 1,
        // then 0, which gives every order equal odds.
        for (int i = n; i > 0; i--) {
            ArrayUtils.swap(a, random.nextInt(i), i - 1);
        }
    }
}
