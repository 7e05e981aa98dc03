// Stands in for com.baidu.ocr.sdk.model.IDCardResult of the Baidu OCR SDK (not served); see OCR.
// Built from the card's fields found by their labels. Every field of the side asked for is answered,
// an empty Word where nothing was read, except the ID number (front) and the sign date (back), which
// stay null then; the other side's fields are null.
package com.baidu.ocr.sdk.model;

import java.util.Map;

public class IDCardResult {
    private Word name, gender, ethnic, birthday, address, idNumber, issueAuthority;
    private Word signDate, expiryDate;

    public IDCardResult(Map<String, String> fields, boolean back) {
        if (back) {
            issueAuthority = orEmpty(fields.get("签发机关"));
            String[] dates = fields.getOrDefault("有效期限", "").split("-", 2);
            signDate = word(dates[0].trim());
            expiryDate = orEmpty(dates.length > 1 ? dates[1].trim() : null);
        } else {
            name = orEmpty(fields.get("姓名"));
            gender = orEmpty(fields.get("性别"));
            ethnic = orEmpty(fields.get("民族"));
            birthday = orEmpty(fields.get("出生"));
            address = orEmpty(fields.get("住址"));
            idNumber = word(fields.get("公民身份号码"));
        }
    }

    private static Word word(String words) {
        return words == null || words.isEmpty() ? null : new Word(words);
    }

    private static Word orEmpty(String words) {
        return new Word(words == null ? "" : words);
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
