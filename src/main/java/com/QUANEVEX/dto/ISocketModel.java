/*
 * Holds one message as short-named String fields, with ten groups of the same five names, I, C,
 * CP, T and V. The first group is unsuffixed and the others carry suffixes 1 to 9, followed by
 * fourteen standalone fields. No field is parsed, checked or derived from another, and toString
 * renders all 64 in declaration order.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the default one is computed from the class's
 * members, and adding, removing or renaming a field changes it.
 */
public class ISocketModel implements Serializable
{
    /**
     * The unsuffixed group; the numbered groups repeat it name for name, so a new field added to
     * one group must also go into the other nine and into toString to keep them aligned.
     */
    public String I;
    public String C;
    public String CP;
    public String T;
    public String V;

    /**
     * Each suffix n groups In, Cn, CPn, Tn and Vn. There is no array or list, so the number of
     * groups is fixed at ten when the class compiles.
     */
    public String I1;
    public String C1;
    public String CP1;
    public String T1;
    public String V1;

    public String I2;
    public String C2;
    public String CP2;
    public String T2;
    public String V2;

    public String I3;
    public String C3;
    public String CP3;
    public String T3;
    public String V3;

    public String I4;
    public String C4;
    public String CP4;
    public String T4;
    public String V4;

    public String I5;
    public String C5;
    public String CP5;
    public String T5;
    public String V5;

    public String I6;
    public String C6;
    public String CP6;
    public String T6;
    public String V6;

    public String I7;
    public String C7;
    public String CP7;
    public String T7;
    public String V7;


    public String I8;
    public String C8;
    public String CP8;
    public String T8;
    public String V8;


    /**
     * The last numbered group; a tenth suffix would need five more fields here and five more
     * entries in toString.
     */
    public String I9;
    public String C9;
    public String CP9;
    public String T9;
    public String V9;

    /**
     * Standalone fields follow; they carry no suffix and belong to no group.
     */
    public String TT;
    public String TV;
    public String TU;
    public String TC;
    public String TG;
    public String TL;
    public String TUC;
    public String TX;
    public String TI;
    /**
     * MI and TX reuse names found on MSocketModel, and MI also appears on MBOSocketModel and
     * MBPSocketModel.
     */
    public String MI;
    public String FVO;
    public String FVA;
    public String FTR;
    public String FOI;


    @Override
    public String toString() {
        // Emits each field as name='value' in declaration order; a null field prints as 'null', so
        // the output cannot tell a missing value from the literal text null.
        return "ISocketModel{" +
                "I='" + I + '\'' +
                ", C='" + C + '\'' +
                ", CP='" + CP + '\'' +
                ", T='" + T + '\'' +
                ", V='" + V + '\'' +
                ", I1='" + I1 + '\'' +
                ", C1='" + C1 + '\'' +
                ", CP1='" + CP1 + '\'' +
                ", T1='" + T1 + '\'' +
                ", V1='" + V1 + '\'' +
                ", I2='" + I2 + '\'' +
                ", C2='" + C2 + '\'' +
                ", CP2='" + CP2 + '\'' +
                ", T2='" + T2 + '\'' +
                ", V2='" + V2 + '\'' +
                ", I3='" + I3 + '\'' +
                ", C3='" + C3 + '\'' +
                ", CP3='" + CP3 + '\'' +
                ", T3='" + T3 + '\'' +
                ", V3='" + V3 + '\'' +
                ", I4='" + I4 + '\'' +
                ", C4='" + C4 + '\'' +
                ", CP4='" + CP4 + '\'' +
                ", T4='" + T4 + '\'' +
                ", V4='" + V4 + '\'' +
                ", I5='" + I5 + '\'' +
                ", C5='" + C5 + '\'' +
                ", CP5='" + CP5 + '\'' +
                ", T5='" + T5 + '\'' +
                ", V5='" + V5 + '\'' +
                ", I6='" + I6 + '\'' +
                ", C6='" + C6 + '\'' +
                ", CP6='" + CP6 + '\'' +
                ", T6='" + T6 + '\'' +
                ", V6='" + V6 + '\'' +
                ", I7='" + I7 + '\'' +
                ", C7='" + C7 + '\'' +
                ", CP7='" + CP7 + '\'' +
                ", T7='" + T7 + '\'' +
                ", V7='" + V7 + '\'' +
                ", I8='" + I8 + '\'' +
                ", C8='" + C8 + '\'' +
                ", CP8='" + CP8 + '\'' +
                ", T8='" + T8 + '\'' +
                ", V8='" + V8 + '\'' +
                ", I9='" + I9 + '\'' +
                ", C9='" + C9 + '\'' +
                ", CP9='" + CP9 + '\'' +
                ", T9='" + T9 + '\'' +
                ", V9='" + V9 + '\'' +
                ", TT='" + TT + '\'' +
                ", TV='" + TV + '\'' +
                ", TU='" + TU + '\'' +
                ", TC='" + TC + '\'' +
                ", TG='" + TG + '\'' +
                ", TL='" + TL + '\'' +
                ", TUC='" + TUC + '\'' +
                ", TX='" + TX + '\'' +
                ", TI='" + TI + '\'' +
                ", MI='" + MI + '\'' +
                ", FVO='" + FVO + '\'' +
                ", FVA='" + FVA + '\'' +
                ", FTR='" + FTR + '\'' +
                ", FOI='" + FOI + '\'' +
                '}';
    }
}
