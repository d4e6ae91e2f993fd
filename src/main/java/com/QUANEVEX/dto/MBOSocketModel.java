/*
 * Holds three String fields, MI, M and S, and its toString lists them as M, MI, S rather than in
 * declaration order.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class MBOSocketModel implements Serializable

{
    public String MI;
    public String M;
    public String S;

    @Override
    public String toString() {
        return "MBOSocketModel{" +
                "M='" + M + '\'' +
                ", MI='" + MI + '\'' +
                ", S='" + S + '\'' +
                '}';
    }
}
