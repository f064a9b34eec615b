/*
 * Response model for UserRepo.getUserData. A single result field wraps a UserResult holding the
 * rider's profile, balance and deposit values, daily totals, verification images and remarks.
 * UserResult is a non-static inner class, so each instance belongs to an enclosing UserInfo and
 * cannot be created on its own with a plain new. toString on the wrapper calls
 * UserResult.toString, so one call prints the whole profile.
 */
package com.quavavia.city.running.data.protocol;

public class UserInfo {

    /**
     * Stays null until setResult is called; toString then prints result=null.
     */
    private UserResult result;

    public UserResult getResult() {
        return result;
    }

    public void setResult(UserResult result) {
        this.result = result;
    }

    @Override
    public String toString() {
        return "UserInfo{" +
                "result=" + result +
                '}';
    }

    /**
     * Non-static, so creating it outside UserInfo needs an existing UserInfo, as in info.new
     * UserResult().
     */
    public  class UserResult {

        private String true_name;
        private String mobile;
        private String kf_mobile;
        /**
         * Money values such as user_money, system_deposit, deposit and min_withdrawals are
         * Strings, while today_order_price is an int. Code that sums or compares them must parse
         * the strings first.
         */
        private String user_money;
        private String system_deposit;
        /**
         * An int here, though RiderWorkStatusReq sends is_working as a String.
         */
        private int is_working;
        private String deposit;
        /**
         * deposit_status and status are plain ints whose codes are not defined in this class.
         */
        private int deposit_status;
        private int status;
        /**
         * today_order_num and today_order_price default to 0 when unset, which looks the same as a
         * day with no orders.
         */
        private int today_order_num;
        private int today_order_price;
        private String min_withdrawals;
        /**
         * Read through getNavigation_strategy; its format is not defined here.
         */
        private String navigation_strategy;

        /**
         * These three image fields use the same names as RiderAuthReq, so the values sent for
         * verification can be shown again from this profile.
         */
        private String id_card_positive;
        private String id_card_opposite;
        private String header_img;
        /**
         * The last field; it is printed last by toString.
         */
        private String remarks;



        public int getIs_working() {
            return is_working;
        }

        public void setIs_working(int is_working) {
            this.is_working = is_working;
        }

        public String getNavigation_strategy() {
            return navigation_strategy;
        }

        public void setNavigation_strategy(String navigation_strategy) {
            this.navigation_strategy = navigation_strategy;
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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTrue_name() {
            return true_name;
        }

        public void setTrue_name(String true_name) {
            this.true_name = true_name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getKf_mobile() {
            return kf_mobile;
        }

        public void setKf_mobile(String kf_mobile) {
            this.kf_mobile = kf_mobile;
        }

        public String getUser_money() {
            return user_money;
        }

        public void setUser_money(String user_money) {
            this.user_money = user_money;
        }

        public String getSystem_deposit() {
            return system_deposit;
        }

        public void setSystem_deposit(String system_deposit) {
            this.system_deposit = system_deposit;
        }

        public String getDeposit() {
            return deposit;
        }

        public void setDeposit(String deposit) {
            this.deposit = deposit;
        }

        public int getDeposit_status() {
            return deposit_status;
        }

        public void setDeposit_status(int deposit_status) {
            this.deposit_status = deposit_status;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getToday_order_num() {
            return today_order_num;
        }

        public void setToday_order_num(int today_order_num) {
            this.today_order_num = today_order_num;
        }

        public int getToday_order_price() {
            return today_order_price;
        }

        public void setToday_order_price(int today_order_price) {
            this.today_order_price = today_order_price;
        }

        public String getMin_withdrawals() {
            return min_withdrawals;
        }

        public void setMin_withdrawals(String min_withdrawals) {
            this.min_withdrawals = min_withdrawals;
        }

        /**
         * is_working is printed inside single quotes even though it is an int, while the other int
         * fields are not quoted.
         */
        @Override
        public String toString() {
            return "UserResult{" +
                    "true_name='" + true_name + '\'' +
                    ", mobile='" + mobile + '\'' +
                    ", kf_mobile='" + kf_mobile + '\'' +
                    ", user_money='" + user_money + '\'' +
                    ", system_deposit='" + system_deposit + '\'' +
                    ", is_working='" + is_working + '\'' +
                    ", deposit='" + deposit + '\'' +
                    ", deposit_status=" + deposit_status +
                    ", status=" + status +
                    ", today_order_num=" + today_order_num +
                    ", today_order_price=" + today_order_price +
                    ", min_withdrawals='" + min_withdrawals + '\'' +
                    ", navigation_strategy='" + navigation_strategy + '\'' +
                    ", id_card_positive='" + id_card_positive + '\'' +
                    ", id_card_opposite='" + id_card_opposite + '\'' +
                    ", header_img='" + header_img + '\'' +
                    ", remarks='" + remarks + '\'' +
                    '}';
        }
    }
}
