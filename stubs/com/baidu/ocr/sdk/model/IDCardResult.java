// Stands in for com.baidu.ocr.sdk.model.IDCardResult of the Baidu OCR SDK (not served); see OCR.
// Built from the card's fields found by their labels; a field the card's text doesn't have stays null.
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {
    private final Word name, gender, ethnic, birthday, address, idNumber, issueAuthority;
    private Word signDate, expiryDate;

    public IDCardResult(Map<String, String> fields) {
        name = word(fields.get("姓名"));
        gender = word(fields.get("性别"));
        ethnic = word(fields.get("民族"));
        birthday = word(fields.get("出生"));
        address = word(fields.get("住址"));
        idNumber = word(fields.get("公民身份号码"));
        issueAuthority = word(fields.get("签发机关"));
        String period = fields.get("有效期限");
        if (period != null) {
            String[] dates = period.split("-", 2);
            signDate = word(dates[0].trim());
            expiryDate = dates.length > 1 ? word(dates[1].trim()) : null;
        }
    }

    private static Word word(String words) {
        return words == null || words.isEmpty() ? null : new Word(words);
    }

    public Word getName() {
        return name;
    }

    public Word getGender() {
        return gender;
    }

    public Word getEthnic() {
        return ethnic;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
