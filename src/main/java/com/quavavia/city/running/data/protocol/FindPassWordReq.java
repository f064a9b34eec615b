/*
 * Holds the mobile, password, code and repassword strings for a password reset, with no token
 * field. Nothing here compares password with repassword or checks the code; each setter stores its
 * argument as given.
 */
package com.quavavia.city.running.data.protocol;

public class FindPassWordReq {

    private String mobile;
    private String password;
    private String code;
    private String repassword;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getRepassword() {
        return repassword;
    }

    public void setRepassword(String repassword) {
        this.repassword = repassword;
    }

    @Override
    public String toString() {
        // Prints all four fields in declaration order, each quoted, including both password
        // values.
        return "FindPassWordReq{" +
                "mobile='" + mobile + '\'' +
                ", password='" + password + '\'' +
                ", code='" + code + '\'' +
                ", repassword='" + repassword + '\'' +
                '}';
    }
}
