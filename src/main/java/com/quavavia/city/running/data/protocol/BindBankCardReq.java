/*
 * Request body for UserApi.bindBankCard: the token plus the five card fields Bank has, under the
 * same snake_case names. Gson writes these names as the JSON keys, so a renamed field changes what
 * the server receives. Under Gson's default settings, fields left null are left out of the body.
 */
package com.quavavia.city.running.data.protocol;

public class BindBankCardReq {

    private String token;
    /**
     * ContentWithSpaceEditText's text keeps its spaces, and BankInfoUtil.checkBankCard accepts
     * only 16 to 19 plain digits, so strip the spaces before checking the number and setting this.
     */
    private String card_id;
    private String bank_name;
    private String account_bank;
    private String account_name;
    private String bank_branch;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCard_id() {
        return card_id;
    }

    public void setCard_id(String card_id) {
        this.card_id = card_id;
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

    @Override
    public String toString() {
        return "BindBankCardReq{" +
                "token='" + token + '\'' +
                ", card_id='" + card_id + '\'' +
                ", bank_name='" + bank_name + '\'' +
                ", account_bank='" + account_bank + '\'' +
                ", account_name='" + account_name + '\'' +
                ", bank_branch='" + bank_branch + '\'' +
                '}';
    }
}
