package com.QUANEVEX.dto;

import java.io.Serializable;

/**
 * A queue ticket issued at a service office (Data element Ticket).
 */
public class Ticket implements Serializable {

    private String Title;

    private String TicketNum;

    private String TotalTicketWaiting;

    public String getTitle() {
        return Title;
    }

    public String getTicketNum() {
        return TicketNum;
    }

    public String getTotalTicketWaiting() {
        return TotalTicketWaiting;
    }
}
