/*
 * Builds display strings for result screens: a random count with a k suffix, the time used in
 * seconds, a random percentile from a speed band, and a rating level, all from times in
 * milliseconds.
 */
package com.module.childeducation.util;

public class RandomUtil {
    public static String getPeople (int start,int end){
        double range = end - start;
        // Both numbers fall in start to end - 1 for positive inputs. The second is appended as it
        // is, so 3 and 12 give "3.12k".
        int people = (int) (Math.random() * range + start);
        int people1 = (int) (Math.random() * range + start);
        return people+"."+people1+"k";
    }

    public static String getGrade (float grade) {
        int millis = (int) grade;
        // Integer division truncates, so 12999 ms shows as 12 seconds.
        int seconds = millis/1000;
        return "总共用时"+seconds+"秒";
    }
    /**
     * Faster times get a higher band. The percent is low + key * (high - low), cut down, so 80 to 98
     * in the top band. A draw of 0.5 gives 89.
     */
    public static String getGradeMSG (float grade) {
        int low =0,high = 0;
        if (grade < 13000){
            low = 80;
            high = 99;
        }else if (grade >= 13000 && grade < 21000){
            low = 60;
            high = 79;
        }else{
            low =20;
            high = 59;
        }

        double key = Math.random();
        int percent = (int) (key*(high - low) + low);
        return "你战胜了全国"+percent+"%的挑战者";
    }

    public static String getshuduGradeMSG (float grade) {
        int low =0,high = 0;
        // Same percent formula as getGradeMSG, with bands at 240000 and 300000 ms, that is four
        // and five minutes.
        if (grade < 240000){
            low = 80;
            high = 99;
        }else if (grade >= 240000 && grade < 300000){
            low = 60;
            high = 79;
        }else{
            low =20;
            high = 59;
        }

        double key = Math.random();
        int percent = (int) (key*(high - low) + low);
        return "你战胜了全国"+percent+"%的挑战者";
    }
    public static String getGradeLevel (float grade) {
        String level = "";
        // Uses the same 13000 and 21000 ms bands as getGradeMSG, so both methods rate a given time
        // the same.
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
