/*
 * Serializable holder of twelve public string fields about a broker account, with a toString that
 * prints every field in declaration order.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class BrokerInfoModel implements Serializable {
    /**
     * Field names are upper case and used as they stand. A mapper that binds by field name, as
     * Gson and XStream do by default, needs the same keys in its source data, so renaming a field
     * changes its key.
     */
    public String RANK, G06NIN, ACCOUNT, BROKERCODE, BROKERNAMEEN, BROKERNAMEAR, BROKERCODEWITHNAMEEN, BROKERCODEWITHNAMEAR, EFFECTIVEDATE, STATUS, STATUSDESC, ACCOUNTTYPE;

    @Override
    public String toString() {
        return "BrokerInfoModel{" +
                "RANK='" + RANK + '\'' +
                ", G06NIN='" + G06NIN + '\'' +
                ", ACCOUNT='" + ACCOUNT + '\'' +
                ", BROKERCODE='" + BROKERCODE + '\'' +
                ", BROKERNAMEEN='" + BROKERNAMEEN + '\'' +
                ", BROKERNAMEAR='" + BROKERNAMEAR + '\'' +
                ", BROKERCODEWITHNAMEEN='" + BROKERCODEWITHNAMEEN + '\'' +
                ", BROKERCODEWITHNAMEAR='" + BROKERCODEWITHNAMEAR + '\'' +
                ", EFFECTIVEDATE='" + EFFECTIVEDATE + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", STATUSDESC='" + STATUSDESC + '\'' +
                ", ACCOUNTTYPE='" + ACCOUNTTYPE + '\'' +
                '}';
    }
}
