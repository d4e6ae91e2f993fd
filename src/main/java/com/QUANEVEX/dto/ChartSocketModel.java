/*
 * Holds seven public String fields with short names and implements Serializable so an instance can
 * be passed whole.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class ChartSocketModel implements Serializable {

    public String S;
    public String P;
    public String V;
    public String TI;
    public String TN;
    public String TX;
    public String MI;

    @Override
    public String toString() {
        // Prints TN last rather than in declaration order, so log output lists the fields in a
        // different order from the class.
        return "ChartSocketModel{" +
                "S='" + S + '\'' +
                ", P='" + P + '\'' +
                ", V='" + V + '\'' +
                ", TI='" + TI + '\'' +
                ", TX='" + TX + '\'' +
                ", MI='" + MI + '\'' +
                ", TN='" + TN + '\'' +
                '}';
    }
}
