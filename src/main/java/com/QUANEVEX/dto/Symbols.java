/*
 * Holds four public String fields that start null; toString prints each one quoted, so a null
 * shows as, for example, BOARD_ID='null'.
 */
package com.QUANEVEX.dto;

import java.io.Serializable;

public class Symbols implements Serializable {

    public String SYMBOL;
    public String NAMEEN;
    public String NAMEAR;
    public String BOARD_ID;

    public Symbols(){

    }

    @Override
    public String toString() {
        return "Symbols{" +
                "SYMBOL='" + SYMBOL + '\'' +
                ", NAMEEN='" + NAMEEN + '\'' +
                ", NAMEAR='" + NAMEAR + '\'' +
                ", BOARD_ID='" + BOARD_ID + '\'' +
                '}';
    }
}
