/*
 * Gathers a withdrawal request: token, money, four bank account strings and a type. All seven are
 * plain strings set one by one, so nothing here requires the bank fields to be filled together or
 * checks money as a number.
 */
package com.quavavia.city.running.data.protocol;

public class WithDrawalsReq {

    private String token;
    /**
     * Held as text, for example "100.00"; a value such as "-5" or "abc" is stored unchanged.
     */
    private String money;
    private String bank_name;
    private String account_bank;
    private String account_name;
    private String bank_branch;
    /**
     * Declared last and printed last by toString; no allowed values are checked here.
     */
    private String type;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getAccount_bank() {
        return account_bank;
    }

    public void setAccount_bank(String account_bank) {
        this.account_bank = account_bank;
    }

    public String getAccount_name() {
        return account_name;
    }

    public void setAccount_name(String account_name) {
        this.account_name = account_name;
    }

    public String getBank_branch() {
        return bank_branch;
    }

    public void setBank_branch(String bank_branch) {
        this.bank_branch = bank_branch;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Prints every field, including the account name and bank details, each in single quotes.
        return "WithDrawalsReq{" +
                "token='" + token + '\'' +
                ", money='" + money + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", account_bank='" + account_bank + '\'' +
                ", account_name='" + account_name + '\'' +
                ", bank_branch='" + bank_branch + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
