/*
 * Holds one set of values in public String fields, with no logic apart from toString. Every field
 * starts null and is written directly by whatever code fills the object.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class SocketModel implements Serializable {

    /**
     * Field names also serve as the labels in toString, so renaming one changes the printed text
     * as well as any name-based mapping that reads the field.
     */
    public String S;
    public String H5;
    public String L5;
    public String CL;
    public String O;
    public String H;
    public String L;
    public String BV;
    public String B;
    public String OR;
    public String OV;
    public String CR;
    public String T;
    public String NT;
    public String P;
    public String V;
    public String VO;
    public String TRE;
    public String TI;
    public String TX;
    public String YID;
    public String ST;
    public String TAP;
    public String TAPV;
    public String LSP;
    public String TT;
    public String TV;
    public String TU;
    public String TC;
    public String TG;
    public String TL;
    public String TUC;
    public String MI;
    public String CC;


    /**
     * With no other constructor declared, this matches the implicit default; keeping it preserves
     * no-argument construction if another constructor is added.
     */
    public SocketModel(){

    }

    @Override
    public String toString() {
        // Only S, TRE, TI, TX and ST are wrapped in quotes. The rest print bare, so an empty value
        // leaves nothing after the equals sign (H5=, L5=...) and a null prints as null.
        return "SocketModel{" +
                "S='" + S + '\'' +
                ", H5=" + H5 +
                ", L5=" + L5 +
                ", CL=" + CL +
                ", O=" + O +
                ", H=" + H +
                ", L=" + L +
                ", BV=" + BV +
                ", B=" + B +
                ", OR=" + OR +
                ", OV=" + OV +
                ", CR=" + CR +
                ", T=" + T +
                ", NT=" + NT +
                ", P=" + P +
                ", V=" + V +
                ", VO=" + VO +
                ", TRE='" + TRE + '\'' +
                ", TI='" + TI + '\'' +
                ", TX='" + TX + '\'' +
                ", YID=" + YID +
                ", ST='" + ST + '\'' +
                ", TAP=" + TAP +
                ", TAPV=" + TAPV +
                ", LSP=" + LSP +
                ", TT=" + TT +
                ", TV=" + TV +
                ", TU=" + TU +
                ", TC=" + TC +
                ", TG=" + TG +
                ", TL=" + TL +
                ", TUC=" + TUC +
                ", MI=" + MI +
                ", CC=" + CC +
                '}';
    }
}
