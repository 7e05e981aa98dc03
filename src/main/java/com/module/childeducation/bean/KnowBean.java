/*
 * Plain data holder for an int id and three strings: question, answer_list and current. It has
 * only getters and setters. answer_list is kept as one string that nothing here splits or checks,
 * and unset fields stay null, with id staying 0.
 */
package com.module.childeducation.bean;

public class KnowBean {

    private int id;

    private String answer_list;

    private String question;

    private String current;

    public int getId() {
        return id;
    }

    public String getAnswer_list() {
        return answer_list;
    }

    public String getCurrent() {
        return current;
    }

    public String getQuestion() {
        return question;
    }

    public void setAnswer_list(String answer_list) {
        this.answer_list = answer_list;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setQuestion(String question) {
        this.question = question;
    }
}
