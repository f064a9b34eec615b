/*
 * Pairs a token with a card_id as two unchecked strings set through plain setters; toString prints
 * both in quotes, with a null shown as 'null'.
 */
package com.quavavia.city.running.data.protocol;

public class DeleteBankCardReq {

    private String token;
    private String card_id;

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

    @Override
    public String toString() {
        return "DeleteBankCardReq{" +
                "token='" + token + '\'' +
                ", card_id='" + card_id + '\'' +
                '}';
    }
}
