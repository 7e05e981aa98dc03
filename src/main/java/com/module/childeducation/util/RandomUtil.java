package com.module.childeducation.util;

public class RandomUtil {
    /**
     * Makes two ints in [start, end) and joins them as "x.yk". With start 1 and end 10 that could
     * be "3.7k".
     */
    public static String getPeople (int start,int end){
        double range = end - start;
        int people = (int) (Math.random() * range + start);
        int people1 = (int) (Math.random() * range + start);
        return people+"."+people1+"k";
    }

    /**
     * grade is in milliseconds and is cut down to whole seconds: 12,345 gives "总共用时12秒".
     */
    public static String getGrade (float grade) {
        int a = (int) grade;
        int b = a/1000;
        return "总共用时"+b+"秒";
    }
    /**
     * Faster times get a higher band. The percent is c + random * (d - c), cut down, so 80 to 98
     * in the top band. A draw of 0.5 gives 89.
     */
    public static String getGradeMSG (float grade) {
        int c =0,d = 0;
        if (grade < 13000){
            c = 80;
            d = 99;
        }else if (grade >= 13000 && grade < 21000){
            c = 60;
            d = 79;
        }else{
            c =20;
            d = 59;
        }

        double key = Math.random();
        double aa = key*(d - c);
        double bb = aa + c;
        int a = (int) bb;
        return "你战胜了全国"+a+"%的挑战者";
    }

    /**
     * Same method as getGradeMSG, with band limits at 240 and 300 seconds.
     */
    public static String getshuduGradeMSG (float grade) {
        int c =0,d = 0;
        if (grade < 240000){
            c = 80;
            d = 99;
        }else if (grade >= 240000 && grade < 300000){
            c = 60;
            d = 79;
        }else{
            c =20;
            d = 59;
        }

        double key = Math.random();
        double aa = key*(d - c);
        double bb = aa + c;
        int a = (int) bb;
        return "你战胜了全国"+a+"%的挑战者";
    }
    /**
     * Uses the same 13 and 21 second limits as getGradeMSG.
     */
    public static String getGradeLevel (float grade) {
        String level = "";
        if (grade < 13000){
            level = "优秀";
        }else if (grade >= 13000 && grade < 21000){
            level = "良好";
        }else{
            level = "一般";
        }
        return level;
    }
}
