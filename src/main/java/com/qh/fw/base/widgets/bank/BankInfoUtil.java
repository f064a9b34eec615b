package com.qh.fw.base.widgets.bank;

/**
 * 银行卡工具：卡号校验（Luhn 校验位）和按卡号前缀（BIN）查银行名称。
 */
public class BankInfoUtil {
    // 卡号前缀, 银行名称
    private static final String[][] BANK_BINS = {
            {"622202", "工商银行"},
            {"621226", "工商银行"},
            {"622848", "农业银行"},
            {"621700", "建设银行"},
            {"436742", "建设银行"},
            {"622700", "建设银行"},
            {"621661", "中国银行"},
            {"622588", "招商银行"},
            {"621483", "招商银行"},
            {"622262", "交通银行"},
            {"621799", "邮政储蓄银行"},
            {"622188", "邮政储蓄银行"},
            {"622908", "兴业银行"},
            {"622660", "光大银行"},
            {"623058", "平安银行"},
    };

    private String bankName = "未知银行";

    public BankInfoUtil(String cardNumber) {
        for (String[] bankBin : BANK_BINS) {
            if (cardNumber.startsWith(bankBin[0])) {
                bankName = bankBin[1];
                break;
            }
        }
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * True for 16 to 19 digits whose last digit is the Luhn check digit of the others, so a
     * number still being typed fails.
     */
    public static boolean checkBankCard(String cardNumber) {
        if (!cardNumber.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < cardNumber.length(); i++) {
            // Counted from the right: every second digit is doubled, minus 9 when above 9.
            int digit = cardNumber.charAt(cardNumber.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
