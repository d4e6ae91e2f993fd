package com.QUANEVEX.dto;

import java.io.Serializable;

public class SocketSectorsModel implements Serializable {

    /**
     * No arrays or maps are used, so code that reads a group must name each field, and the
     * suffixes cannot be looped over without reflection. Adding a suffix means adding a new field
     * and a new toString entry.
     */
    public String C;
    public String C1;
    public String C2;
    public String C3;
    public String C4;
    public String C5;
    public String C6;
    public String C7;
    public String C8;
    public String C9;
    public String C8888;

    public String CP;
    public String CP1;
    public String CP2;
    public String CP3;
    public String CP4;
    public String CP5;
    public String CP6;
    public String CP7;
    public String CP8;
    public String CP9;
    public String CP8888;

    public String I;
    public String I1;
    public String I2;
    public String I3;
    public String I4;
    public String I5;
    public String I6;
    public String I7;
    public String I8;
    public String I9;
    public String I8888;

    /**
     * MI and the single names from TC to TX, along with T and V, also exist in SocketModel. The
     * two classes are separate, and nothing here converts one into the other.
     */
    public String MI;

    /**
     * T is the only suffixed group with no 8888 field, so code that walks the groups uniformly
     * must skip that member for T.
     */
    public String T;
    public String T1;
    public String T2;
    public String T3;
    public String T4;
    public String T5;
    public String T6;
    public String T7;
    public String T8;
    public String T9;

    public String TC;
    public String TG;
    public String TI;
    public String TL;
    public String TT;
    public String TU;
    public String TUC;
    public String TV;
    public String TX;

    public String V;
    public String V1;
    public String V2;
    public String V3;
    public String V4;
    public String V5;
    public String V6;
    public String V7;
    public String V8;
    public String V9;
    public String V8888;


    /**
     * Leaves every field null. With no other constructor declared it matches the implicit default,
     * and keeping it preserves no-argument construction if another constructor is added.
     */
    public SocketSectorsModel(){

    }

    @Override
    public String toString() {
        // Prints every field, each quoted, in declaration order. A null shows as 'null' and an
        // empty string as '', for example C3='null', V3=''.
        return "SocketSectorsModel{" +
                "C='" + C + '\'' +
                ", C1='" + C1 + '\'' +
                ", C2='" + C2 + '\'' +
                ", C3='" + C3 + '\'' +
                ", C4='" + C4 + '\'' +
                ", C5='" + C5 + '\'' +
                ", C6='" + C6 + '\'' +
                ", C7='" + C7 + '\'' +
                ", C8='" + C8 + '\'' +
                ", C9='" + C9 + '\'' +
                ", C8888='" + C8888 + '\'' +
                ", CP='" + CP + '\'' +
                ", CP1='" + CP1 + '\'' +
                ", CP2='" + CP2 + '\'' +
                ", CP3='" + CP3 + '\'' +
                ", CP4='" + CP4 + '\'' +
                ", CP5='" + CP5 + '\'' +
                ", CP6='" + CP6 + '\'' +
                ", CP7='" + CP7 + '\'' +
                ", CP8='" + CP8 + '\'' +
                ", CP9='" + CP9 + '\'' +
                ", CP8888='" + CP8888 + '\'' +
                ", I='" + I + '\'' +
                ", I1='" + I1 + '\'' +
                ", I2='" + I2 + '\'' +
                ", I3='" + I3 + '\'' +
                ", I4='" + I4 + '\'' +
                ", I5='" + I5 + '\'' +
                ", I6='" + I6 + '\'' +
                ", I7='" + I7 + '\'' +
                ", I8='" + I8 + '\'' +
                ", I9='" + I9 + '\'' +
                ", I8888='" + I8888 + '\'' +
                ", MI='" + MI + '\'' +
                ", T='" + T + '\'' +
                ", T1='" + T1 + '\'' +
                ", T2='" + T2 + '\'' +
                ", T3='" + T3 + '\'' +
                ", T4='" + T4 + '\'' +
                ", T5='" + T5 + '\'' +
                ", T6='" + T6 + '\'' +
                ", T7='" + T7 + '\'' +
                ", T8='" + T8 + '\'' +
                ", T9='" + T9 + '\'' +
                ", TC='" + TC + '\'' +
                ", TG='" + TG + '\'' +
                ", TI='" + TI + '\'' +
                ", TL='" + TL + '\'' +
                ", TT='" + TT + '\'' +
                ", TU='" + TU + '\'' +
                ", TUC='" + TUC + '\'' +
                ", TV='" + TV + '\'' +
                ", TX='" + TX + '\'' +
                ", V='" + V + '\'' +
                ", V1='" + V1 + '\'' +
                ", V2='" + V2 + '\'' +
                ", V3='" + V3 + '\'' +
                ", V4='" + V4 + '\'' +
                ", V5='" + V5 + '\'' +
                ", V6='" + V6 + '\'' +
                ", V7='" + V7 + '\'' +
                ", V8='" + V8 + '\'' +
                ", V9='" + V9 + '\'' +
                ", V8888='" + V8888 + '\'' +
                '}';
    }
}
