/*
 * Serializable holder of seven public string fields, among them IBAN, SwiftCode and BankName. Its
 * toString prints each field quoted, and a null field appears as 'null'.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class BankInfoModel implements Serializable {
    public String PaymentType, IBAN, IBANUSD, IBANType, SwiftCode, BankName, IsLocal;

    @Override
    public String toString() {
        return "BankInfoModel{" +
                "PaymentType='" + PaymentType + '\'' +
                ", IBAN='" + IBAN + '\'' +
                ", IBANUSD='" + IBANUSD + '\'' +
                ", IBANType='" + IBANType + '\'' +
                ", SwiftCode='" + SwiftCode + '\'' +
                ", BankName='" + BankName + '\'' +
                ", IsLocal='" + IsLocal + '\'' +
                '}';
    }
}
