/*
 * Request body for UserRepo.riderAuth, which fills every field from its arguments before handing
 * the object to UserApi.
 */
package com.quavavia.city.running.data.protocol;

public class RiderAuthReq {

    /**
     * Identifies the rider; it is copied from the token argument of riderAuth.
     */
    private String token;
    /**
     * This field and id_card_opposite hold the two identity card image values. They match the
     * names that UserInfo.UserResult returns.
     */
    private String id_card_positive;
    private String id_card_opposite;
    private String header_img;
    private String true_name;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId_card_positive() {
        return id_card_positive;
    }

    public void setId_card_positive(String id_card_positive) {
        this.id_card_positive = id_card_positive;
    }

    public String getId_card_opposite() {
        return id_card_opposite;
    }

    public void setId_card_opposite(String id_card_opposite) {
        this.id_card_opposite = id_card_opposite;
    }

    public String getHeader_img() {
        return header_img;
    }

    public void setHeader_img(String header_img) {
        this.header_img = header_img;
    }

    public String getTrue_name() {
        return true_name;
    }

    public void setTrue_name(String true_name) {
        this.true_name = true_name;
    }

    @Override
    public String toString() {
        // Prints every field, including the token, with string values in single quotes.
        return "RiderAuthReq{" +
                "token='" + token + '\'' +
                ", id_card_positive='" + id_card_positive + '\'' +
                ", id_card_opposite='" + id_card_opposite + '\'' +
                ", header_img='" + header_img + '\'' +
                ", true_name='" + true_name + '\'' +
                '}';
    }
}
